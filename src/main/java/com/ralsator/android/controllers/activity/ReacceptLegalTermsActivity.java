/*
 * Legal-terms re-acceptance activity that only logs the screen, injects dependencies and sets up
 * the toolbar.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.controllers.application.ApplicationComponent2;

import com.ralsator.android.utils.Logger;

public class ReacceptLegalTermsActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("ReacceptLegalTermsActivity");
        ApplicationComponent2.getComponent().inject(this);
        setupToolbar();
    }
}
