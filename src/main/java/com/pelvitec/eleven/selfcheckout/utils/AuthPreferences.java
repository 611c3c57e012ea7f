package com.pelvitec.eleven.selfcheckout.utils;

import android.text.TextUtils;

import com.pelvitec.eleven.sevenwallet.data.DataCache;

/**
 * Whether a screen must sign the member in to the self-checkout service before it loads: a
 * member whose session the wallet keeps (its refresh token) gets a new service token through
 * AuthRequest; a guest loads without one. One sign-in runs at a time.
 */
public final class AuthPreferences {

    private static final AuthPreferences INSTANCE = new AuthPreferences();

    private boolean loginStarted;

    private AuthPreferences() {
    }

    public static AuthPreferences getInstance() {
        return INSTANCE;
    }

    public boolean isLoginRequired() {
        return !TextUtils.isEmpty(DataCache.getDataCache().getRefreshToken());
    }

    public boolean isLoginStarted() {
        return loginStarted;
    }

    public void setLoginStarted(boolean loginStarted) {
        this.loginStarted = loginStarted;
    }
}
