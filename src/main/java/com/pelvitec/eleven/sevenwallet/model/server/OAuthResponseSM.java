package com.pelvitec.eleven.sevenwallet.model.server;

/**
 * Answer of a wallet sign-in call; the status and error fields come from BaseResponseSM.
 */
public class OAuthResponseSM extends BaseResponseSM {
}
