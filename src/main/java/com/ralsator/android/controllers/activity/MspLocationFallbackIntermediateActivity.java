/*
 * Activity that logs a "Cancel" tracking event when the user backs out; on creation it names the
 * monitoring interaction, injects dependencies and builds its layout.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.newrelic.agent.android.NewRelic;
import com.ralsator.android.controllers.application.ApplicationComponent2;

import common.tracking.app.events.TrackerHelper;

public class MspLocationFallbackIntermediateActivity extends BaseActivity2 {

    @Override
    public void onBackPressed() {
        // Logged before the back navigation so the event is recorded first.
        TrackerHelper.getInstance().logEvent("Cancel");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName("MspLocationFallbackIntermediateActivity");
        ApplicationComponent2.getInstance().inject(this);
        setupLayout();
    }
}
