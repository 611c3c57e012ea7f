/*
 * Counts the activities between onActivityStarted and onActivityStopped and reports the app in the
 * foreground while that count is above zero. The count moves only once the shared instance is
 * registered as the application's lifecycle callbacks.
 */
package core.location.sdk.service.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the location SDK whether the app is in the foreground: an activity is started.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    /**
     * Switching from A to B runs A started (1), B started (2), A stopped (1), so the count stays
     * positive during the switch.
     */
    private int startedActivities;

    public static ActivityLifecycleTracker getInstance() {
        return INSTANCE;
    }

    public boolean isInForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going negative when a stop arrives without a matching start, as for
        // an activity started before registration.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
