/*
 * Only key names for a Facebook account merge request body: username, password and the Facebook
 * access token; there are no fields.
 */
package com.ralsator.android.models.server;

public class MergeFacebookAccountRequest {

    public static final String JSON_KEY_USERNAME = "username";
    public static final String JSON_KEY_PASSWORD = "password";
    public static final String JSON_KEY_FB_TOKEN = "fb_access_token";
}
