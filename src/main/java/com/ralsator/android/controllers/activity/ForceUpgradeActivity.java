package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.utils.Logger;

/**
 * Host of the force-upgrade screen, which the splash opens, closing the others, when the app
 * configuration asks for an upgrade.
 */
public class ForceUpgradeActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("ForceUpgradeActivity");
        setupToolbar();
    }
}
