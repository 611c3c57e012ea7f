/*
 * Queued background work that registers or unregisters this device for push. The register and
 * refresh actions both use the stored push token, or ask Firebase for one when it is empty. They
 * then save the location-permission setting alongside the token and register the token through
 * accountRepository. The unregister action loads locationPrefs and deletes the Firebase token and
 * installation, but only when that load reports no error or a successful one.
 */
package com.ralsator.android.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ralsator.android.controllers.application.ApplicationComponent2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.ralsator.android.facades.AppDataFacade;
import app.core.common.facades.LocationPrefsFacade;
import com.ralsator.android.utils.Logger;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.MixpanelHelper;
import app.platform.sdk.base.helpers.LocationPermissions;
import core.data.remote.api.model.base.ApiError;
import tasks.AsyncTaskRunner;

import java.util.HashMap;

import javax.inject.Inject;

public class FCMRegistrationIntentService extends JobIntentService {

    @Inject
    MarketingCloudUtil accountRepository;
    @Inject
    AppDataFacade userState;
    @Inject
    LocationPrefsFacade locationPrefs;
    @Inject
    MixpanelHelper analyticsLogger;

    public static void startRegistration(Context context, Intent registerIntent) {
        // Job id 5001 keeps this work apart from DynamicOverlayIntentService, which uses 5002.
        enqueueWork(context, FCMRegistrationIntentService.class, 5001, registerIntent);
    }

    public FCMRegistrationIntentService() {
        Logger.init("GCMRegIntentService");
        ApplicationComponent2.getComponent().inject(this);
    }

    /**
     * If nothing is cached, it saves true when location is enabled and null otherwise. If a value
     * is cached, it saves the current setting when it differs and null when it matches. For
     * example, cached true with current false saves false.
     */
    private void uploadToken(String token) {
        boolean currentSetting = LocationPermissions.isLocationEnabled(this);
        Boolean cachedSetting = userState.getState().lastKnownLocationPermissionsSetting.get();

        if (cachedSetting == null) {
            if (currentSetting) {
                locationPrefs.saveSetting(token, true);
            } else {
                locationPrefs.saveSetting(token, null);
            }
        } else {
            if (cachedSetting != currentSetting) {
                locationPrefs.saveSetting(token, currentSetting);
            } else {
                locationPrefs.saveSetting(token, null);
            }
        }

        // Registration is handed to AsyncTaskRunner, with "FCMRegistrationIntentService" passed as
        // the caller name.
        Runnable registerPushRunnable = () -> accountRepository.register(token, true, FCMRegistrationIntentService.class.getSimpleName());
        AsyncTaskRunner.run(registerPushRunnable);
        // This logs the pushToken stored in app state, not the token argument. After a fresh
        // Firebase fetch the two can differ, because this class never writes the fetched token
        // back.
        Logger.logState(userState.getState().isLoggedIn.get(), userState.getState().pushToken.get(), accountRepository.getSdkId(), "Upload Token");
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("time", System.currentTimeMillis() + "");
        eventProperties.put("step", "Upload Token");
        eventProperties.put("caller", "FCM Registration");
        eventProperties.put("isUserLoggedIn", "Yes");
        analyticsLogger.track("uploadToken", eventProperties);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        String action = intent.getAction();
        // The register and refresh actions take the same path. Any other action is only logged.
        if ("INTENT_ACTION_REGISTER_PUSH_NOTIFICATION".equals(action)) {
            registerPush();
        } else if ("INTENT_ACTION_REFRESH_PUSH_NOTIFICATION_TOKEN".equals(action)) {
            registerPush();
        } else if ("INTENT_ACTION_UNREGISTER_PUSH_NOTIFICATION".equals(action)) {
            unregisterPush();
        } else {
            Log.d("GCMRegIntentService", "Unsupported Registration Action");
        }
    }

    private void registerPush() {
        Logger.logState(userState.getState().isLoggedIn.get(), userState.getState().pushToken.get(), accountRepository.getSdkId(), "Register Push Notification");
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("time", System.currentTimeMillis() + "");
        eventProperties.put("step", "Register Push Notification");
        eventProperties.put("caller", "FCM Registration");
        eventProperties.put("isUserLoggedIn", "Yes");
        analyticsLogger.track("registerPushNotification", eventProperties);
        String pushToken = userState.getState().pushToken.get();
        if (TextUtils.isEmpty(pushToken)) {
            // The listener runs after Firebase completes, which can be after onHandleWork has
            // returned. On failure only a warning is logged, and an empty token is ignored.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener((OnCompleteListener<String>) task -> {
                if (!task.isSuccessful()) {
                    Log.w("GCMRegIntentService", "Fetching FCM registration token failed", task.getException());
                    return;
                }

                String token = task.getResult();
                if (!TextUtils.isEmpty(token)) {
                    uploadToken(token);
                }
            });
        } else {
            uploadToken(pushToken);
        }
    }

    private void unregisterPush() {
        locationPrefs.load(result -> {
            ApiError error = result.getError();
            // A null error counts as success. Any other error stops the token and installation
            // from being deleted.
            if (error == null || error.isSuccessful()) {
                FirebaseMessaging.getInstance().deleteToken();
                com.google.firebase.installations.FirebaseInstallations.getInstance().delete();
            }
        });
    }
}
