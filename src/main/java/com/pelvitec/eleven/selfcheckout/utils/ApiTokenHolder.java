package com.pelvitec.eleven.selfcheckout.utils;

/**
 * Keeps the self-checkout API token that the saved app data last stored, in step with it
 * (AppSaveData.setApiToken writes both).
 */
public final class ApiTokenHolder {

    private static volatile String token;

    private ApiTokenHolder() {
    }

    public static void setToken(String apiToken) {
        token = apiToken;
    }
}
