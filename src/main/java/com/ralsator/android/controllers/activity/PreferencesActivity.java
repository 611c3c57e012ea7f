/*
 * Preferences activity whose back and activity results go to any attached PreferencesFragment.
 * Back first leaves edit mode, and only a second press leaves the screen.
 */
package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsator.android.R;
import com.ralsator.android.controllers.screen.PreferencesFragment;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.utils.Logger;

import java.util.List;

public class PreferencesActivity extends BaseActivity2 {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("PreferencesActivity");
        setupToolbar();
        final ToolbarConfig config = getToolbarConfig();
        config.title.set(R.string.preferences);
        config.backEnabled.set(true);
        config.backgroundColor.set(this.getResources().getColor(R.color.toolbar_bg_color));
        config.titleColor.set(this.getResources().getColor(R.color.toolbar_text_color));
        config.navigationIcon.set(2131231246);
        config.dividerEnabled.set(true);
    }

    @Override
    public void onBackPressed() {
        // Without a fragment list, the default back applies directly.
        if (getSupportFragmentManager().getFragments() == null) {
            super.onBackPressed();
            return;
        }
        final List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        // An editing PreferencesFragment only stops editing; otherwise the default back runs. If
        // no PreferencesFragment is attached, back does nothing.
        for (final androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof PreferencesFragment) {
                final PreferencesFragment pref = (PreferencesFragment) fragment;
                if (pref.isEditing())
                    pref.stopEditing();
                else
                    super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Fragments receive the result before the base activity handles it.
        final List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (final androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof PreferencesFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
