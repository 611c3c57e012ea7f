package com.pelvitec.eleven.selfcheckout.ui;

import lib.app.core.analytics.Analytics;

/**
 * The self-checkout screens' engagement events, sent to the app's analytics (as the module's
 * other screens' analytics calls are).
 */
public final class CleverTapEvents {

    private static final CleverTapEvents INSTANCE = new CleverTapEvents();

    private CleverTapEvents() {
    }

    public static CleverTapEvents getInstance() {
        return INSTANCE;
    }

    public static void logEvent(String event, String action) {
        Analytics.getInstance().trackEvent(event, action);
    }

    /** Counts one more of the event for the app. */
    public static void logCount(String name) {
        Analytics.getInstance().trackFeature(name);
    }

    /** Counts one more of the event on the member's profile. */
    public static void logUserCount(String name) {
        Analytics.getInstance().incrementCounter(name);
    }

    public static void logValue(String event, String name, int value) {
        Analytics.getInstance().trackEventWithValue(event, name, value);
    }

    public void flush() {
        Analytics.getInstance().flush();
    }
}
