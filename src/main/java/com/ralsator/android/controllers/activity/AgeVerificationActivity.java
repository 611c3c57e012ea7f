/*
 * Shows the age verification screen with a titled toolbar and back navigation, and on destroy
 * stores "NONE" as the age-verified category in the shared DealV2Repository.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.R;
import com.ralsator.android.models.database.DealV2Repository;

import com.ralsator.android.utils.Logger;

public class AgeVerificationActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("AgeVerificationActivity");
        initToolbar();
        getToolbarConfig().title.set(R.string.age_verification_title);
        getToolbarConfig().backEnabled.set(true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including one caused by a configuration change such as
        // rotation.
        DealV2Repository.INSTANCE.setAgeVerifiedCategory("NONE");
    }
}
