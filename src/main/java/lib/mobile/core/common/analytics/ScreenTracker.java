package lib.mobile.core.common.analytics;

import lib.app.core.analytics.Analytics;

/** Reports a screen coming on display, for the self-checkout screens that name it statically. */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen(String screen) {
        Analytics.INSTANCE.trackScreen(screen);
    }
}
