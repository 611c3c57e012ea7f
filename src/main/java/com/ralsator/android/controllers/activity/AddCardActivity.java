/*
 * Hosts the add-card flow: onCreate injects dependencies and configures a titled toolbar with back
 * enabled and a close navigation icon. Back presses and activity results are passed to hosted
 * BackHandlingFragment instances, which decide whether they consume back; otherwise the activity
 * falls back to default handling.
 */
package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.BackHandlingFragment;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.utils.Logger;

public class AddCardActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("AddCardActivity");
        ApplicationComponent2.getInstance().inject(this);
        initToolbar();

        ToolbarConfig config = getToolbarConfig();
        config.title.set(R.string.add_rewards_toolbar_title);
        config.backEnabled.set(true);
        config.backgroundColor.set(getResources().getColor(R.color.toolbar_bg_color));
        config.titleColor.set(getResources().getColor(R.color.toolbar_text_color));
        // close icon drawable
        config.navigationIcon.set(2131231246);
        config.dividerEnabled.set(true);
    }

    @Override
    public void onBackPressed() {
        // With no fragment list the default back behaviour applies directly.
        if (getSupportFragmentManager().getFragments() == null) {
            super.onBackPressed();
        } else {
            // Each BackHandlingFragment either handles back itself or triggers the default
            // behaviour; other fragments are skipped, so a list without a BackHandlingFragment
            // makes the press do nothing.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if(fragment instanceof BackHandlingFragment) {
                    BackHandlingFragment next = (BackHandlingFragment) fragment;
                    if(next.canHandleBack()) {
                        next.handleBack();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to BackHandlingFragment instances, after the activity's own handling in
        // super.
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if(fragment instanceof BackHandlingFragment) {
                    BackHandlingFragment next = (BackHandlingFragment) fragment;
                    next.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
