package com.ralsator.android.models.server;

/**
 * Answer of a sign-in call; the status and error fields come from BaseResponseSM.
 */
public class OAuthResponseSM extends BaseResponseSM {
}
