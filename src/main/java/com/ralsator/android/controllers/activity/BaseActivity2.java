package com.ralsator.android.controllers.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.BaseScreen;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;

import app.main.core.managers.DynamicOverlayManager;
import core.app.base.utils.DeepLinkParsingUtility;

import javax.inject.Inject;

/**
 * Base of the activities that NavigationManager opens. Each registers with the manager when it
 * comes to the front; a request for this activity then places its screen in the container, and a
 * request for another activity is handed back to the manager.
 */
public class BaseActivity2 extends BaseActivity {

    /**
     * Final receiver of the ordered dynamic overlay broadcast, after every receiver that may show
     * the overlay.
     */
    public static final BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.log("OverlayBroadcast", "finished with result " + getResultCode());
        }
    };

    /**
     * The intent the app was opened with, kept by the splash for the first activity that follows.
     */
    protected static Intent launchIntent;

    @Inject
    protected NavigationManager navigationManager;
    @Inject
    protected MixpanelHelper mixpanelHelper;
    @Inject
    protected DynamicOverlayManager lookupData;
    @Inject
    protected DeepLinkParsingUtility accountsResult;
    @Inject
    protected SelfCheckoutManager selfCheckoutManager;

    /**
     * The same manager and helper as above, under the names some activities use.
     */
    protected NavigationManager activityNavigationManager;
    protected NavigationManager combineAccountFacade;
    protected MixpanelHelper successMessage;

    /**
     * The intent whose extras (cloud page, overlay to show) are still to be handled.
     */
    protected Intent pendingIntent;

    protected AppUpdateManager appUpdateManager;
    protected final InstallStateUpdatedListener installListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED && appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent2.getInstance().inject(this);
        activityNavigationManager = navigationManager;
        combineAccountFacade = navigationManager;
        successMessage = mixpanelHelper;
        pendingIntent = launchIntent != null ? launchIntent : getIntent();
        launchIntent = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pendingIntent = intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigationManager.register(this);
    }

    @Override
    protected void onDestroy() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installListener);
        }
        super.onDestroy();
    }

    public void navigate(NavigationRequest request) {
        navigateTo(request);
    }

    /**
     * Shows the request's screen in this activity's container, on top of the screen there (which
     * back returns to).
     */
    public void navigateTo(NavigationRequest request) {
        if (request.getActivityClass() != getClass()) {
            navigationManager.navigate(request);
            return;
        }
        if (request.getScreenClass() == null) {
            return;
        }
        BaseScreen screen;
        try {
            screen = (BaseScreen) request.getScreenClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        if (request.getExtras() != null) {
            screen.setExtras(request.getExtras());
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentManager.findFragmentById(getContainerId()) != null) {
            transaction.addToBackStack(request.getTag());
        }
        transaction.replace(getContainerId(), screen, request.getTag());
        transaction.commit();
    }

    /**
     * Only the dashboard has a home screen to refresh.
     */
    public void refreshHomeScreen() {
    }

    /**
     * Offers a flexible update when the store has a newer version; the result comes back under
     * request code 109.
     */
    protected void checkForAppUpdate() {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.registerListener(installListener);
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, 109);
                } catch (IntentSender.SendIntentException e) {
                    appUpdateManager.unregisterListener(installListener);
                }
            }
        });
    }
}
