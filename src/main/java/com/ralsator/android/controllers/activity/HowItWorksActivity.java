/*
 * Full-screen activity with a hidden, transparent toolbar. After injection its layout extends
 * under the system bars, and every activity result goes to facebookLoginManager after the base
 * handling.
 */
package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralsator.android.controllers.application.ApplicationComponent2;

import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.utils.Logger;

public class HowItWorksActivity extends BaseActivity2 {

    /**
     * Set by the inject call in onCreate, which must run before onActivityResult can use it.
     */
    FacebookLoginManager facebookLoginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("HowItWorksActivity");
        ApplicationComponent2.getComponent().inject(this);
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the content draw behind the status bar, which the
        // transparent toolbar leaves visible.
        setupToolbar().getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getToolbarConfig().isVisible.set(false);
        getToolbarConfig().backgroundColor.set(Color.TRANSPARENT);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookLoginManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
