package com.briveto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the app's started activities: the app is in the foreground while one is started. Once it
 * goes to the background, the background time runs; extend starts it again, and when it runs out the
 * callback hears of it.
 */
public class LifecycleTracker {

    public interface Callback {
        void onForeground();

        void onBackground();

        void onBackgroundTimeExpired();
    }

    private static int started;
    private static long timeout;
    private static long deadline;
    private static Callback callback;
    private static final Runnable expiry = new SafeRunnable() {
        @Override
        protected void safeRun() {
            Callback target = callback;
            if (started == 0 && target != null) {
                target.onBackgroundTimeExpired();
            }
        }
    };

    private static final Application.ActivityLifecycleCallbacks activities = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                MainLoop.getHandler().removeCallbacks(expiry);
                if (callback != null) {
                    callback.onForeground();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                extend();
                if (callback != null) {
                    callback.onBackground();
                }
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
    };

    /**
     * @param startedActivities activities already started (1 when started from an activity)
     * @param backgroundTimeout how long the app may stay in the background, in milliseconds
     */
    public static synchronized void start(Context context, int startedActivities, long backgroundTimeout, Callback cb) {
        Application application = (Application) context.getApplicationContext();
        application.unregisterActivityLifecycleCallbacks(activities);
        started = startedActivities;
        timeout = backgroundTimeout;
        callback = cb;
        application.registerActivityLifecycleCallbacks(activities);
        if (started == 0) {
            extend();
        }
    }

    /** Starts the background time again (in the foreground nothing runs). */
    public static synchronized void extend() {
        if (started == 0) {
            deadline = System.currentTimeMillis() + timeout;
            MainLoop.getHandler().removeCallbacks(expiry);
            MainLoop.getHandler().postDelayed(expiry, timeout);
        }
    }

    /** The background time left; in the foreground, the whole of it. */
    public static synchronized long remainingMillis() {
        return started > 0 ? timeout : Math.max(0L, deadline - System.currentTimeMillis());
    }
}
