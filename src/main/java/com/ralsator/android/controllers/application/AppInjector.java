package com.ralsator.android.controllers.application;

import android.content.Context;

import com.ralsator.android.secommon.util.ApplicationReferenceUtil;

/**
 * Reach into the app's dependency graph and context for classes that Dagger does not create.
 */
public class AppInjector {

    public static ApplicationComponent2 getComponent() {
        return ApplicationComponent2.getInstance();
    }

    /**
     * The running application (set by MainApplication at start).
     */
    public static Context getAppContext() {
        return ApplicationReferenceUtil.Companion.getApplication();
    }
}
