package com.ralsator.android.controllers.application;

import android.content.Context;

/**
 * Reach into the app's dependency graph and context for classes that Dagger does not create.
 */
public class AppInjector {

    public static ApplicationComponent2 getComponent() {
        return ApplicationComponent2.getInstance();
    }

    public static Context getAppContext() {
        return Application.getAppContext();
    }
}
