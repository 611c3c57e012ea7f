package com.pelvitec.eleven.selfcheckout.api;

import android.app.Activity;

/**
 * What the host app does for the self-checkout screens.
 */
public interface SelfCheckoutListener {

    /** Starts the host app again from its first screen (after a country change or an account merge). */
    void restartApp(Activity activity);
}
