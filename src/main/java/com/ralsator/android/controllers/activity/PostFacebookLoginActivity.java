/*
 * Registration activity reached after a social login. It configures a back-enabled toolbar titled
 * "register" and, on back, cancels the login through facebookLoginManager.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.models.domain.ToolbarConfig;

import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.utils.Logger;

public class PostFacebookLoginActivity extends BaseActivity2 {

    /**
     * Injected in onCreate, before any back press can reach onBackPressed.
     */
    FacebookLoginManager facebookLoginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("PostFacebookLoginActivity");
        ApplicationComponent2.getComponent().inject(this);
        setupToolbar();
        ToolbarConfig toolbarConfig = getToolbarConfig();
        toolbarConfig.title.set(R.string.register);
        toolbarConfig.backEnabled.set(true);
        toolbarConfig.navigationIcon.set(2131231246);
        toolbarConfig.backgroundColor.set(ContextCompat.getColor(AppInjector.getAppContext(), R.color.toolbar_bg_color));
        toolbarConfig.titleColor.set(ContextCompat.getColor(AppInjector.getAppContext(), R.color.toolbar_text_color));
        toolbarConfig.dividerEnabled.set(true);
    }

    @Override
    public void onBackPressed() {
        // The default back runs first, then cancelLogin, so every back press from this screen also
        // ends the login.
        super.onBackPressed();
        facebookLoginManager.cancelLogin();
    }
}
