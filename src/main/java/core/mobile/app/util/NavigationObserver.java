/*
 * Creates and registers its own instance with the Application and acts only in onActivityResumed,
 * logging the activity's simple class name as the screen. Returning to an activity with back
 * therefore records it again.
 */
package core.mobile.app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ralsator.android.utils.Logger;

/**
 * Follows the activities as they come on display and records each as the current screen of the
 * log, which every trace names.
 */
public final class NavigationObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Instances come only from register, and each call adds another callback, so every resume
     * would then be logged once per registration.
     */
    private NavigationObserver() {
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new NavigationObserver());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.logScreen(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
