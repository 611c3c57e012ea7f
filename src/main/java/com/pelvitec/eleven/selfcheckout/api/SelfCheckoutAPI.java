package com.pelvitec.eleven.selfcheckout.api;

import android.content.Context;

import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.secommon.util.ApplicationReferenceUtil;

/**
 * Entry point of the self-checkout module for its host app: the host hands in the listener that
 * does what only the host can (restart itself); the module reads the host's application context.
 */
public class SelfCheckoutAPI {

    private static SelfCheckoutListener selfCheckoutListener;

    /** Whether the tap-to-add categories are being fetched; whether they go to the wallet cache. */
    public static boolean isLoadingCategories;
    public static boolean useDataCache;

    public static void setSelfCheckoutListener(SelfCheckoutListener listener) {
        selfCheckoutListener = listener;
    }

    public static SelfCheckoutListener getSelfCheckoutListener() {
        return selfCheckoutListener;
    }

    public static Context getApplicationContext() {
        return ApplicationReferenceUtil.Companion.getApplication().getApplicationContext();
    }

    /** The MSP flags of the scan-and-pay services the host app last handed its SelfCheckoutManager. */
    public static MSPFlags getMSPFlags() {
        SelfCheckoutManager manager = SelfCheckoutManager.getInstance();
        ServicesDBModel services = manager.getServices();
        return new MSPFlags(manager.isMspEnabled(services), manager.isScanAndPayEnabled(services));
    }
}
