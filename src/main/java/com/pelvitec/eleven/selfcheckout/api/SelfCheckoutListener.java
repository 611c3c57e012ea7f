package com.pelvitec.eleven.selfcheckout.api;

import android.app.Activity;

/**
 * What the host app does for the self-checkout screens.
 */
public interface SelfCheckoutListener {

    /** Starts the host app again from its first screen (after a country change or an account merge). */
    void restartApp(Activity activity);

    /** True when the host wants a member who just added a card taken straight to the scanner. */
    boolean shouldMoveToScanner();

    /** True when the host offers the 10x points offer, whose tutorial then opens first. */
    boolean isTenXSupported();

    /** Tells the host a placed order's receipt is showing. */
    void onReceiptShown(Activity activity);

    /** True when the member's store has a confirmation station the receipt connects to. */
    boolean isConfirmationStationEnabled();

    /** True when the station validates the order by its QR code. */
    boolean isQrCodeValidationEnabled();

    /** Offers the host's feedback screen after a receipt is closed. */
    void showFeedback(Activity activity);
}
