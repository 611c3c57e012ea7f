package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.utils.Logger;

/**
 * Hosts the sign-up screen that the welcome screen's "sign up" opens, under the shared toolbar
 * with a back arrow.
 */
public class SignUpActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("SignUpActivity");
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.backEnabled.set(true);
    }
}
