/*
 * Profile activity that sends back presses, activity results and saved state to any attached
 * ProfileFragment. Back leaves edit mode before it leaves the screen. Saving hands outState to
 * each ProfileFragment before the base save. Restoring passes the bundle to restoreState.
 */
package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsator.android.R;
import com.ralsator.android.controllers.screen.ProfileFragment;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.utils.Logger;
import core.lib.common.base.location.LocationTracker;

import java.util.List;

/**
 * Profile screen. Location tracking runs from onCreate until onStop, and again after onRestart.
 */
public class ProfileActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("ProfileActivity");
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.title.set(R.string.profile);
        config.backEnabled.set(true);
        config.backgroundColor.set(this.getResources().getColor(R.color.toolbar_bg_color));
        config.titleColor.set(this.getResources().getColor(R.color.toolbar_text_color));
        config.navigationIcon.set(2131231246);
        config.dividerEnabled.set(true);
        // onCreate starts tracking; onRestart starts it again after onStop.
        LocationTracker.instance.start();
    }

    @Override
    public void onBackPressed() {
        // Without a fragment list, the default back applies directly.
        if (getSupportFragmentManager().getFragments() == null) {
            super.onBackPressed();
            return;
        }
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            // An editing ProfileFragment only stops editing; otherwise the default back runs. With
            // no ProfileFragment attached, back does nothing.
            if (fragment instanceof ProfileFragment) {
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                if (profileFragment.isEditing())
                    profileFragment.stopEditing();
                else
                    super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Fragments receive the result before the base activity handles it.
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof ProfileFragment)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each ProfileFragment writes into the same outState before the activity's own state is
        // added.
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof ProfileFragment)
                fragment.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Each ProfileFragment restores itself from the bundle the activity receives.
        List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof ProfileFragment)
                ((ProfileFragment) fragment).restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts tracking after onStop; a fresh launch starts it in onCreate instead.
        LocationTracker.instance.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Tracking stops whenever the activity is no longer visible.
        LocationTracker.instance.stop();
    }

}
