package com.ralsator.android.services;

import com.google.firebase.messaging.RemoteMessage;

import app.ui.MarketingCloudUtil;

import java.util.HashMap;

/**
 * The Marketing Cloud's answer for a push the older messaging service handed it: whether the SDK
 * took the message, tracked like the service's other steps.
 */
class SfmcCallback implements MarketingCloudUtil.PushResultHandler {

    private final FCMListenerIntentService service;
    private final RemoteMessage message;

    SfmcCallback(FCMListenerIntentService service, RemoteMessage message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        track(true);
    }

    @Override
    public void onFailure() {
        track(false);
    }

    private void track(boolean handled) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("time", System.currentTimeMillis() + "");
        properties.put("step", "Handled By SFMC : " + handled + " : " + message.getFrom());
        properties.put("caller", "FCM Listener");
        service.analyticsLogger.track("SFMC Result", properties);
    }
}
