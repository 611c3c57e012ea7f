package com.ralsator.android.models.view;

import com.ralsator.android.controllers.screen.Screen;

import app.main.core.utils.Logger;

public class DumbViewModel extends SvelBaseViewModel {
    @Override
    public void onCreate(Screen screen) {
        // Base setup runs before the log line.
        super.onCreate(screen);
        Logger.log("DumbViewModel");
    }
}
