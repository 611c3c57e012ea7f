/*
 * Logs the screen, creates the activity, switches to a dark theme and sets up the toolbar.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.R;

import com.ralsator.android.utils.Logger;

public class FullViewWebActivity extends BaseActivity2 {

    private final String TAG = FullViewWebActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screen logging runs before super.onCreate here, so it is recorded even before the base
        // setup.
        Logger.logScreen("FullViewWebActivity");
        super.onCreate(savedInstanceState);
        setTheme(R.style.FeedbackSurveyDarkTheme);
        setupToolbar();
    }
}
