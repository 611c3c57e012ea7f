package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.utils.Logger;

/**
 * Hosts the older store locator (StoreLocatorScreen) under the shared toolbar; its view model
 * may swap the back arrow for a close icon.
 */
public class StoreLocatorActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("StoreLocatorActivity");
        setupToolbar();
        getToolbarConfig().backEnabled.set(true);
    }

    public void setToolbarIcon(int iconRes) {
        getToolbarConfig().navigationIcon.set(iconRes);
    }
}
