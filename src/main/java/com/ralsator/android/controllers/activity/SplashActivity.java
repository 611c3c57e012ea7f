/*
 * Shows the splash layout at launch, checks that Google Play services are available, then loads
 * the app configuration in the background and opens the next screen. onCreate injects
 * dependencies, takes the app-config and account observables from their facades and sets up
 * marketing tracking. onStart either shows a Play-services error dialog or calls loadAppConfig,
 * which replaces any running AppConfigLoaderTask and fetches the advertising ID on a separate
 * background job. checkTermsAndRoute puts a forced upgrade first, then terms a logged-in user must
 * re-accept, and otherwise goes through initAndRoute to routeNextScreen. onStop cancels the
 * pending config task.
 */
package com.ralsator.android.controllers.activity;

import static core.mobile.app.type.NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES;
import static core.mobile.app.type.NavigationFlag.NAV_CLOSE_CURRENT_ACTIVITY;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.kochava.base.Tracker;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.application.Application;
import com.ralsator.android.controllers.screen.WelcomeScreen;
import com.ralsator.android.controllers.screen.ForceUpgradeScreen;
import com.ralsator.android.controllers.screen.ReacceptTermsScreen;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.controllers.screen.HowItWorksScreen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.server.AppConfigResponseSM;
import com.ralsator.android.views.activity.UserAuthenticationActivity;
import com.ralsator.android.views.activity.UserAuthenticationReacceptTermsActivity;
import com.ralsator.android.views.screen.UserAuthReacceptScreen;

import app.main.core.facades.JustForYouFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.DataFacadeManager;
import modules.app.core.facade.DealsFeedFacade;
import app.client.core.constant.LaunchType;
import app.core.common.manager.FacebookLoginManager;
import core.app.base.managers.AuthTokenManager;
import app.main.core.managers.SelectStoreManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import app.client.core.manager.Security2FAManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import common.app.core.network.AuthRestClient;
import app.ui.MarketingCloudUtil;
import core.mobile.app.util.PhoneEmailTextWatcher;
import com.ralsator.android.utils.Logger;
import core.mobile.app.util.NotificationPermissionHelper;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;
import app.main.core.utils.SelectStoreUtil;
import core.mobile.app.util.LegalLinkUtil;
import core.location.sdk.service.marketing.MarketingTracker;
import core.lib.common.base.location.LocationTracker;

import tasks.AsyncTaskRunner;

import java.io.IOException;

import javax.inject.Inject;

@Instrumented
public class SplashActivity extends BaseActivity2{

    /**
     * Screen name passed to the shared screen tracker in onStart.
     */
    private static final String TAG = SplashActivity.class.getSimpleName();

