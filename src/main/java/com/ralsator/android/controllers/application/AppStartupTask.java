package com.ralsator.android.controllers.application;

import android.content.Context;
import android.os.Handler;

/**
 * The Application's startup refresh: once onCreate has returned, the profile and the app data are
 * loaded again through the data facades.
 */
class AppStartupTask {

    private final Context context;

    AppStartupTask(Context context) {
        this.context = context;
    }

    void execute() {
        new Handler(context.getMainLooper()).post(() -> ApplicationComponent2.getInstance().getDataFacadeManager().refresh());
    }
}
