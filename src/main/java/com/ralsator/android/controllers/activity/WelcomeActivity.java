package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsator.android.controllers.application.ApplicationComponent2;

import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.utils.Logger;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity2 {
    @Inject FacebookLoginManager facebookLoginManager;

    /**
     * Every result is forwarded, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //pass the activity result to the facebook component
        super.onActivityResult(requestCode, resultCode, data);
        // This relies on the injection done in onCreate, which runs before any result can arrive.
        facebookLoginManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the activity and sets up the view for display.
     *
     * @param savedInstanceState the saved instance state bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.trace(WelcomeActivity.class.getSimpleName());
        ApplicationComponent2.getInstance().inject(this);
        setupToolbar();
        // The toolbar is set up but hidden on this screen.
        getToolbarConfig().isVisible.set(false);
    }
}
