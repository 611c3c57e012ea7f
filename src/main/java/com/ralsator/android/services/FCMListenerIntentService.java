/*
 * Handles every incoming Firebase message. It first logs the message and resets a set of
 * per-message flags held in fields, then drops the message if the account is disabled. Messages
 * that sfmcHandler recognises are handed to it. Any other message has its "data" entry parsed and
 * passed through processPayload, checkExtraData and handlePointStreak. These helpers open or route
 * UI, run in-app triggers and set the refresh flags that the account, location-pass and
 * closest-store refreshes read afterwards. Every message that gets past the disabled check ends
 * with recordMetrics, which reports all the flags as one New Relic custom event. The flags are
 * shared state, so the order reset, process, refresh, record matters.
 */
package com.ralsator.android.services;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.newrelic.agent.android.NewRelic;
import com.ralsator.android.controllers.activity.SplashActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.domain.PushNotificationResponseDM;

import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.facades.AppDataFacade;
import shared.app.core.facade.FuelHubFacade;
import app.core.common.facades.HomeScreenFeedFacade;
import app.core.common.facades.LocationPrefsFacade;
import common.app.core.facade.MyRewardsFacade;
import app.core.common.facades.PointStreakFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.shared.core.facade.ServiceFacade;
import app.main.core.managers.DynamicOverlayManager;
import app.core.common.managers.PushTriggerHandler;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.Logger;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.MixpanelHelper;
import app.core.common.utils.PushNavigator;
import app.platform.sdk.base.dates.DateFormatter;
import app.platform.sdk.base.device.DeviceInfo;
import com.ralsator.android.secommon.managers.ForegroundManager;
import core.lib.common.base.location.LocationTracker;
import app.core.network.manager.state.NetworkManagerState;
import tasks.AsyncTaskRunner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FCMListenerIntentService extends FirebaseMessagingService {

    @Inject
    AccountDAO accountDao;
    @Inject
    ProfileFacade accountRepository;
    @Inject
    HomeScreenFeedFacade walletLoader;
    @Inject
    ServiceFacade closestStoreLoader;
    @Inject
    PointStreakFacade pointStreakLoader;
    @Inject
    MyRewardsFacade rewardsManager;
    @Inject
    FuelHubFacade storeLoader;
    @Inject
    AppDataFacade userState;
    @Inject
    public NetworkManagerState accountState;
    @Inject
    DeepLinkParsingUtility deepLinkResolver;
    @Inject
    DynamicOverlayManager pushRouter;
    @Inject
    PushTriggerHandler inAppHandler;
    @Inject
    LocationPrefsFacade locationPrefs;
    @Inject
    MarketingCloudUtil sfmcHandler;
    @Inject
    MixpanelHelper analyticsLogger;

    /**
     * The fields from here to rewardsLoadedValue, plus payloadValid and jobId, are per-message
     * flags. resetFlags sets them at the start of each onMessageReceived call, and recordMetrics
     * reports them at the end.
     */
    private boolean extraDataValid;
    private boolean punchCardSignal;
    private boolean triggerSignal;
    private boolean triggerValid;
    private boolean rewardsLoadedSignal;
    private boolean rewardsPointsSignal;
    private boolean digitalWalletSignal;
    private boolean pointStreakSignal;
    private boolean sfSignal;
    private boolean locationPassRefreshNeeded;
    private boolean deepLinkSignal;
    private boolean deepLinkValid;
    private String rewardsLoadedValue;
    private boolean payloadValid;
    private String jobId;
    /**
     * Captured once per message in onMessageReceived. fetchClosestStore, refreshLocationPass and
     * handlePointStreak read it.
     */
    private Location lastLocation;
    /**
     * This flag and the next are set only by checkExtraData, and onMessageReceived acts on them
     * once all payload helpers have run.
     */
    private boolean accountRefreshNeeded;
    private boolean closestStoreRefreshNeeded;
    public AccountDBModel.Observable accountObservable;

    public FCMListenerIntentService() {
        Logger.init("FCMListenerIntentService");
        ApplicationComponent2.getComponent().inject(this);
        // This must come after inject, because accountRepository is only set by injection.
        accountObservable = accountRepository.observe();
    }

    /**
     * True when either field is non-empty. For example, an empty title with body "x" gives true.
     */
    private boolean hasTitleOrBody(PushNotificationResponseDM parsedPayload) {
        return !TextUtils.isEmpty(parsedPayload.title) || !TextUtils.isEmpty(parsedPayload.body);
    }

    /**
     * payloadValid starts true from resetFlags and is cleared only by these two null checks. Both
     * return before any routing or trigger handling.
     */
    private void processPayload(Bundle data, PushNotificationResponseDM parsedPayload) {
        if (data == null) {
            payloadValid = false;
            return;
        }
        if (parsedPayload == null) {
            payloadValid = false;
            return;
        }
        if (parsedPayload.extraData != null) {
            extraDataValid = true;
        }
        // With a title or body: a routable payload is routed in-app while the app is in the
        // foreground and opens an activity otherwise, and a non-routable payload always opens an
        // activity. Without a title or body, the payload is routed only when it is routable and
        // the app is in the foreground; otherwise nothing is shown.
        if (hasTitleOrBody(parsedPayload)) {
            if (pushRouter.canRoute(parsedPayload)) {
                if (!ForegroundManager.Companion.getInstance().isAppInForeground()) {
                    openActivity(data, parsedPayload);
                } else {
                    pushRouter.route(parsedPayload);
                }
            } else {
                openActivity(data, parsedPayload);
            }
        } else if (pushRouter.canRoute(parsedPayload)) {
            if (ForegroundManager.Companion.getInstance().isAppInForeground()) {
                pushRouter.route(parsedPayload);
            }
        }
        if (parsedPayload.extraData != null && parsedPayload.extraData.trigger != null) {
            triggerSignal = true;
        }

        // When inAppHandler takes the payload, jobId stays "N/A". Otherwise jobId is kept only if
        // it is all digits: "12345" is recorded, while "12a" leaves "N/A".
        if (inAppHandler.canHandle(parsedPayload)) {
            triggerValid = true;
            inAppHandler.handle(this, parsedPayload);
        } else {
            if (parsedPayload.jobId != null && TextUtils.isDigitsOnly(parsedPayload.jobId.toString())) {
                jobId = parsedPayload.jobId.toString();
            }
        }
    }

    /**
     * A digitalWallet entry requests a closest-store refresh, which also loads the store. Any of
     * barcode, rewardsPoints, rewardsLoaded or punchCardData requests account, location-pass and
     * closest-store refreshes. rewardsLoaded also refreshes rewards right away instead of through
     * a flag.
     */
    private void checkExtraData(PushNotificationResponseDM parsedPayload) {
        if (parsedPayload != null && parsedPayload.extraData != null) {
            if (parsedPayload.extraData.digitalWallet != null) {
                digitalWalletSignal = true;
                closestStoreRefreshNeeded = true;
            }
            if (!TextUtils.isEmpty(parsedPayload.extraData.barcode) || parsedPayload.extraData.rewardsPoints != null
                    || parsedPayload.extraData.rewardsLoaded != null || parsedPayload.extraData.punchCardData != null) {
                accountRefreshNeeded = true;
                locationPassRefreshNeeded = true;
                closestStoreRefreshNeeded = true;
            }
            if (parsedPayload.extraData.rewardsLoaded != null) {
                rewardsLoadedSignal = true;
                rewardsLoadedValue = String.valueOf(parsedPayload.extraData.rewardsLoaded);
                refreshRewards();
            }
            if (parsedPayload.extraData.rewardsPoints != null) {
                rewardsPointsSignal = true;
            }
            if (parsedPayload.extraData.punchCardData != null) {
                punchCardSignal = true;
            }
        }
    }

    /**
     * The services model is always reloaded, but the closest store is loaded only when
     * digitalWalletSignal is set. So a rewards-only push refreshes services without loading a
     * store. The coordinates come from lastLocation.
     */
    private void fetchClosestStore() {
        closestStoreLoader.load(false, result-> {
            if (result != null && digitalWalletSignal) {
                ServicesDBModel service = result.getServicesModel();
                if (service != null) {
                    StoresDBModel.StoreItemDBModel closestStore = service.closestStore.get();
                    if (closestStore != null) {
                        loadStore(closestStore.id.get());
                    }
                }
            }
        }, lastLocation.getLatitude(), lastLocation.getLongitude(), "L-PushNotification");
    }

    private void refreshAccount() {
        accountRepository.load(false, "L-PushNotification");
    }

    private String currentTimestamp() {
        // Millisecond-precision timestamp used as the PUSH_TIMESTAMP attribute.
        return DateFormatter.format("yyyy-MM-dd HH:mm:ss.SSS");
    }

    private void refreshRewards() {
        rewardsManager.refresh();
    }

    /**
     * The string fields reset to "N/A", which is the value reported when a message never sets
     * them. payloadValid defaults to true.
     */
    private void resetFlags() {
        sfSignal = false;
        payloadValid = true;
        extraDataValid = false;
        punchCardSignal = false;
        rewardsLoadedValue = "N/A";
        rewardsLoadedSignal = false;
        rewardsPointsSignal = false;
        digitalWalletSignal = false;
        pointStreakSignal = false;
        triggerSignal = false;
        triggerValid = false;
        deepLinkSignal = false;
        deepLinkValid = false;
        jobId = "N/A";
        accountRefreshNeeded = false;
        locationPassRefreshNeeded = false;
        closestStoreRefreshNeeded = false;
    }

    /**
     * Sends one "PushNotification" event of type "AppMetrics", with device id, timestamp and each
     * flag as attributes. It is reached for both sfmc and other messages, but not when the account
     * is disabled.
     */
    private void recordMetrics() {
        HashMap<String, Object> pushEventValues = new HashMap<>();
        pushEventValues.put("deviceID", DeviceInfo.deviceId);
        pushEventValues.put("appVersion", "3.9.260");
        pushEventValues.put("PUSH_TIMESTAMP", currentTimestamp());
        pushEventValues.put("PAYLOAD_VALID", payloadValid);
        pushEventValues.put("XD_VALID", extraDataValid);
        pushEventValues.put("PC_SIGNAL", punchCardSignal);
        pushEventValues.put("RL_SIGNAL", rewardsLoadedSignal);
        pushEventValues.put("RL_VALUE", rewardsLoadedValue);
        pushEventValues.put("RP_SIGNAL", rewardsPointsSignal);
        pushEventValues.put("DW_SIGNAL", digitalWalletSignal);
        pushEventValues.put("PS_SIGNAL", pointStreakSignal);
        pushEventValues.put("SF_SIGNAL", sfSignal);
        pushEventValues.put("DL_SIGNAL", deepLinkSignal);
        pushEventValues.put("DL_VALID", deepLinkValid);
        pushEventValues.put("TR_SIGNAL", triggerSignal);
        pushEventValues.put("TR_VALID", triggerValid);
        pushEventValues.put("job_id", jobId);
        NewRelic.recordCustomEvent("AppMetrics", "PushNotification", pushEventValues);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logging and the first analytics event happen before the disabled-account check, so every
        // message is logged even when it is later dropped.
        Logger.logState(userState.getState().isLoggedIn.get(), userState.getState().pushToken.get(), sfmcHandler.getSdkId(), "Message Received");
        HashMap<String, String> eventProperties1 = new HashMap<>();
        eventProperties1.put("time", System.currentTimeMillis() + "");
        eventProperties1.put("step", "Message received : " + remoteMessage.getFrom());
        eventProperties1.put("caller", "FCM Listener");
        eventProperties1.put("isUserLoggedIn", "Yes");
        analyticsLogger.track("On Msg Rcvd 1", eventProperties1);
        // Flags are reset before any early return, so values from the previous message never carry
        // over into this one.
        resetFlags();
        // A disabled account ends handling here, before recordMetrics, so no metrics event is
        // recorded for the message.
        if (accountState.getAccountIsDisabled().get()) {
            return;
        }
        // Read before any helper that uses lastLocation runs.
        lastLocation = LocationTracker.instance.getLastLocation();
        Logger.logMessage(remoteMessage.getFrom(), remoteMessage.getData());
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("time", System.currentTimeMillis() + "");
        eventProperties.put("step", "Message Received : " + remoteMessage.getFrom());
        eventProperties.put("caller", "FCM Listener");
        eventProperties.put("isUserLoggedIn", "Yes");
        analyticsLogger.track("On Msg Rcvd 2", eventProperties);
        // For sfmc messages only sfSignal is set. Payload parsing, routing and every data refresh
        // are skipped, and the message goes to sfmcHandler with an SfmcCallback holding this
        // service and the message.
        if (sfmcHandler.isSfmcMessage(remoteMessage)) {
            sfSignal = true;
            Logger.logSfmcDecision(remoteMessage.getFrom(), true, sfmcHandler.isInitialized());
            HashMap<String, String> eventProperties3 = new HashMap<>();
            eventProperties3.put("time", System.currentTimeMillis() + "");
            eventProperties3.put("step", "Message Should be Handled By SFMC : true");
            eventProperties3.put("caller", "FCM Listener");
            eventProperties3.put("isUserLoggedIn", "Yes");
            eventProperties3.put("sdk should be Initialized", sfmcHandler.isInitialized() + "");
            analyticsLogger.track("On Msg Rcvd 3", eventProperties3);
            sfmcHandler.handleSfmc(remoteMessage, new SfmcCallback(this, remoteMessage));
        } else {
            Logger.logSfmcDecision(remoteMessage.getFrom(), false, sfmcHandler.isInitialized());
            HashMap<String, String> eventProperties3 = new HashMap<>();
            eventProperties3.put("time", System.currentTimeMillis() + "");
            eventProperties3.put("step", "Message Should be Handled By SFMC : false");
            eventProperties3.put("caller", "FCM Listener");
            eventProperties3.put("isUserLoggedIn", "Yes");
            eventProperties3.put("sdk should be Initialized", sfmcHandler.isInitialized() + "");
            analyticsLogger.track("Not a SFMC Message", eventProperties3);

            // The message data is copied into a Bundle so openActivity can attach every entry as
            // an intent extra.
            Bundle data = new Bundle();
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                data.putString(entry.getKey(), entry.getValue());
            }
            // Only the "data" entry is parsed. Each of the three helpers below checks for a null
            // result.
            PushNotificationResponseDM parsedPayload = PushNavigator.parsePayload(data.getString("data"));
            processPayload(data, parsedPayload);
            checkExtraData(parsedPayload);
            handlePointStreak(parsedPayload);
            // The refreshes run only after all three helpers have set their flags, so one message
            // triggers each refresh at most once.
            if (accountRefreshNeeded) {
                refreshAccount();
            }
            if (locationPassRefreshNeeded) {
                refreshLocationPass();
            }
            if (closestStoreRefreshNeeded) {
                fetchClosestStore();
            }
        }

        recordMetrics();
    }

    /**
     * deepLinkSignal is set when a deep-link URL is present, and deepLinkValid only when
     * deepLinkResolver resolves it. For example, a URL that resolves to null sets the signal but
     * not valid, and falls back to SplashActivity.
     */
    private void openActivity(Bundle data, PushNotificationResponseDM parsedPayload) {
        Intent intent = null;
        if (parsedPayload.extraData != null) {
            String deepLinkData = parsedPayload.extraData.deepLinkUrl;
            if (!TextUtils.isEmpty(deepLinkData)) {
                deepLinkSignal = true;
                DeepLinkParsingUtility.DeepLinkData deepLink = deepLinkResolver.resolve(deepLinkData);
                if (deepLink != null) {
                    deepLinkValid = true;
                    intent = deepLink.getIntent();
                    DeepLinkParsingUtility.DeepLinkType deepLinkType = DeepLinkParsingUtility.DeepLinkType.getDeepLinkEnum(deepLink);
                    if (DeepLinkParsingUtility.DeepLinkType.AR_SCENE.equals(deepLinkType)) {
                        // Only AR_SCENE deep links are reported to analyticsLogger.
                        analyticsLogger.trackDeepLink(intent);
                    }
                }
            }
        }

        if (intent == null) {
            intent = new Intent(this, SplashActivity.class);
        }
        // Every raw data entry rides along as an extra. NEW_TASK is needed to start an activity
        // from a service context, and CLEAR_TASK replaces the app's existing task.
        intent.putExtras(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PushNavigator.startIntent(this, intent, true);
    }

    private void refreshLocationPass() {
        // The wallet load is handed to AsyncTaskRunner instead of running inline, using the
        // location captured for this message.
        Runnable walletRefresh = () -> walletLoader.load(false, lastLocation, "L-PushNotification");
        AsyncTaskRunner.run(walletRefresh);
    }

    private void handlePointStreak(PushNotificationResponseDM parsedPayload) {
        if (parsedPayload != null && parsedPayload.extraData != null && parsedPayload.extraData.pointStreakData != null) {
            pointStreakSignal = true;
            // The point-streak result callback is empty, so only the load itself has an effect.
            pointStreakLoader.load(result -> {}, lastLocation.getLatitude(), lastLocation.getLongitude());
        }
    }

    private void loadStore(int storeId) {
        // The store load is handed to AsyncTaskRunner, with null as its second argument.
        AsyncTaskRunner.run(() -> storeLoader.load(storeId, null));
    }
}
