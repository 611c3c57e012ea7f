/* Stand-in for the New Relic Android agent (not served by any registry): counts the started
 * activities to tell whether the app is in the foreground. */
package com.newrelic.agent.android.background;

import java.util.concurrent.atomic.AtomicInteger;

public class ApplicationStateMonitor {

    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    private final AtomicInteger startedActivities = new AtomicInteger();

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted() {
        startedActivities.incrementAndGet();
    }

    public void activityStopped() {
        if (startedActivities.decrementAndGet() < 0) startedActivities.set(0);
    }
}
