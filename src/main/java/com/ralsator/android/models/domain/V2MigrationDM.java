/*
 * Holds a device id and an OAuth token for Gson mapping. The constructors give every field an
 * empty string or zero, so none is null after construction. The token reports whether its grant
 * type is client credentials or password.
 */
package com.ralsator.android.models.domain;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.utils.Logger;

public class V2MigrationDM {
    public OauthTokenV2 oauthTokenV2;
    public String deviceId;

    public V2MigrationDM() {
        Logger.trace("V2MigrationDM");
        deviceId = "";
        oauthTokenV2 = new OauthTokenV2();
    }

    public static class OauthTokenV2 {

        public static final String CLIENT_CREDENTIALS_GRANT_TYPE = "client_credentials";
        public static final String PASSWORD_CREDENTIALS_GRANT_TYPE = "password";

        @SerializedName("grant_type")
        public String grantType;
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("token_type")
        public String tokenType;
        @SerializedName("refresh_token")
        public String refreshToken;
        @SerializedName("expire_time")
        public Long expireDate;

        /**
         * Gson uses this no-argument constructor, so keys missing from the JSON keep these
         * defaults, while an explicit JSON null still overwrites them.
         */
        public OauthTokenV2() {
            grantType = "";
            accessToken = "";
            tokenType = "";
            refreshToken = "";
            // Zero is the default for a token whose expire_time was never supplied.
            expireDate = Long.valueOf(0L);
        }

        public boolean isClientCredentials() {
            // The isEmpty check covers a null grantType, so a null, empty or unknown value returns
            // false instead of throwing.
            return !TextUtils.isEmpty(grantType) && grantType.equals(CLIENT_CREDENTIALS_GRANT_TYPE);
        }

        public boolean isPassWordCredentials() {
            return !TextUtils.isEmpty(grantType) && grantType.equals(PASSWORD_CREDENTIALS_GRANT_TYPE);
        }
    }
}
