package com.ralsator.android.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app: starts the backend stand-in (setting app.backend.url), then runs AppSession (a Robolectric-run class, not a test) outside of surefire. */
public final class Launcher {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        backend.Backend.startForApp();
        Result r = JUnitCore.runClasses(AppSession.class);
        r.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
