package com.pelvitec.eleven.selfcheckout.ui;

import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

/**
 * The signed-in user's session as the self-checkout screens read it: the profile and the tokens
 * that the host's sign-in keeps in the wallet's cache.
 */
public final class Session {

    private Session() {
    }

    public static CustomerProfile getUserProfile() {
        return DataCache.getDataCache().getCustomerProfile();
    }

    public static String getAccessToken() {
        return DataCache.getDataCache().getAccessToken();
    }

    public static void setAccessToken(String accessToken) {
        DataCache.getDataCache().setAccessToken(accessToken);
    }

    public static String getRefreshToken() {
        return DataCache.getDataCache().getRefreshToken();
    }
}
