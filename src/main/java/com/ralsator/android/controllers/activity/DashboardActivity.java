/*
 * Hosts the app's main landing screen. It binds a layout with a toolbar, an account drawer and a
 * bottom navigation bar, and swaps screen fragments in and out of one container. Observable
 * repositories for app config, account, services, home feed and rewards drive the UI through
 * property-changed callbacks that are added in onStart and removed in onStop. Those callbacks
 * refresh promos, campaigns, the rewards badge, message overlays and background marketing sync.
 * navigateTo either forwards a request to another activity or posts a fragment transaction as
 * message 1 on a Handler, which commitScreenTransaction carries out later. A fragment lifecycle
 * listener restyles the toolbar, drawer and bottom-nav selection for each fragment that resumes in
 * the container.
 */
package com.ralsator.android.controllers.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.reflect.TypeToken;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.BackNavigationScreen;
import com.ralsator.android.controllers.screen.ScanPayScreen;
import com.ralsator.android.controllers.screen.StoreDetailScreen;
import com.ralsator.android.controllers.screen.OffersScreen;
import com.ralsator.android.controllers.screen.WalletScreen;
import navigation.HomeScreen;
import com.ralsator.android.controllers.screen.DealsScreen;
import com.ralsator.android.controllers.screen.CatalogScreen;
import com.ralsator.android.controllers.screen.ActivityScreen;
import com.ralsator.android.controllers.screen.FacebookMergeScreen;
import com.ralsator.android.controllers.screen.ActivityScreen2;
import androidx.navigation.fragment.NavHostFragment;
import com.ralsator.android.controllers.screen.RewardsScreen;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.ItemDetailScreen;
import com.ralsator.android.controllers.screen.FullViewWebScreen;
import com.ralsator.android.controllers.screen.StackedScreen;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.controllers.screen.DealsDetailsScreen;
import com.ralsator.android.controllers.screen.SettingsScreen;
import com.ralsator.android.controllers.screen.BaseScreen;
import com.ralsator.android.controllers.screen.GenericScreen;
import com.ralsator.android.controllers.screen.DealCategoryListScreen;
import com.ralsator.android.databinding.ActivityDashboardBinding;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.CampaignDBModel;
import com.ralsator.android.models.database.HomeFeedDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.server.SocialOauthResponseSM;
import com.ralsator.android.models.server.SurveyResponseSM;
import com.ralsator.android.models.view.AccountDrawerVM;
import com.ralsator.android.viewmodels.DashboardViewModel;
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory;

import lib.app.core.ui.BottomNavHelper;
import app.core.common.facades.HomeScreenFeedFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.shared.core.facade.ServiceFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import lib.app.core.manager.PromotionManager;
import lib.app.core.manager.SessionCache;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.client.core.manager.Security2FAManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import lib.app.core.util.RecommendationObserver;
import lib.app.core.util.LogoutForcedDismissListener;
import lib.app.core.util.request.FacebookMergeRequest;
import common.app.core.helpers.PayStates;
import lib.app.core.util.SdkBridge;
import common.helper.app.util.CountryUtils;
import lib.sdk.base.common.analytics.AnalyticsScreen;
import app.platform.sdk.base.helpers.LocationPermissions;
import core.lib.common.base.location.LocationTracker;
import app.common.core.base.prefs.Prefs;
import lib.mobile.shared.payments.cache.DataCache2;
import lib.shared.app.core.base.AppContextProvider;
import core.platform.modules.checkout.network.NetworkStatus;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import tasks.AsyncTaskRunner;

/**
 * Primary landing Activity in the app.
 * Depending upon configurations, the activity displays different overlays.
 * It hosts the dashboard fragment {@link DashboardFragment} and fragments for
 * other landing screens such as {@link RewardsScreen},
 * {@link ActivityScreen},{@link DealsScreen},{@link WalletScreen},
 * {@link SettingsScreen},{@link OffersScreen},{@link FuelHubScreen},
 * {@link ScanPayScreen}, {@link GenericScreen}
 */
public class DashboardActivity extends BaseActivity2 {

	/* List of screens marked as tabs */
	private static final Class[] screenClasses = {
			DashboardFragment.class,
			ActivityScreen.class,
			HomeScreen.class,
			RewardsScreen.class,
			SettingsScreen.class,
			WalletScreen.class,
			OffersScreen.class,
			DealsScreen.class,
			FuelHubScreen.class,
			BackNavigationScreen.class
	};

	/**
	 * Static, so the value outlives this instance. Once the user cancels the update flow (request
	 * 109 with RESULT_CANCELED in onActivityResult), onResume stops calling checkForAppUpdate for
	 * every later instance in the same process.
	 */
	private static boolean updateCancelled = false;

	/**
	 * Set once in onCreate from the repositories. The callbacks and update methods read the
	 * current value through get(), which can be null before data has loaded, so each reader checks
	 * for null.
	 */
	private AppConfigDBModel.Observable appConfigObservable;
	private AccountDBModel.Observable accountObservable;
	private ServicesDBModel.Observable servicesObservable;

	@Inject
	AppConfigFacade appConfigRepo;

	@Inject
	ProfileFacade accountRepo;

	@Inject
	FuelRewardsManager appState;

	@Inject
	ServiceFacade servicesRepo;

	@Inject
	HomeScreenFeedFacade homeFeedRepo;

	@Inject
	AppDataFacade rewardsRepo;

	@Inject
	Prefs prefsStore;

	/**
	 * Bound into the layout and registered as a drawer listener in setupDrawer, so it sees open
	 * and close events alongside drawerToggle.
	 */
	@Inject
	AccountDrawerVM drawerVm;

