/*
 * Field bag for an OAuth token request body with credential, client, token, scope, country and
 * provider fields; the annotated fields go to and from JSON under snake_case keys such as
 * grant_type and client_secret.
 */
package com.pelvitec.eleven.sevenwallet.model.server;

import com.google.gson.annotations.SerializedName;

public class OAuthRequestSM extends BaseServerModel {
    @SerializedName("grant_type") public String grantType;
    public String username;
    public String password;
    @SerializedName("client_id") public String clientId;
    @SerializedName("client_secret") public String clientSecret;
    @SerializedName("refresh_token") public String refreshToken;
    @SerializedName("access_token") public String accessToken;
    @SerializedName("access_token_secret") public String accessTokenSecret;
    public String scope;
    public String country;
    public String provider;
}
