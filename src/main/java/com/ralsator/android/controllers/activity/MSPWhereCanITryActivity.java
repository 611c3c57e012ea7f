package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.NewRelic;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.BaseScreen;
import com.pelvitec.eleven.selfcheckout.onboarding.OnboardingController;

/**
 * Screen whose back press turns the onboarding flag off; activity results are passed on to its
 * screens (BaseScreen).
 */
public class MSPWhereCanITryActivity extends BaseActivity2 {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached screen gets the activity result, so a fragment that started an
        // activity can react to it. Other fragment types are skipped.
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseScreen) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving this screen turns the onboarding flag off again.
        OnboardingController.setOnboardingEnabled(false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName("MSPWhereCanITryActivity");
        // Injection happens before setupLayout, so injected fields are already set while the
        // layout is built.
        ApplicationComponent2.getInstance().inject(this);
        setupLayout();
    }
}
