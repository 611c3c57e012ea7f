package app.shared.main.checkout.analytics;

import lib.app.core.analytics.Analytics;

/** The receipt screens' order events, sent to the app's analytics. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void trackEvent(String event, String storeId, String userId, String deviceId) {
        Analytics.getInstance().trackEvent(event, storeId, userId, deviceId);
    }
}
