/*
 * One request shape for OAuth token calls, holding client credentials, grant type, refresh or
 * access tokens and the user's login fields; nothing here ties a field to a particular grant.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


public class OAuthRequestSM extends BaseServerModel {
    @SerializedName("client_id")
    public String clientId;
    @SerializedName("client_secret")
    public String clientSecret;
    @SerializedName("refresh_token")
    public String refreshToken;


    @SerializedName("grant_type")
    public String grantType;

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("access_token_secret")
    public String accessTokenSecret;
    /**
     * The type key fills tokenType and use_voice fills voice, which is a String rather than a
     * boolean.
     */
    @SerializedName("type")
    public String tokenType;
    @SerializedName("use_voice")
    public String voice;


    /**
     * Unannotated fields are sent under their own names.
     */
    public String scope;
    public String password;
    public String provider;
    public String username;
    public String country;
}
