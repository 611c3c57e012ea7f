package com.pelvitec.eleven.sevenwallet.modules;

import android.app.Application;

/**
 * Holds a static reference to the Application so that its context can be accessed from anywhere.
 */
public class ApplicationReferenceModule {

    public static Application mApplication;

    /**
     * Afterwards getApplication returns null, and provideNetworkManager passes null until
     * setApplication runs again.
     */
    public static void clearReference() {
        mApplication = null;

    }

    public static Application getApplication() {
        return mApplication;
    }

    public static void setApplication(Application application) {
        mApplication = application;
    }
}
