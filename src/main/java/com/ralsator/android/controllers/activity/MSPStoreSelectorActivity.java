/*
 * Store selector activity that injects dependencies and sets up the toolbar. Its back button
 * records a cancel event and sends the user to the location fallback screen instead of simply
 * closing.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.MspLocationFallbackIntermediateScreen;
import com.ralsator.android.controllers.activity.MspLocationFallbackIntermediateActivity;

import com.ralsator.android.managers.navigation.NavigationRequest;
import core.mobile.app.type.NavigationFlag;
import com.ralsator.android.utils.Logger;
import common.tracking.app.events.TrackerHelper;

public class MSPStoreSelectorActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("MSPStoreSelectorActivity");
        ApplicationComponent2.getComponent().inject(this);
        setupToolbar();
    }

    /**
     * Back never runs the default behaviour. It records a "Cancel" action, then opens
     * the location fallback screen in MspLocationFallbackIntermediateActivity with a flag asking to
     * close this activity.
     */
    @Override
    public void onBackPressed() {
        TrackerHelper.getInstance().logEvent("Cancel");
        // The request names both the target activity and the screen it should host, so the
        // fallback screen opens in its own activity.
        NavigationRequest.Builder builder = new NavigationRequest.Builder();
        builder.setActivityClass(MspLocationFallbackIntermediateActivity.class);
        builder.setScreenClass(MspLocationFallbackIntermediateScreen.class);
        // The flag asks the navigation manager to close this activity, so the selector is not left
        // beneath the fallback screen.
        builder.setNavigationFlag(NavigationFlag.NAV_CLOSE_CURRENT_ACTIVITY);
        activityNavigationManager.navigate(builder.build());
    }
}
