/*
 * Runs as queued background work that shows a dynamic overlay. It reads an overlay slug from the
 * incoming intent and fetches the overlay through overlayServer. It then applies the display-once
 * rule in overlayRepository and either preloads the overlay or handles it at once. Handling saves
 * the converted model and then either queues its uuid with SelfCheckoutManager while that is
 * showing, or sends a permission-restricted ordered broadcast asking for the overlay to be shown.
 * Callers start it with enqueue, never directly.
 */
package com.ralsator.android.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.models.database.SurveyDBModel;
import com.ralsator.android.models.server.SurveyResponseSM;

import app.main.core.facades.DynamicOverlayFacade;
import app.main.core.managers.DynamicOverlayManager;
import app.core.common.managers.EditorActionListener;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import app.core.common.remote.NavigationObserver;
import com.ralsator.android.utils.Logger;

import javax.inject.Inject;

/**
 * Fetches a dynamic overlay by its slug and broadcasts a request to display it.
 */

public class DynamicOverlayIntentService extends JobIntentService {
//region Injected Variables

    @Inject
    DynamicOverlayFacade overlayConfig;
    @Inject
    public DynamicOverlayManager overlayRepository;
    @Inject
    NavigationObserver overlayServer;
//endregion

    public DynamicOverlayIntentService() {
        Logger.init("OverlayIntentService");
        // Injection runs in the constructor, so every injected field is set before onHandleWork
        // can use it.
        ApplicationComponent2.getComponent().inject(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        String slug = intent.getStringExtra("com.ralsator.android.OVERLAY_SLUG_EXTRA");
        // Without a slug there is nothing to fetch, so the work ends after a debug log.
        if (slug == null) {
            Log.d("OverlayIntentService", "Failed To Retrieve Overlay Reference.");
            return;
        }
        SurveyResponseSM response = overlayServer.fetchOverlay(slug);
        // A null or unsuccessful response is dropped silently, with no log and no broadcast.
        if (response != null) {
            if (response.isSuccessful()) {
                // A display-once overlay that is already recorded stops here. Otherwise its id is
                // recorded before it is shown, so a later push carrying the same id stops at this
                // check.
                if (response.displayOnce && overlayRepository.wasDisplayed(response.id)) {
                    return;
                } else if (response.displayOnce) {
                    overlayRepository.markDisplayed(response.id);
                }
                // For types that need preloading, this method does not call handleResponse. It
                // hands the service, the original intent and the response to
                // OverlayResponseCallback instead.
                if (overlayRepository.needsPreload(response.type)) {
                    overlayRepository.preload(response, new OverlayResponseCallback(this, intent, response));
                } else {
                    handleResponse(intent, response);
                }
            }
        }
    }

    /**
     * The static entry point for starting this work. The job id 5002 keeps this work apart from
     * FCMRegistrationIntentService, which uses 5001.
     */
    static public void enqueue(Context context, Intent serviceIntent) {
        enqueueWork(context, DynamicOverlayIntentService.class, 5002, serviceIntent);
    }

    /**
     * The model must be saved before broadcastOverlay runs, because that method looks the overlay
     * up again by uuid in overlayRepository. The method is package-private so code outside this
     * class, such as the preload callback, can call it.
     */
    void handleResponse(Intent intent, SurveyResponseSM surveyResponse) {
        SurveyDBModel model = SurveyDBModel.convert(surveyResponse);
        overlayRepository.save(model);
        if (SelfCheckoutManager.getInstance().isShowing()) {
            SelfCheckoutManager.getInstance().queueOverlay(model.getUuid());
        } else {
            broadcastOverlay(intent, model.getUuid());
        }
    }

    private void broadcastOverlay(Intent pushIntent, String modelId) {
        // If the saved overlay cannot be found by its uuid, nothing is broadcast.
        EditorActionListener.OverlayItem overlay = overlayRepository.getOverlay(modelId);
        if (overlay != null) {
            Intent intent = new Intent("com.ralsator.android.SHOW_DYNAMIC_OVERLAY_REQUEST_ACTION");
            intent.putExtra("com.ralsator.android.SHOW_DYNAMIC_OVERLAY_MODEL_ID", modelId);
            intent.putExtra("com.ralsator.android.OVERLAY_NOTIFICATION_ID", overlay.getNotificationId());

            // Title and body are copied only when at least one is non-empty, and then both are
            // copied. For example, a title of "Hi" with no body copies "Hi" and a null body.
            if (!TextUtils.isEmpty(pushIntent.getStringExtra("com.ralsator.android.OVERLAY_NOTIFICATON_TITLE")) || !TextUtils.isEmpty(pushIntent.getStringExtra("com.ralsator.android.OVERLAY_NOTIFICATON_BODY"))) {
                intent.putExtra("com.ralsator.android.OVERLAY_NOTIFICATON_TITLE", pushIntent.getStringExtra("com.ralsator.android.OVERLAY_NOTIFICATON_TITLE"));
                intent.putExtra("com.ralsator.android.OVERLAY_NOTIFICATON_BODY", pushIntent.getStringExtra("com.ralsator.android.OVERLAY_NOTIFICATON_BODY"));
            }

            String permission = AppInjector.getAppContext().getString(R.string.seven_eleven_protected_with_auth_permission);
            // Only receivers holding the permission named by the string resource get the
            // broadcast. BaseActivity2.resultReceiver receives the final result, starting from
            // result code 0.
            AppInjector.getAppContext().sendOrderedBroadcast(intent, permission, BaseActivity2.resultReceiver, null, 0, null, null);

        }
    }
}