	ActivityDashboardBinding binding;

	/**
	 * Shared by updateBottomNav, the badge and campaign methods, isTabScreen and
	 * updateToolbarForScreen, so all tab state goes through this one helper.
	 */
	@Inject
	BottomNavHelper bottomNavHelper;

	@Inject
	protected MixpanelHelper logger;
	/**
	 * Added to the home feed observable in onStart and removed in onStop. Any change re-runs
	 * refreshPromos, which does nothing until both the home feed and the services are present.
	 */
	public Observable.OnPropertyChangedCallback homeFeedCallback = new
			Observable.OnPropertyChangedCallback
					() {
				@Override
				public void onPropertyChanged(Observable sender, int
						propertyId) {
					refreshPromos();
				}
			};
	/**
	 * Runs on each services change. Promos and campaigns are refreshed first, then self-checkout
	 * setup is checked, then the bottom nav is rebuilt. Each step reads the services value afresh,
	 * so the order only affects what the user sees first.
	 */
	public Observable.OnPropertyChangedCallback servicesCallback = new
			Observable.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(Observable sender, int propertyId) {
					refreshPromos();
					showCampaigns();
					checkServicesLoaded();
					updateBottomNav();
					onServicesChanged(servicesObservable.get());
				}
			};
	@Inject
	Security2FAManager overlayManager;
	/**
	 * Starts true. onCreate overwrites it from the suppressOverlaysFromMessagesBlock extra when
	 * the intent has extras; with extras but no such key, getBoolean yields false. With no extras
	 * at all it stays true, and the first onResume then runs the overlay start-up path.
	 */
	boolean suppressOverlays = true;
	/**
	 * Added to rewardsLoaded in onStart and removed in onStop. It updates the badge and rebuilds
	 * the bottom nav, which also receives the rewardsLoaded count.
	 */
	Observable.OnPropertyChangedCallback rewardsCallback = new
			Observable.OnPropertyChangedCallback
					() {
				@Override
				public void onPropertyChanged(Observable sender, int
						propertyId) {
					showRewardsBadge();
					updateBottomNav();
				}
			};
	@Inject
	RecommendationObserver overlayLauncher;
	@Inject
	PayStates sessionTracker;
	@Inject
	PromotionManager promoManager;
	@Inject
	SdkBridge sdkBridge;
	/**
	 * These four keys name the entries of the map that navigateTo puts in each handler message and
	 * commitScreenTransaction reads back. Both sides must use the same keys, or the fragment
	 * manager lookup returns null and the transaction is dropped.
	 */
	private final String fragmentManagerKey = "fragmentManager";
	private final String backstackKey = "addTransactionToBackstack";
	private final String targetTagKey = "targetTag";
	private final String targetScreenKey = "targetscreen";
	@Inject
	MarketingCloudUtil marketingCloud;
	/**
	 * Kept final because onStop must remove the same instance that onStart added. An account
	 * change can show message overlays and the Facebook merge prompt, and starts the marketing
	 * sync.
	 */
	private final Observable.OnPropertyChangedCallback accountCallback = new
			Observable
					.OnPropertyChangedCallback() {
				@Override
				public void onPropertyChanged(Observable sender, int
						propertyId) {
					showMessageOverlays();
					showFacebookMergePrompt();
					syncInBackground();
				}
			};
	/**
	 * An instance field, so the Launch screen view is tracked once per activity instance rather
	 * than on every onStart.
	 */
	private boolean analyticsSent;
	private DashboardViewModel dashboardViewModel;
	/**
	 * Created in onCreate. navigateTo both posts to it and uses hasMessages(1) to detect a
	 * transaction that has been posted but not yet committed, so navigateTo needs onCreate to have
	 * run.
	 */
	private Handler uiHandler;
	/**
	 * Stays null until setupDrawer runs. setupDrawer's guard on this field keeps a second toggle
	 * and a duplicate drawer listener from being added.
	 */
	private ActionBarDrawerToggle drawerToggle;

	/**
	 * Must run after initViewModel, because dashboardViewModel is dereferenced without a null
	 * check. onCreate calls the two in that order.
	 */
	private void refreshDashboard() {
		dashboardViewModel.checkPhoneVerificationOverlay(lookupData);
	}

	/**
	 * Fallback for screens that updateToolbarForScreen does not match. It hides the drawer
	 * indicator, shows the up arrow only when the toolbar config asks for it, and locks the drawer
	 * closed so it cannot be swiped open.
	 */
	private void configureToolbar() {
		if (drawerToggle != null) {
			drawerToggle.setDrawerIndicatorEnabled(false);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(getToolbarConfig().backEnabled.get());
		}

		binding.dashboardactivityRootDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	private void showPendingPrompt() {
		if (PendingPromptHelper.hasPendingPrompt()) {
			PendingPromptHelper.show(this);
		}
	}

	/**
	 * The URL extra is removed before navigating, so a later onStart with the same pendingIntent
	 * does not open the cloud page again. The URL is passed to FullViewWebScreen under its
	 * argument key inside a navigation request for FullViewWebActivity.
	 */
	private void handleCloudPageIntent() {
		if (pendingIntent != null && pendingIntent.hasExtra(marketingCloud.CLOUDPAGE_URL_KEY)) {
			String cloudPageUrl = pendingIntent.getStringExtra(marketingCloud.CLOUDPAGE_URL_KEY);
			successMessage.trackCloudPage(cloudPageUrl, false);

			pendingIntent.removeExtra(marketingCloud.CLOUDPAGE_URL_KEY);

			Bundle bundle = new Bundle();
			bundle.putString("com.ralsator.android.controllers.screen.FullViewWebScreen.ARG_KEY_URL", cloudPageUrl);
			NavigationRequest.NavigationRequestBuilder requestBuilder = new NavigationRequest.NavigationRequestBuilder();
			requestBuilder.setActivity(FullViewWebActivity.class);
			requestBuilder.setScreen(FullViewWebScreen.class);
			requestBuilder.setExtras(bundle);
			combineAccountFacade.navigate(requestBuilder.build());
		}
	}

	/**
	 * Returns early while a lookup is running or when no overlays are queued. The intent path
	 * consumes pendingIntent by setting it to null. Because onStart calls this before
	 * handleCloudPageIntent, an intent consumed here is no longer seen there.
	 */
	private void showDynamicOverlay() {
		if (lookupData.isLookupInProgress()) {
			return;
		}

		if (lookupData.getOverlays().size() == 0) {
			return;
		}

		if (pendingIntent != null && pendingIntent.hasExtra("com.ralsator.android.SHOW_DYNAMIC_OVERLAY_MODEL_ID")) {
			// check if intent has model id then use it
			lookupData.showOverlayFromIntent(this, pendingIntent);
			// clear the pending intent once it has been processed
			pendingIntent = null;
		} else {
			lookupData.showNextOverlay(this);
		}
	}

	private void showQueuedAd() {
		if (selfCheckoutManager.hasPendingAd()) {
			selfCheckoutManager.showPendingAd();
		}
	}

	/**
	 * Guarded against null, unlike the other selfCheckoutManager calls in this class.
	 */
	private void flushPending() {
		if (selfCheckoutManager != null) {
			selfCheckoutManager.flush();
		}
	}

	/**
	 * Called from servicesCallback on every services change. Setup runs only when the manager
	 * judges that the current services value requires it.
	 */
	final void checkServicesLoaded() {
		if (selfCheckoutManager.shouldSetup(servicesObservable.get())) {
			selfCheckoutManager.setup(this);
		}
	}

	/**
	 * Relies on setupDrawer having already run, because drawerToggle is dereferenced without a
	 * null check. syncState aligns the indicator with the drawer's state, and LOCK_MODE_UNDEFINED
	 * restores the default swipe behaviour after configureToolbar locked it.
	 */
	private void enableDrawer() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		drawerToggle.syncState();
		binding.dashboardactivityRootDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
	}

	/**
	 * Reads services from the repository rather than from servicesObservable. It skips null
	 * services and campaign lists that are null or empty, since CollectionUtils.isEmpty covers
	 * both.
	 */
	final void showCampaigns() {
		ServicesDBModel services = servicesRepo.getServices().get();
		if (services != null) {
			ObservableArrayList<CampaignDBModel> campaigns = services.campaign;
			if (!CollectionUtils.isEmpty(campaigns)) {
				bottomNavHelper.showCampaigns(this, campaigns);
			}
		}
	}

	final void showRewardsBadge() {
		int rewardsLoaded = rewardsRepo.getAppState().rewardsLoaded.get();
		bottomNavHelper.showRewardsBadge(this, rewardsLoaded);
	}

	/**
	 * A missing preference yields null, which counts as not shown. Only a stored true returns
	 * true.
	 */
	private boolean isFacebookMergePromptShown() {
		Boolean facebookPromptDisplay = prefsStore.get("facebookMergePromptDisplay", new TypeToken<Boolean>() {});
		return facebookPromptDisplay != null && facebookPromptDisplay;
	}

	/**
	 * Same null-as-false rule as isFacebookMergePromptShown, applied to the welcome overlay flag
	 * that onCreate sets.
	 */
	private boolean isWelcomeOverlayPresented() {
		Boolean welcomeOverlayPresented = prefsStore.get("Welcome_overlay_presented", new TypeToken<Boolean>() {});
		return welcomeOverlayPresented != null && welcomeOverlayPresented;
	}

	private void setupDrawer() {
		//Prevent multiple instances of drawer toggle from launching
		if (drawerToggle != null)
			return;

		drawerToggle = new ActionBarDrawerToggle(this, binding.dashboardactivityRootDrawerlayout,
				R.string.account_drawer_content_description,
				R.string.account_drawer_content_description);

		// With the drawer indicator disabled, as configureToolbar does, clicks on the toolbar's
		// navigation icon go to this listener instead of toggling the drawer.
		drawerToggle.setToolbarNavigationClickListener(v -> onToolbarHomeClicked());

		binding.dashboardactivityRootDrawerlayout.addDrawerListener(drawerToggle);
		binding.dashboardactivityRootDrawerlayout.addDrawerListener(drawerVm);
	}

	/**
	 * Writes false only when the key is absent, so a true stored by showFacebookMergePrompt in an
	 * earlier session keeps the prompt from appearing again.
	 */
	private void resetFacebookMergePrompt() {
		if (!prefsStore.contains("facebookMergePromptDisplay"))
			prefsStore.put("facebookMergePromptDisplay", false);
	}

	/**
	 * Passing false registers the listener non-recursively, so only fragments held directly by the
	 * activity's fragment manager are reported, not their child fragments.
	 */
	private void registerFragmentListener() {
		getSupportFragmentManager().registerFragmentLifecycleCallbacks(new BackStackListener(this), false);
	}

	/**
	 * Does nothing until app config has loaded. The country defaults to CountryUtils' value and is
	 * replaced by the account's country when that is non-empty. With no account or an empty
	 * country, the default is used; with an account country of "CA", "CA" is passed to the helper.
	 */
	private void updateBottomNav() {
		AppConfigDBModel appConfig = appConfigObservable.get();

		if(appConfig == null) {
			return;
		}

		String defaultCountry = CountryUtils.getDefaultCountry();
		AccountDBModel account = accountRepo.getAccount().get();

		if (account != null && !TextUtils.isEmpty(account.country.get())) {
			defaultCountry = account.country.get();
		}

		BottomNavigationView bottomNav = binding.dashboardactivityBottomnavMaterial;
		bottomNavHelper.setup(bottomNav, appConfig, defaultCountry, rewardsRepo.getAppState().rewardsLoaded.get());
	}

	/**
	 * Only acts when both the home feed and the services are loaded. An IllegalStateException from
	 * setupActions is caught and printed, so a failed setup never escapes into the observable
	 * callback that triggered it.
	 */
	final void refreshPromos() {
		HomeFeedDBModel homeFeed = homeFeedRepo.getHomeFeed().get();
		ServicesDBModel services = servicesRepo.getServices().get();

		//setup actions on services and homeFeed
		if (homeFeed != null && services != null) {
			try {
				promoManager.setupActions(services, homeFeed, this.getApplicationContext());
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The null check keeps repeated calls from adding a second observer. The observer ignores the
	 * emitted value and asks for the next overlay on every lookup-state change.
	 */
	private void initViewModel() {
		if (dashboardViewModel == null) {
			DashboardViewModelFactory viewModelFactory = new DashboardViewModelFactory();
			dashboardViewModel = new ViewModelProvider(this, viewModelFactory).get(DashboardViewModel.class);
			dashboardViewModel.getLookupState().observe(this, isCallingLookup -> {
						lookupData.showNextOverlay(this);
			});
		}
	}

	final void refreshOverlays() {
		showMessageOverlays();
	}

	/**
	 * Each message with a non-empty overlay title is passed on, and only the last index is flagged
	 * as lastMessage. With three messages, index 2 gets true. If that last message has an empty
	 * title, no call carries true, so showOverlay never chains to the next overlay.
	 */
	private void showMessageOverlays() {
		AccountDBModel account = accountObservable.get();

		if (account != null) {
			List<AccountDBModel.MessageDBModel> messages = account.messages;
			if (messages.isEmpty()) {
				return;
			}

			for (int i = 0; i < messages.size(); i++) {
				String overlayTitle = messages.get(i).overlay.get();
				if (!TextUtils.isEmpty(overlayTitle)) {
					showOverlay(overlayTitle, i == messages.size() - 1);
				}
			}
		}
	}

	/**
	 * Shows the prompt at most once across sessions. After showing it, the preference is set to
	 * true, which makes isFacebookMergePromptShown return true from then on. The merge info is
	 * built from the account's matching email and description, with null as the third argument.
	 */
	private void showFacebookMergePrompt() {
		AccountDBModel account = accountObservable.get();
		boolean isFacebookMergePromptPresented = isFacebookMergePromptShown();
		if (!isFacebookMergePromptPresented && account != null && account.facebookMergeAvailable.get() != null) {
			AccountDBModel.FacebookMergeDBModel accountMerge = account.facebookMergeAvailable.get();

			if (accountMerge != null) {
				String matchingEmail = accountMerge.matchingEmail.get();
				String description = accountMerge.description.get();

				SocialOauthResponseSM.FacebookMergeInfo mergeInfo = new SocialOauthResponseSM.FacebookMergeInfo(matchingEmail, description, null);
				FacebookMergeRequest request = new FacebookMergeRequest(mergeInfo);
				FacebookMergeScreen.show(combineAccountFacade, request);

				prefsStore.put("facebookMergePromptDisplay", true);
			}
		}
	}

	/**
	 * Pushes the account's loyalty ID as the SDK contact key only when it is non-empty and the SDK
	 * holds none or a different one. The comparison ignores case, so "AB12" against "ab12" causes
	 * no update.
	 */
	private void syncLoyaltyId() {
		if (marketingCloud.isSdkReady()) {
			AccountDBModel account = accountObservable.get();
			if (account != null) {
				String accountLoyalty = account.loyaltyId.get();
				String sdkLoyalty = marketingCloud.getLoyaltyId();
				if (!TextUtils.isEmpty(accountLoyalty) &&
						(TextUtils.isEmpty(sdkLoyalty) ||
								!accountLoyalty.equalsIgnoreCase(sdkLoyalty))) {
					marketingCloud.updateContactKey(accountLoyalty);
				}
			}
		}
	}

	/**
	 * Same rule as syncLoyaltyId, applied to the server push token. A non-empty token that differs
	 * from the SDK's token, ignoring case, is pushed with the enabled flag set to true.
	 */
	private void syncPushToken() {
		if (marketingCloud.isSdkReady()) {
			String serverPushToken = rewardsRepo.getAppState().pushToken.get();
			String sdkPushToken = marketingCloud.getPushToken();
			if (!TextUtils.isEmpty(serverPushToken) &&
					(TextUtils.isEmpty(sdkPushToken) ||
							!serverPushToken.equalsIgnoreCase(sdkPushToken))) {
				marketingCloud.updatePushSettings(serverPushToken, true, DashboardActivity.class.getSimpleName());
			}
		}
	}

	/**
	 * Request code 446 is the one matched in onRequestPermissionsResult. If permission is already
	 * granted, or the intent says location was denied, no request is made and updates start
	 * directly.
	 */
	private void requestLocationPermission() {
		boolean locationDenied = getIntent().getBooleanExtra("isLocationDenied", false);
		if (!LocationTracker.instance.isPermissionGranted() && !locationDenied) {
			requestPermissionsAdapted(LocationPermissions.locationPermission, 446);
		} else {
			LocationTracker.instance.startUpdates();
		}
	}

	private void refreshSession() {
		selfCheckoutManager.restoreSession(false);
	}

	/**
	 * The three syncs run in order inside one task handed to AsyncTaskRunner. Each first checks
	 * that the SDK is ready and returns quietly if it is not.
	 */
	final void syncInBackground() {
		AsyncTaskRunner.run(() -> {
			syncPushToken();

			syncLoyaltyId();

			syncLoyaltyAndCountry();
        });
	}

	/**
	 * Sends the loyalty ID and country as they are, including null or empty values. There is no
	 * comparison with the SDK's state, unlike the two sync methods above.
	 */
	private void syncLoyaltyAndCountry() {
		if (marketingCloud.isSdkReady()) {
			AccountDBModel account = accountObservable.get();
			if (account != null) {
				String loyaltyId = account.loyaltyId.get();
				String country = account.country.get();
				marketingCloud.saveUserAttributes(loyaltyId, country);
			}
		}
	}

	/**
	 * Request 55 finishes the activity when the account is disabled. Every result then goes to
	 * promoManager, and is forwarded only to top-level fragments of the listed types. Request 109
	 * with RESULT_CANCELED removes the install listener and sets the static updateCancelled flag.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 55) {
			if (accountStatus.getAccountIsDisabled().get()) {
				finish();
			}
		}
		promoManager.onActivityResult(this, requestCode, resultCode, data);

		final List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment frag : fragments) {
			if (frag instanceof ActivityScreen ||
					frag instanceof RewardsScreen ||
					frag instanceof StoreDetailScreen ||
					frag instanceof BackNavigationScreen ||
					frag instanceof DealCategoryListScreen ||
					frag instanceof DashboardFragment ||
					frag instanceof FuelHubScreen ||
					frag instanceof DealsScreen ||
					frag instanceof ItemDetailScreen) {
				frag.onActivityResult(requestCode, resultCode, data);
			}
		}

		if (requestCode == 109 && resultCode == Activity.RESULT_CANCELED) {
			if (appUpdateManager != null && installListener != null) {
				appUpdateManager.unregisterListener(installListener);
			}

			updateCancelled = true;
			successMessage.trackAppUpdate("User Cancelled");
		}
	}

	/**
	 * Walks the top-level fragments in order. FullViewWebScreen only tracks the action and the
	 * loop continues. A BackNavigationScreen handles back itself and returns without calling
	 * super. ItemDetailScreen and DealsDetailsScreen stop the loop after handling, and super still
	 * runs.
	 */
	@Override
	public void onBackPressed() {
		final List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment frag : fragments) {
			if (frag instanceof FullViewWebScreen) {
				Log.e("DashboardActivity", "SFMC BACK");
				successMessage.trackCloudPageAction("Back");
			} else 	if (frag instanceof DealCategoryListScreen) {
				((DealCategoryListScreen) frag).handleBackPressed();
			} else if (frag instanceof ActivityScreen2) {
				((ActivityScreen2) frag).handleBackPressed();
			} else if (frag instanceof BackNavigationScreen) {
				((BackNavigationScreen) frag).handleBackPressed();
				return;
			}
			else if (frag instanceof ItemDetailScreen) {
				((ItemDetailScreen) frag).handleBackPressed();
				break;
			} else if (frag instanceof DealsDetailsScreen) {
				((DealsDetailsScreen) frag).handleBackPressed();
				break;
			}
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.setScreen("DashboardActivity");
		selfCheckoutManager.resetLayout();
		// Fills the @Inject fields. Every line below that uses a repository, helper or manager
		// depends on this running first.
		ApplicationComponent2.getInstance().inject(this);

		requestLocationPermission();

		this.appConfigObservable = appConfigRepo.getAppConfig();
		this.accountObservable = accountRepo.getAccount();
		this.servicesObservable = servicesRepo.getServices();
		// Binds the activity itself as the layout's view model, together with the toolbar config
		// and the drawer view model, before setSupportActionBar uses the bound toolbar.
		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
		binding.setVm(this);
		binding.setToolbarConfig(this.getToolbarConfig());
		binding.setDrawerVm(this.drawerVm);
		drawerVm.init(binding.dashboardactivityRootDrawerlayout, this);

		setSupportActionBar(binding.dashboardactivityToolbar);

		Intent startingIntent = getIntent();

		// The extra is removed after it is read, so the flag is not applied again from the same
		// intent.
		if (startingIntent != null && startingIntent.getExtras() != null) {
			suppressOverlays = getIntent().getExtras().getBoolean("suppressOverlaysFromMessagesBlock");
			getIntent().removeExtra("suppressOverlaysFromMessagesBlock");
		}

		// The welcome overlay shows only when the extra equals "static_welcome_overlay", ignoring
		// case, and the preference says it has not been presented. The extra is then removed and
		// the preference set, so it appears once.
		boolean showWelcomeOverlay = startingIntent != null &&
				startingIntent.hasExtra("show_static_overlay") &&
				!isWelcomeOverlayPresented() &&
				"static_welcome_overlay".equalsIgnoreCase(startingIntent.getStringExtra("show_static_overlay"));

		if (showWelcomeOverlay) {
			overlayLauncher.show(this, RecommendationObserver.OverlayType.WELCOME_OVERLAY_TYPE);

			getIntent().removeExtra("show_static_overlay");

			//Mark Welcome overlay as presented
			prefsStore.put("Welcome_overlay_presented", true);
		}

		// Needs appConfigObservable, which is assigned above. If the config has not loaded yet,
		// this returns early and servicesCallback or rewardsCallback rebuilds the nav later.
		updateBottomNav();

		setupDrawer();

		registerFragmentListener();

		resetFacebookMergePrompt();

		setLoading(true);

		selfCheckoutManager.start();

		syncInBackground();

		// Bound to the looper of the thread running onCreate. Messages from navigateTo carry the
		// transaction map in obj, and the callback returns true to mark them handled.
		uiHandler = new Handler(message -> {
            commitScreenTransaction((HashMap<String, Object>) message.obj);
            return true;
        });

		selfCheckoutManager.setPending(false);
		selfCheckoutManager.attach(this);
		promoManager.init(this, appConfigRepo);
		DataCache2.getInstance(AppInjector.getAppContext()).setEnabled(false);
		// Creates the view model before refreshDashboard, which dereferences it.
		initViewModel();
		refreshDashboard();
	}

	/**
	 * Clears the session listener, the forced-logout listener and the active flag, and releases
	 * promoManager and sdkBridge after the superclass teardown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		SessionCache.getInstance().setListener(null);
		LogoutForcedDismissListener.getInstance().clear();
		AppContextProvider.active = false;
		promoManager.release();
		sdkBridge.release();
	}

	/**
	 * There are three branches. A phone verification intent sets suppressOverlays from
	 * block_overlay and refreshes self-checkout when online. An intent with none of the four msp
	 * flags opens its deep link URL if one is present. Any other msp flag restarts location
	 * tracking, then reports a service error or refreshes self-checkout depending on
	 * msp_service_down.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		boolean phoneVerification = intent.getBooleanExtra("msp_phone_verification", false);
		if (phoneVerification) {
			suppressOverlays = intent.getBooleanExtra("block_overlay", false);
			if (NetworkStatus.isConnected()) {
				selfCheckoutManager.refresh(this, false);
			}
		} else if (!intent.getBooleanExtra("msp_on_boarding", false) && !intent.getBooleanExtra("msp_location_fallback", false)
				&& !intent.getBooleanExtra("msp_store_locator", false) && !intent.getBooleanExtra("msp_where_can_i_try", false)) {
			if (!TextUtils.isEmpty(intent.getStringExtra("SvelBaseActivity.RESULT_DEEP_LINK_URL"))) {
				combineAccountFacade.register(this);
				accountsResult.openDeepLink(intent.getStringExtra("SvelBaseActivity.RESULT_DEEP_LINK_URL"));
			}
		}

		else {
			LocationTracker.instance.stopUpdates();
			LocationTracker.instance.reset();
			LocationTracker.instance.startUpdates();
            boolean serviceDown = intent.getBooleanExtra("msp_service_down", false);
            if(serviceDown) {
                selfCheckoutManager.handleServiceError(this, "Service Down");
            } else {
                selfCheckoutManager.refresh(this, false);
            }
		}
	}

	/**
	 * Only request 446 with a first result of PERMISSION_GRANTED counts as granted. Any other
	 * request code or an empty result array is tracked as denied as well.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 446 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			LocationTracker.instance.startUpdates();
			logger.trackLocationPermission("while using app");
			SelfCheckoutManager.getInstance().setLocationPermissionGranted(true);
		} else {
			logger.trackLocationPermission("denied");
			SelfCheckoutManager.getInstance().setLocationPermissionGranted(false);
		}
	}

	/**
	 * Runs after the view hierarchy state is restored. If the drawer comes back open, drawerVm is
	 * told again because no open event fires for it.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		if (binding.dashboardactivityRootDrawerlayout.isDrawerOpen(GravityCompat.START)) {
			drawerVm.onDrawerOpened(binding.accountDrawer.getRoot());
		}
	}

	/**
	 * On the first resume after suppressOverlays is set, the 2FA overlay flow starts if it is
	 * incomplete; otherwise the next lookup overlay shows. Both are skipped while self-checkout is
	 * busy, but the flag is cleared either way, so this runs at most once per setting.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (suppressOverlays) {
			if (!selfCheckoutManager.isBusy()) {
				if (!overlayManager.isComplete()) {
					overlayManager.start(this);
				} else {
					lookupData.showNextOverlay(this);
				}
				selfCheckoutManager.setPending(false);
			}
			suppressOverlays = false;
		}
		if (!updateCancelled) {
			checkForAppUpdate();
		}

		drawerVm.invalidateInboxMessageCounter();
	}

	/**
	 * Adds the four observable callbacks that onStop removes, then runs the pending prompts and
	 * overlays. showDynamicOverlay runs before handleCloudPageIntent, so an intent it consumes is
	 * not seen there.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		selfCheckoutManager.resume();
		LocationTracker.instance.setInterval(100);
		homeFeedRepo.getHomeFeed().addOnPropertyChangedCallback(homeFeedCallback);
		servicesRepo.getServices().addOnPropertyChangedCallback(servicesCallback);
		accountObservable.addOnPropertyChangedCallback(accountCallback);
		sessionTracker.refresh();

		flushPending();
		showDynamicOverlay();
		handleCloudPageIntent();
		showPendingPrompt();
		showFacebookMergePrompt();
		showQueuedAd();
		refreshSession();
		if (!analyticsSent) {
			Logger.trackScreenView(this, AnalyticsScreen.Launch);
			analyticsSent = true;
		}


		this.rewardsRepo.getAppState().rewardsLoaded.addOnPropertyChangedCallback(rewardsCallback);
	}

	/**
	 * Removes the same callback instances added in onStart, so the repositories do not call into a
	 * stopped activity.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		accountObservable.removeOnPropertyChangedCallback(accountCallback);
		servicesRepo.getServices().removeOnPropertyChangedCallback(servicesCallback);
		homeFeedRepo.getHomeFeed().removeOnPropertyChangedCallback(homeFeedCallback);
		this.rewardsRepo.getAppState().rewardsLoaded.removeOnPropertyChangedCallback(rewardsCallback);
	}

	/**
	 * Only top-level DashboardFragment instances are refreshed. Other screens are left alone.
	 */
	@Override
	public void refreshHomeScreen() {
		final List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment frag : fragments) {
			if (frag instanceof DashboardFragment) {
				((DashboardFragment) frag).refreshContent();
			}
		}
	}

	public void openGenericScreen() {
		combineAccountFacade.launch(GenericBackActivity.class, GenericScreen.class);
	}

	/**
	 * Keys already marked as displayed are skipped before any fetch. A null or unsuccessful survey
	 * response ends the chain. On success the last message advances to the next overlay, and
	 * displayOnce surveys are marked so they are skipped next time.
	 */
	private void showOverlay(final String key, final boolean lastMessage) {
		if (lookupData.wasDisplayed(key)) {
			//The app has already displayed this message before, skip it
			return;
		}

		lookupData.fetchSurvey(result -> {
			SurveyResponseSM surveyResponseSM = result.getResponse();

			if (surveyResponseSM == null) {
				return;
			}
			if (surveyResponseSM.isSuccessful()) {
				if (lastMessage) {
					lookupData.showNextOverlay(this);
				}

				if (surveyResponseSM.displayOnce) {
					lookupData.markDisplayed(key);
				}
			}
		}, key);
	}

	/**
	 * Compares classes by identity, so a subclass of a listed screen is not treated as a tab.
	 * DealsScreen counts as a tab only while the helper reports the deals link as enabled. A
	 * disabled deals tab makes navigateTo put DealsScreen on the back stack.
	 */
	public boolean isTabScreen(Class<? extends BaseScreen> newScreen) {
		for (Class clazz : screenClasses) {
			if (clazz == newScreen) {
				if(newScreen==DealsScreen.class) {
					return bottomNavHelper.isTabEnabled("sei://dl/deals");
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs from the handler callback. A missing fragment manager drops the transaction. The
	 * boolean unboxing relies on navigateTo always putting the back-stack entry.
	 */
	private void commitScreenTransaction(HashMap<String, Object> transactionData) {
		final FragmentManager fragmentManager = (FragmentManager) transactionData.get(fragmentManagerKey);
		if (fragmentManager == null) {
			return;
		}

		boolean backStackTransaction = (Boolean) transactionData.get(backstackKey);
		String tag = (String) transactionData.get(targetTagKey);
		final Fragment fragment = (Fragment) transactionData.get(targetScreenKey);
		final FragmentTransaction transaction = fragmentManager.beginTransaction();

		// Fade animations for enter, exit and pop exit. The pop enter uses 0, so no animation
		// plays when a screen reappears on pop.
		transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, 0, R.animator.fade_out);

		if (backStackTransaction) {
			transaction.addToBackStack(tag);
		}

		final Integer containerRes = getContainerId();
		if (containerRes != null && fragment != null) {
			// These three classes take a separate branch that drops the transaction entirely when
			// fragmentManager.findFragmentByTag(tag) is non-null, so a second request with the same tag does not
			// stack a duplicate. All other classes use the other call in the else branch.
			if (fragment.getClass() == DealsDetailsScreen.class ||
					fragment.getClass() == ItemDetailScreen.class ||
					fragment.getClass() == StackedScreen.class) {
				Fragment existing = fragmentManager.findFragmentByTag(tag);
				if (existing != null) {
					return;
				} else {
					transaction.add(containerRes, fragment, tag);
					transaction.commit();
				}
			} else {
				transaction.replace(containerRes, fragment, tag);
				transaction.commit();
			}

			// Forces the commit to run now only when state is not saved. Otherwise the committed
			// transaction is left to the fragment manager's normal asynchronous execution.
			if (!fragmentManager.isStateSaved()) {
				fragmentManager.executePendingTransactions();
			}
		}
	}

	/**
	 * Returns without changes when an existing screen can be reused. Otherwise it builds a new
	 * screen and posts its transaction on uiHandler rather than committing directly.
	 */
	@Override
	public void navigateTo(NavigationRequest request) {
		Class activityClass = request.getActivityClass();
		//Requests for other activities are forwarded to the navigation manager
		if(activityClass != DashboardActivity.class) {
			// Loading is turned off around the forwarded request and back on afterwards, matching
			// the loading state set in onCreate.
			setLoading(false);
			combineAccountFacade.navigate(request);
			setLoading(true);
			return;
		}

		//Check to see if the tab screen being launched already exists
		boolean addToBackstack = false;
		String tag = request.getTag();
		final FragmentManager fragmentManager = getSupportFragmentManager();
		boolean fragmentExists = fragmentManager.findFragmentByTag(tag) != null;
		boolean existingMessage = false;
		// A pending message 1 means an earlier transaction is still queued. The back stack is
		// popped back to this tag if the fragment exists, with flag 0 so the entry itself is kept.
		// A new instance is then forced, and reuse below is blocked through existingMessage.
		if (uiHandler.hasMessages(1)) {
			if (fragmentExists) {
				fragmentManager.popBackStack(tag, 0);
			}
			fragmentExists = false;
			existingMessage = true;
		} else if (!isTabScreen(request.getScreenClass())) {
			fragmentExists = false;
		}

		// For a tab that already exists and is not being removed, the screen gets the new extras
		// and a view reset and is reused. A reused DealsScreen falls through, so the back stack is
		// still cleared, but fragmentExists stays true and no new transaction is posted.
		if (isTabScreen(request.getScreenClass())) {
			BaseScreen existingScreen = (BaseScreen) fragmentManager.findFragmentByTag(tag);
			if (existingScreen != null && !existingScreen.isRemoving() && !existingMessage) {
				existingScreen.setExtras(request.getExtras());
				existingScreen.setNeedsViewReset();
				if (!(existingScreen instanceof DealsScreen)) {
					return;
				}
			}

			//Always pop the very first fragment that was committed
			//and replace it with the new screen we just selected.
			if (fragmentManager.getBackStackEntryCount() > 0) {
				// Popping the first entry inclusively removes every back stack entry, so a tab
				// switch always starts from an empty stack.
				fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getName(), fragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
		} else {
			//All fragments that are NOT underneath the tab level
			//are going to get added onto the backstack regardless
			addToBackstack = true;
			BaseScreen existingScreen = (BaseScreen) fragmentManager.findFragmentByTag(tag);
			if (existingScreen != null && !existingScreen.isRemoving() && !existingMessage) {
				existingScreen.setExtras(request.getExtras());
				existingScreen.setNeedsViewReset();
				if (existingScreen instanceof DealsScreen) {
					return;
				}
			}
		}

		try {
			// newInstance needs a public no-argument constructor. On failure the exception is
			// printed and nothing is navigated.
			BaseScreen fragment = (BaseScreen) request.getScreenClass().newInstance();
			if (request.getExtras() != null) {
				fragment.setExtras(request.getExtras());
			}

			if (uiHandler != null && !fragmentExists) {
				Message message = new Message();
				HashMap<String, Object> transactionData = new HashMap<>();
				// A screen that takes its graph's actions is shown in a host of that graph.
				int graph = fragment.getNavGraph();
				transactionData.put(targetScreenKey, graph != 0 ? NavHostFragment.create(graph, request.getExtras()) : fragment);
				// A host fragment gets the tag with "Graph" appended, so "deals" becomes
				// "dealsGraph". Its tag therefore differs from the plain screen tag that
				// findFragmentByTag checks above.
				transactionData.put(targetTagKey, graph != 0 ? tag + "Graph" : tag);
				transactionData.put(fragmentManagerKey, fragmentManager);
				transactionData.put(backstackKey, addToBackstack);
				message.obj = transactionData;
				// what = 1 is the code that navigateTo's hasMessages(1) check looks for.
				message.what = 1;
				uiHandler.sendMessage(message);
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets defaults first: elevation, up arrow and a visible bottom nav. Then the first matching
	 * instanceof branch adjusts the drawer, the indicator and the selected tab. ActivityScreen and
	 * DealsScreen both select the deals tab, and unmatched screens fall back to configureToolbar.
	 */
	private void updateToolbarForScreen(final Fragment frag) {

		if (frag instanceof RewardsScreen || frag instanceof CatalogScreen) {
			ViewCompat.setElevation(binding.dashboardactivityToolbar, 0);
		} else {
			ViewCompat.setElevation(binding.dashboardactivityToolbar, getResources().getDimensionPixelSize(R.dimen.appbar_elevation));
		}

		/* Defaults */
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
		bottomNavHelper.show(binding.dashboardactivityBottomnavMaterial);

		if (frag instanceof DashboardFragment) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_hamburger_menu);
			bottomNavHelper.select("sei://dl/home");
		} else if (frag instanceof ActivityScreen || frag instanceof DealsScreen) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_hamburger_menu);
			bottomNavHelper.select("sei://dl/deals");
		} else if (frag instanceof FuelHubScreen) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.deals_myrewards_profile_selector);
			bottomNavHelper.select("sei://dl/mobile-fuel-hub");
		} else if (frag instanceof RewardsScreen|| frag instanceof HomeScreen) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_hamburger_menu);
			bottomNavHelper.select("sei://dl/my-rewards");
		} else if (frag instanceof SettingsScreen) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.deals_myrewards_profile_selector);
		} else if (frag instanceof OffersScreen) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.deals_myrewards_profile_selector);
		} else if (frag instanceof WalletScreen) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.deals_myrewards_profile_selector);
		} else if (frag instanceof BackNavigationScreen) {
			// BackNavigationScreen keeps the back arrow, leaves the drawer state untouched and
			// hides the bottom nav.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
			bottomNavHelper.hide(binding.dashboardactivityBottomnavMaterial);
		} else if (frag instanceof ScanPayScreen) {
			enableDrawer();
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.deals_myrewards_profile_selector);
			bottomNavHelper.select("sei://dl/scan-pay/");
		} else {
			configureToolbar();
		}
		// Runs after every branch, so the nav reflects the selection or visibility just set.
		bottomNavHelper.refresh();
	}

	private void onServicesChanged(ServicesDBModel services) {
	}

	/**
	 * Sets the toolbar, drawer and bottom navigation for each screen that comes up in the
	 * container.
	 */
	private static final class BackStackListener extends FragmentManager.FragmentLifecycleCallbacks {
		/**
		 * Holds the activity so that toolbar updates reach its private methods. It is registered
		 * from onCreate and never unregistered here.
		 */
		private final DashboardActivity activity;

		BackStackListener(DashboardActivity activity) {
			this.activity = activity;
		}

		/**
		 * Only fragments whose id matches the container id trigger a toolbar update. Fragments in
		 * other views are ignored, and nothing happens while getContainerId returns null.
		 */
		@Override
		public void onFragmentResumed(FragmentManager fm, Fragment f) {
			Integer containerId = activity.getContainerId();
			if (containerId != null && f.getId() == containerId) {
				activity.updateToolbarForScreen(f);
			}
		}
	}
}
