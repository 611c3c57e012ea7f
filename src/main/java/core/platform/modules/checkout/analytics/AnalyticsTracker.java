package core.platform.modules.checkout.analytics;

import java.util.Map;

import lib.app.core.analytics.Analytics;

/** The checkout's payment and failure events, with the session's tracking attributes. */
public final class AnalyticsTracker {

    public static final String paymentEvent = "Payment";
    public static final String failureEvent = "Failure";

    private AnalyticsTracker() {
    }

    public static void logEvent(String type, String name, String description, Map<String, Object> attributes) {
        Analytics.INSTANCE.trackEvent(type, name, description, attributes);
    }
}
