package com.pelvitec.eleven.sevenwallet.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the wallet service for its token in exchange for the customer's sign-in tokens.
 */
public class SignInRequestWithKey {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
