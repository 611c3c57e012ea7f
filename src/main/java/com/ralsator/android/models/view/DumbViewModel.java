/*
 * Adds a log call on creation and otherwise relies entirely on SvelBaseViewModel's behavior.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.controllers.screen.Screen;

import com.ralsator.android.utils.Logger;

public class DumbViewModel extends SvelBaseViewModel {
    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.log("DumbViewModel");
    }
}
