package core.platform.modules.common.tracking;

import lib.app.core.analytics.Analytics;

/** Sends a screen's view when it comes on display. */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen(String screen) {
        Analytics.INSTANCE.trackScreen(screen);
    }
}
