package lib.mobile.core.common.analytics;

import lib.app.core.analytics.Analytics;

/** Reports a screen coming on display, for the self-checkout screens that name it statically. */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen(String screen) {
        Analytics.INSTANCE.trackScreen(screen);
    }

    /** The code verification screen for an account with an email and a phone: its auth type and how the code came. */
    public static void trackScreenViewUserPhoneEmailVerify(android.app.Activity activity, String authType, String codeType) {
        Analytics.INSTANCE.trackEventWithValue("Screen View", "User Phone Email Verify " + authType, codeType);
    }

    public static void trackScreenViewUserEmailVerify(android.app.Activity activity, String authType, String codeType) {
        Analytics.INSTANCE.trackEventWithValue("Screen View", "User Email Verify " + authType, codeType);
    }

    public static void trackScreenViewUserMobileVerify(android.app.Activity activity, String authType, String codeType) {
        Analytics.INSTANCE.trackEventWithValue("Screen View", "User Mobile Verify " + authType, codeType);
    }
}
