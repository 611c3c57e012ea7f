package shared.platform.base.app.analytics;

import lib.app.core.analytics.Analytics;
import shared.platform.base.core.monitoring.NewRelicEventProperties;

/** The self-checkout's barcode and store-switch events. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void trackBarcodeScan(String upc, String result, int found, String storeId) {
        Analytics.INSTANCE.trackEvent("Barcode Scan", upc, result, found, storeId);
    }

    public static void trackStoreSwitch(NewRelicEventProperties properties) {
        Analytics.INSTANCE.trackEvent("Store Switch Cart Reload", properties.getCartReloadDuration());
    }
}
