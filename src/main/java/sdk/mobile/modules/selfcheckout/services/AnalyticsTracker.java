package sdk.mobile.modules.selfcheckout.services;

import lib.app.core.analytics.Analytics;

/** The receipt's order and QR-validation events, sent to the app's analytics. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void logOrderEvent(String event, String storeId, String created, String orderId) {
        Analytics.getInstance().trackEvent(event, storeId, created, orderId);
    }

    public static void logValidationEvent(String event, String storeId, boolean qrCodeValidationEnabled,
                                          boolean confirmationStationEnabled) {
        Analytics.getInstance().trackEvent(event, storeId, qrCodeValidationEnabled, confirmationStationEnabled);
    }
}
