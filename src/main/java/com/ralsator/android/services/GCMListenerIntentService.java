/*
 * Receives GCM push messages and, while the user is logged in, parses the payload held under the
 * "data" key into a notification model. A notification with a title or body is either routed by
 * the overlay manager or opened as an activity intent built from its deep link. Separately, the
 * trigger handler takes the notification if it claims it; otherwise its extra data updates the
 * stored app and account models and can refresh rewards or punch card data. Dependencies are
 * injected in the constructor, so they are ready before any message arrives.
 */
package com.ralsator.android.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.ralsator.android.controllers.activity.SplashActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import common.app.core.facade.MyRewardsFacade;
import app.core.common.managers.PushTriggerHandler;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.helpers.SessionState;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.domain.PushNotificationResponseDM;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.MixpanelHelper;
import app.core.common.utils.PushNavigator;

import javax.inject.Inject;

public class GCMListenerIntentService extends GcmListenerService {
    @Inject
    ProfileFacade punchCardManager;
    @Inject
    MyRewardsFacade rewardsService;
    @Inject
    AppDataFacade appRepository;
    @Inject
    ProfileFacade accountRepository;
    @Inject
    DeepLinkParsingUtility deepLinkRouter;
    @Inject
    DynamicOverlayManager pushNotificationHandler;

    @Inject
    public SessionState sessionState;

    @Inject
    MixpanelHelper intentHelper;
    public AccountDBModel.Observable accountObservable;

    @Inject
    PushTriggerHandler notificationDispatcher;

    /**
     * Injection must run before getAccountObservable is called, since punchCardManager stays null
     * until inject fills it.
     */
    public GCMListenerIntentService() {
        super();
        ApplicationComponent2.get().inject(this);
        accountObservable = punchCardManager.getAccountObservable();
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Messages arriving after logout are dropped entirely, with no display and no data
        // updates.
        if (!sessionState.getLoggedOut().get()) {
            processMessage(from, data);
        }
    }

    private void processMessage(String from, Bundle data) {
        if (data == null) {
            return;
        }

        // A missing "data" string or a payload that fails to parse yields null and ends
        // processing.
        PushNotificationResponseDM notification = PushNavigator.parsePayload(data.getString("data"));
        if (notification == null) {
            return;
        }

        // Display and data handling are independent: a notification with text is shown and then
        // still goes through the handler-or-extra-data step below.
        if (hasDisplayableContent(notification)) {
            if (pushNotificationHandler.canRoute(notification)) {
                pushNotificationHandler.route(notification);
            } else {
                launchNotificationIntent(data, notification);
            }
        }

        // Exactly one branch runs, so a notification the trigger handler accepts never updates the
        // stored models here.
        if (notificationDispatcher.canHandle(notification)){
            notificationDispatcher.handle(this, notification);
        } else {
            applyExtraData(notification);
        }
    }

    private boolean hasDisplayableContent(PushNotificationResponseDM notification){
        return !TextUtils.isEmpty(notification.title) || !TextUtils.isEmpty(notification.body);
    }

    /**
     * Prefers the intent from a parsed deep link; with no deep link URL or one that does not
     * parse, falls back to opening SplashActivity. AR scene links get their intent marked through
     * intentHelper first.
     */
    private void launchNotificationIntent(Bundle data, PushNotificationResponseDM notification) {
        Intent intent = null;
        if(notification.extraData != null && !TextUtils.isEmpty(notification.extraData.deepLinkUrl)) {
            // Parse Deep Link Path from Extra Data
            String deepLink = notification.extraData.deepLinkUrl;
            DeepLinkParsingUtility.DeepLinkData route = deepLinkRouter.parse(deepLink);
            if (route != null) {
                // Convert Route to Intent
                intent = route.getIntent();
                DeepLinkParsingUtility.DeepLinkType type = DeepLinkParsingUtility.DeepLinkType.getDeepLinkEnum(route);
                if (DeepLinkParsingUtility.DeepLinkType.AR_SCENE.equals(type))
                    intentHelper.markArScene(intent);
            }
        }
        if(intent == null){
            intent = new Intent(this, SplashActivity.class);
        }

        // Add PN Data
        intent.putExtras(data);
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK removes
        // the existing task so the target becomes the root of a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Launch PN Intent
        PushNavigator.startIntent(this, intent, false);
    }

    private void applyExtraData(PushNotificationResponseDM notification){
        AppDBModel appModel = appRepository.getAppModel();
        if(notification.extraData != null){ //only when the pn payload includes Extra Data
            if (appModel != null) {
                if (notification.extraData.rewardsLoaded != null) {
                    appModel.rewardsLoaded.set(notification.extraData.rewardsLoaded);
                    //Refresh rewards data
                    refreshMyRewards();
                }

                if (notification.extraData.rewardsPoints != null) {
                    appModel.rewardsPoints.set(notification.extraData.rewardsPoints);
                }
            }

            // Account changes apply only when an account is stored; the rewards values above still
            // apply without one.
            AccountDBModel accountModel = accountRepository.getAccount().get();
            if (accountModel != null) {
                if (notification.extraData.punchCardData != null) {
                    punchCardManager.refresh(false);
                }

                if (!TextUtils.isEmpty(notification.extraData.barcode)) {
                    accountModel.barcode.set(notification.extraData.barcode);
                }

                if (!TextUtils.isEmpty(notification.extraData.loyaltyId)) {
                    accountModel.loyaltyId.set(notification.extraData.loyaltyId);
                }

                // Publishes the updated account to observers and then persists it, even when no
                // field in the payload changed it.
                accountObservable.set(accountModel);
                accountRepository.save(accountModel);
            }
        }
    }

    private void refreshMyRewards(){
        Log.d("GCMListenerService","Refreshing MyRewards data...");
        rewardsService.refresh();
    }

}
