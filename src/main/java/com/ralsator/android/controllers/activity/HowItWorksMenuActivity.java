package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.utils.Logger;

/**
 * Hosts the account drawer's HowItWorksMenuScreen (placed by its navigation request) under the shared
 * toolbar with a back arrow.
 */
public class HowItWorksMenuActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("HowItWorksMenuActivity");
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.backEnabled.set(true);
    }
}
