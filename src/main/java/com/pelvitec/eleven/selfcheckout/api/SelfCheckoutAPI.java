package com.pelvitec.eleven.selfcheckout.api;

import android.content.Context;

import com.ralsator.android.secommon.util.ApplicationReferenceUtil;

/**
 * Entry point of the self-checkout module for its host app: the host hands in the listener that
 * does what only the host can (restart itself); the module reads the host's application context.
 */
public class SelfCheckoutAPI {

    private static SelfCheckoutListener selfCheckoutListener;

    public static void setSelfCheckoutListener(SelfCheckoutListener listener) {
        selfCheckoutListener = listener;
    }

    public static SelfCheckoutListener getSelfCheckoutListener() {
        return selfCheckoutListener;
    }

    public static Context getApplicationContext() {
        return ApplicationReferenceUtil.Companion.getApplication().getApplicationContext();
    }
}
