package com.ralsator.android.services;

import android.content.Intent;

import com.ralsator.android.models.server.SurveyResponseSM;

/**
 * Finishes an overlay once its preload is done: saved and announced as the service does for
 * overlays that need none.
 */
class OverlayResponseCallback implements Runnable {

    private final DynamicOverlayIntentService service;
    private final Intent intent;
    private final SurveyResponseSM response;

    OverlayResponseCallback(DynamicOverlayIntentService service, Intent intent, SurveyResponseSM response) {
        this.service = service;
        this.intent = intent;
        this.response = response;
    }

    @Override
    public void run() {
        service.handleResponse(intent, response);
    }
}
