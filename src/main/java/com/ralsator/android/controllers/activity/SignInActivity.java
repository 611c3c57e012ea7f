/*
 * Sign-in activity that configures a visible, back-enabled toolbar, sends activity results to any
 * attached LoginScreen, and on resume reports a sent password-reset email once.
 */
package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.LoginScreen;
import com.ralsator.android.models.domain.ResetPasswordDM;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.utils.Logger;

import java.util.List;

import javax.inject.Inject;

public class SignInActivity extends BaseActivity2 {

    /**
     * Filled by the inject call in onCreate. onResume reads its reset flag.
     */
    @Inject
    ResetPasswordDM resetPasswordDM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("SignInActivity");
        ApplicationComponent2.getComponent().inject(this);
        setupToolbar();
        ToolbarConfig config = getToolbarConfig();
        config.isVisible.set(true);
        config.title.set(R.string.sign_in);
        config.backEnabled.set(true);
        config.navigationIcon.set(2131231246);
        config.backgroundColor.set(ContextCompat.getColor(AppInjector.getAppContext(), R.color.toolbar_bg_color));
        config.titleColor.set(ContextCompat.getColor(AppInjector.getAppContext(), R.color.toolbar_text_color));
        config.dividerEnabled.set(true);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only LoginScreen fragments receive the result, after the base handling.
        if (getSupportFragmentManager().getFragments() != null) {
            List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
            for (androidx.fragment.app.Fragment fragment : fragments) {
                if (fragment instanceof LoginScreen)
                    fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after the snackbar is shown, so the message appears on one
        // resume per sent reset.
        if (resetPasswordDM.resetPassWordSent.get()) {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.email_sent), Snackbar.LENGTH_SHORT).show();
            resetPasswordDM.resetPassWordSent.set(false);
        }
    }
}
