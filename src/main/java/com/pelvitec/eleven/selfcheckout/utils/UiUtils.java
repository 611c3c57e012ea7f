package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;
import android.view.WindowManager;

/** Window settings of the self-checkout screens. */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * A screen shown to a store's station or associate (the receipt and its QR code) stays on and
     * at full brightness while it is open.
     */
    public static void setupScreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
