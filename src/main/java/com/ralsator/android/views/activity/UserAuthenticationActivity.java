package com.ralsator.android.views.activity;

import android.os.Bundle;

import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.utils.Logger;

/**
 * Hosts the screens its navigation requests name under the shared toolbar with a back arrow.
 */
public class UserAuthenticationActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("UserAuthenticationActivity");
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.backEnabled.set(true);
    }
}
