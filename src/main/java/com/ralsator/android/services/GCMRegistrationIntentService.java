/*
 * Handles push registration work queued with one of three action strings: register, forced token
 * refresh, or unregister. Registration sends the cached or newly fetched GCM token to the server,
 * reporting the location permission state only when that state is new or has changed.
 * Unregistering asks the server first and deletes the local instance ID only after a successful
 * response.
 */
package com.ralsator.android.services;

import android.content.Context;
import android.content.Intent;
import androidx.core.app.JobIntentService;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.TokenRegistrationService;
import com.ralsator.android.helpers.LocationPermissionChecker;
import com.ralsator.android.models.server.BaseResponseSM;
import com.ralsator.android.utilities.data.DataCallback;
import com.ralsator.android.sedatalayer.models.response.DataResult;

import java.io.IOException;

import javax.inject.Inject;

public class GCMRegistrationIntentService extends JobIntentService {
    @Inject
    AppDataFacade appRepository;
    @Inject
    TokenRegistrationService tokenRegistrationService;

    /**
     * Convenience method to enqueue work in to this service.
     */
    public static void enqueueRegistration(Context context, Intent intent) {
        // JobIntentService needs every enqueue for this service class to use the same job ID, here
        // 5001.
        enqueueWork(context, GCMRegistrationIntentService.class, 5001, intent);
    }

    public GCMRegistrationIntentService() {
        super();
        ApplicationComponent2.get().inject(this);
    }


    @Override
    protected void onHandleWork(Intent intent) {
        // Unknown or null actions are only logged; nothing is registered.
        final String action = intent.getAction();
        if ("INTENT_ACTION_REGISTER_PUSH_NOTIFICATION".equals(action)) {
            registerPushToken(false);
        } else if("INTENT_ACTION_REFRESH_PUSH_NOTIFICATION_TOKEN".equals(action)){
            registerPushToken(true);
        } else if ("INTENT_ACTION_UNREGISTER_PUSH_NOTIFICATION".equals(action)) {
            unregisterPushToken();
        }else {
            Log.d("GCMRegIntentService","Unsupported Registration Action");
        }
    }

    private void registerPushToken(boolean force) {
        // A forced refresh clears the cached token so the code below always fetches a new one from
        // InstanceID.
        if (force)
            appRepository.getAppModel().pushToken.set(null);
        try {
            String token = appRepository.getAppModel().pushToken.get();
            if(token==null) {
                InstanceID instanceID = InstanceID.getInstance(this);
                // getToken is a blocking network call that may throw IOException, so it runs here
                // on the JobIntentService background thread.
                token = instanceID.getToken("YOUR_GCM_SENDER_ID", GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            }
            // An empty or null token skips registration entirely.
            if(!TextUtils.isEmpty(token)) {
                //checking for change in location permission and incorporating it into push token update
                boolean grantedPermission = LocationPermissionChecker.isGranted(this);
                Boolean lastKnownLocationPermission = appRepository.getAppModel().lastKnownLocationPermissionsSetting.get();
                // The second argument is the permission value to report, or null to leave it out:
                // on first registration only a granted permission is sent, and later only a change
                // is sent, e.g. stored false with the permission now granted sends true.
                if (lastKnownLocationPermission == null) {//registering for push for the first time
                    if (grantedPermission) {
                        tokenRegistrationService.register(token, true);//permission granted, submit request
                    } else {
                        tokenRegistrationService.register(token, null);//ignore location permission state
                    }
                }else {
                    if (lastKnownLocationPermission != grantedPermission) {
                        tokenRegistrationService.register(token, grantedPermission);
                    } else {
                        tokenRegistrationService.register(token, null);//ignore location permission state
                    }
                }
            }
        } catch (IOException e) {
            // Failures are only printed; no retry is scheduled here.
            e.printStackTrace();
        }
    }

    private void unregisterPushToken() {
        tokenRegistrationService.unregister(new DataCallback<Void, BaseResponseSM>() {
            @Override
            public void onCompletion(DataResult<Void, BaseResponseSM> result) {
                BaseResponseSM response = result.getResponse();
                // The local instance ID is deleted only after the server confirms; a failed or
                // empty response leaves it in place.
                if(response!=null && response.isSuccessful()){
                    InstanceID instanceID = InstanceID.getInstance(GCMRegistrationIntentService.this);
                    try {
                        instanceID.deleteInstanceID();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
