package com.pelvitec.eleven.selfcheckout.analytics;

import lib.app.core.analytics.Analytics;

/**
 * Event categories and the log calls of the self-checkout card calls; the events go to the app's
 * analytics ({@link Analytics}), as the module's other analytics calls do.
 */
public final class AnalyticsKeys {
    public static final String CATEGORY_INFO = "info";
    public static final String CATEGORY_ERROR = "error";

    private AnalyticsKeys() {
    }

    /** One event named after its key, with its title, message and the analytics session. */
    public static void logEvent(String key, String title, String message, String sessionId) {
        Analytics.trackEvent(key, title, message, sessionId);
    }

    /** One event of a category, its message built by {@link #buildEventMessage}. */
    public static void logEvent(String category, String message) {
        Analytics.trackEvent(category, message);
    }

    /** E.g. "Fetch Cards Success: Number of cards fetched : 2 (customer 42, session s1)". */
    public static String buildEventMessage(String title, String message, String customerId, String sessionId) {
        return title + ": " + message + " (customer " + customerId + ", session " + sessionId + ")";
    }
}
