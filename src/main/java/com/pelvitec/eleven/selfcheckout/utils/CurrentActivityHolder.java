package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;

/** The self-checkout screen on display, set by the screen when it resumes. */
public final class CurrentActivityHolder {

    public static Activity currentActivity;

    private CurrentActivityHolder() {
    }
}