    @Inject
    PhoneEmailTextWatcher phoneEmailTextWatcher;
    @Inject
    DealsFeedFacade dealsFeedFacade;
    @Inject SelfCheckoutManager selfCheckoutManager;
    @Inject MarketingCloudUtil marketingCloudUtil;
    @Inject SelectStoreUtil selectStoreUtil;
    @Inject
    SelectStoreManager selectStoreManager;
    @Inject FacebookLoginManager facebookLoginManager;
    @Inject DataFacadeManager dataFacadeManager;
    @Inject
    FuelRewardsManager fuelRewardsManager;
    @Inject JustForYouFacade justForYouFacade;
    @Inject AuthTokenManager authTokenManager;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Play-services resolution request is handled here; any result other than
        // RESULT_OK re-registers this activity with the navigation manager and starts the config
        // load again.
        if (requestCode == NotificationPermissionHelper.PLAY_SERVICES_RESOLUTION_REQUEST) {
            if (resultCode != RESULT_OK) {
                navigationManager.setCurrentActivity(SplashActivity.this);
                loadAppConfig();
            }
        }
    }

    @Inject
    AppConfigFacade appConfigFacade;
    /**
     * Creates the activity and initializes the required dependencies.
     *
     * @param savedInstanceState the instance state after the collapse or destruction of the
     *                           activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        Logger.trace(SplashActivity.class.getSimpleName());
        // Must run before the appConfigFacade and profileFacade reads below, because those fields
        // are filled by this injection.
        ApplicationComponent2.getComponent().inject(this);
        mixpanelHelper.trackAppOpen();
        // Kept as an observable so routing reads the latest stored config when it runs, not a copy
        // taken at creation time.
        appConfigModel = appConfigFacade.getAppConfigObservable();
        accountObservable = profileFacade.getAccountObservable();
        // Runs after accountObservable is replaced above, so the loyalty ID comes from the profile
        // facade's account.
        setupTracking();
        // Cleared on every creation of the splash screen, so the flag starts false for each
        // launch.
        fuelRewardsManager.promptShown = false;
    }

    /**
     * Starts the activity and loads the application configuration.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // When Play services are missing, no config load starts; both dialog callbacks hand the
        // close to onDialogClosed.
        if(!NotificationPermissionHelper.isPlayServicesAvailable((Context) this)) {
            mixpanelHelper.trackError("Play Services Unavailable");
            NotificationPermissionHelper.showPlayServicesError(this,
                    dialog -> {
                        NotificationPermissionHelper.onDialogClosed(SplashActivity.this);
                    },
                    dialog -> {
                        NotificationPermissionHelper.onDialogClosed(SplashActivity.this);
                    }
            );
        }else{
            Application.getSharedComponent().trackScreen(TAG);
            loadAppConfig();
        }
    }

    @Override
    protected void onStop() {
        // AsyncTask.cancel(false) lets a running background step finish but runs onCancelled
        // instead of onPostExecute, so a stopped splash screen does not go on to route; the field
        // is cleared so a later start creates a fresh task.
        if (configTask != null) {
            configTask.cancel(false);
            configTask = null;
        }
        super.onStop();
    }

    @Inject
    UserLogoutManager sessionManager;
    /**
     * At most one config task is tracked: loadAppConfig replaces it and onStop cancels and clears
     * it.
     */
    private AsyncTask<Void, Void, AppConfigResponseSM> configTask;
    @Inject AppDataFacade settingsHolder;
    @Inject ProfileFacade profileFacade;
    AppConfigDBModel.Observable appConfigModel;
    /**
     * Starts as an empty observable and is replaced in onCreate with the profile facade's
     * observable.
     */
    private AccountDBModel.Observable accountObservable = new AccountDBModel.Observable();
    /**
     * A user counts as logged in only when the stored flag is true and both the account and the
     * config are present. For example, flag true but no stored account takes the logged-out branch
     * and calls setLoggedIn(false).
     */
    private void routeNextScreen() {
        AccountDBModel accountModel = accountObservable.get();
        AppConfigDBModel appConfigModel = this.appConfigModel.get();
        boolean isLoggedIn = settingsHolder.getAppData().isLoggedIn.get();
        if (isLoggedIn && accountModel != null && appConfigModel != null) {
            sessionManager.setLoggedIn(true);
            // Keeps the launch intent in the launchIntent field, but only on the logged-in path.
            if (getIntent() != null) launchIntent = getIntent();

            // When two-factor checks are both enabled and required, verification starts instead of
            // the dashboard.
            if(security2FAUtil.isEnabled() && security2FAUtil.isRequired()) {
                security2FAManager.startVerification(LaunchType.APP_LAUNCH);
            } else {
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class,DashboardFragment.class).withFlag(NAV_CLOSE_CURRENT_ACTIVITY).build());
            }

        } else {
            sessionManager.setLoggedIn(false);

            // Logged-out order: the how-it-works flow first, then the authentication screen if
            // account refresh is on, else the welcome screen; a missing config always ends on the
            // welcome screen.
            if(appConfigModel!=null && appConfigModel.howItWorksEnabled.get()) {
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder().withActivity(HowItWorksActivity.class).withScreen(HowItWorksScreen.class).withFlag(NAV_CLOSE_ALL_OTHER_ACTIVITIES).build());
            } else if(appConfigModel!=null && appConfigModel.useAccountRefresh.get()) {
                navigationManager.navigateTo(UserAuthenticationActivity.class);
            } else {
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder().withActivity(WelcomeActivity.class).withScreen(WelcomeScreen.class).withFlag(NAV_CLOSE_ALL_OTHER_ACTIVITIES).build());
            }

        }
    }

    /**
     * Refreshes self-checkout state and resets the location tracker only if it is running, then
     * routes.
     */
    private void initAndRoute() {
        selfCheckoutManager.refresh();
        if (LocationTracker.instance.isStarted()) {
            LocationTracker.instance.reset();
        }
        routeNextScreen();
    }

    @Inject AuthRestClient authRestClient;

    @Inject Security2FAUtil security2FAUtil;
    @Inject Security2FAManager security2FAManager;
    /**
     * Checks run in a fixed order: a forced upgrade wins over everything, then a logged-in account
     * with terms still to accept, and only when neither applies does normal routing run.
     */
    final void checkTermsAndRoute() {
        AppConfigDBModel appConfigModel = this.appConfigModel.get();
        AccountDBModel accountModel = accountObservable.get();
        if(appConfigModel!=null && appConfigModel.forceUpgrade.get())
            navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder().withActivity(ForceUpgradeActivity.class).withScreen(ForceUpgradeScreen.class).withFlag(NAV_CLOSE_ALL_OTHER_ACTIVITIES).build());
        else if (settingsHolder.getAppData().isLoggedIn.get() && accountModel != null && LegalLinkUtil.hasTermsToAccept(accountModel.requiredTermsMap.get())) {
            sessionManager.setLoggedIn(true);
            // With account refresh on, re-acceptance uses the authentication flow's terms screen;
            // otherwise the separate legal-terms activity.
            if(appConfigModel!=null && appConfigModel.useAccountRefresh.get()) {
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder().withActivity(UserAuthenticationReacceptTermsActivity.class).withScreen(UserAuthReacceptScreen.class).withFlag(NAV_CLOSE_ALL_OTHER_ACTIVITIES).build());
            } else {
                navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder().withActivity(ReacceptLegalTermsActivity.class).withScreen(ReacceptTermsScreen.class).withFlag(NAV_CLOSE_ALL_OTHER_ACTIVITIES).build());
            }


        } else {
            initAndRoute();
        }
    }
    @SuppressLint("StaticFieldLeak")
    private void loadAppConfig() {
        // Cancelling without clearing the field is enough here, because the field is overwritten
        // on the next line.
        if (configTask != null) {
            configTask.cancel(false);
        }

        configTask = new AppConfigLoaderTask(this);
        // The advertising-ID lookup runs on its own background job, independent of the config
        // task.
        fetchGoogleAdId();
        configTask.execute();
    }

    /**
     * Runs in the background because AdvertisingIdClient.getAdvertisingIdInfo blocks. An empty or
     * null ID, or any of the three caught exceptions, leaves Mixpanel and the stored googleAdID
     * unchanged.
     */
    private void fetchGoogleAdId() {
        AsyncTaskRunner.runInBackground(
                () -> {

                    String advertisingId;
                    try {
                        AdvertisingIdClient.Info advertisingIdInfo
                                = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                        advertisingId = advertisingIdInfo.getId();
                        if(!TextUtils.isEmpty(advertisingId)) {
                            mixpanelHelper.setGoogleAdId(advertisingId);
                            settingsHolder.getAppData().googleAdID.set(advertisingId);
                        }

                    } catch (IOException | GooglePlayServicesNotAvailableException
                            | GooglePlayServicesRepairableException e) {
                    }
                });
    }

    /**
     * Gives the marketing tracker the Kochava device ID and a loyalty ID, then records in Mixpanel
     * whether initialization succeeded.
     */
    private void setupTracking() {
        MarketingTracker marketingTracker = MarketingTracker.getInstance();
        marketingTracker.setDeviceId(Tracker.getDeviceId());
        AccountDBModel accountModel = this.accountObservable.get();
        // Falls back to "N/A" when logged out, when no account is stored, or when the stored
        // loyalty ID is empty.
        String loyaltyNumber = settingsHolder.getAppData().isLoggedIn.get() && accountModel != null ? accountModel.loyaltyId.get() : "N/A";
        if (TextUtils.isEmpty(loyaltyNumber))
        {
            loyaltyNumber = "N/A";
        }

        marketingTracker.setLoyaltyId(loyaltyNumber);

        boolean initialized = marketingTracker.initialize(this.getApplicationContext());
        mixpanelHelper.trackMarketingCloudInit(Tracker.getDeviceId(), loyaltyNumber, initialized);
    }
}
