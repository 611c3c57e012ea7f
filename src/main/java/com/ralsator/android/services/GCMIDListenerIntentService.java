/*
 * On instance ID token refresh, enqueues the refresh action on GCMRegistrationIntentService, which
 * then drops the cached push token and fetches and registers a new one.
 */
package com.ralsator.android.services;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GCMIDListenerIntentService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent("INTENT_ACTION_REFRESH_PUSH_NOTIFICATION_TOKEN");
        GCMRegistrationIntentService.enqueueRegistration(this, intent);
    }
}
