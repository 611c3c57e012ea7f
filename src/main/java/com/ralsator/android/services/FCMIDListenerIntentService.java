/*
 * Receives Firebase token refreshes, stores the new token in app state, and enqueues
 * FCMRegistrationIntentService with the refresh action so the token gets uploaded.
 */
package com.ralsator.android.services;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ralsator.android.controllers.application.ApplicationComponent2;

import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.utils.Logger;

import javax.inject.Inject;

public class FCMIDListenerIntentService extends FirebaseMessagingService {
    @Inject
    AppDataFacade appState;

    public FCMIDListenerIntentService() {
        Logger.init("FCMIDListenerIntentService");
        ApplicationComponent2.getComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        // The token is stored before the work is enqueued, because registerPush uploads the stored
        // token whenever it is non-empty instead of asking Firebase for one.
        appState.getState().pushToken.set(token);
        Intent refreshIntent = new Intent("INTENT_ACTION_REFRESH_PUSH_NOTIFICATION_TOKEN");
        FCMRegistrationIntentService.startRegistration(this, refreshIntent);
    }
}
