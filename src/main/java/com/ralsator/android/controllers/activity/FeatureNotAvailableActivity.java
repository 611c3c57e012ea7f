package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.utils.Logger;

/**
 * Hosts FeatureNotAvailableScreen under the shared toolbar, whose home icon the screen's view
 * model sets.
 */
public class FeatureNotAvailableActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("FeatureNotAvailableActivity");
        setupToolbar();
        getToolbarConfig().backEnabled.set(true);
    }

    public void setHomeIcon(int iconRes) {
        getToolbarConfig().navigationIcon.set(iconRes);
    }
}
