package com.pelvitec.eleven.sevenwallet.api;

import android.os.Build;

import java.util.TimeZone;

/**
 * The values of the headers that every wallet request carries (NetworkInterceptor adds them). The
 * store, the analytics id and the token are set as the app learns them.
 */
public final class SdwAPIHeaderValues {

    public static String DEVICE_OS_VERSION = Build.VERSION.RELEASE;
    public static String PLATFORM = "android";
    public static String TIME_ZONE = TimeZone.getDefault().getID();
    public static String APP_VERSION = "3.9.240";
    public static String SDW_APP_NAME = "digital-wallet";
    /** The analytics distinct id, set by SevenWalletAPI.setMixpanelAPIInstance. */
    public static String MIXPANEL_DISTINCT_ID = "";
    /** The store the customer is in, set by SevenWalletAPI.isInWalletRegion; 0 while unknown. */
    public static int SEI_STORE_ID;
    /** No key is held here: the requests go without one. */
    public static String API_KEY = "";
    public static String WALLET_API_KEY = "";
    /** "Bearer " and the wallet token, kept by DataCache.setApiToken. */
    public static String AUTHORIZATION_TOKEN = "";

    private SdwAPIHeaderValues() {
    }
}
