/*
 * Fills the injectable fields of an AccountDrawerVM that already exists, using the same nineteen
 * providers as AccountDrawerVM_Factory. injectMembers resolves each provider and hands the result
 * to a static setter; the first three setters live on the SvelBaseViewModel and SaveToAndroidPayVM
 * injectors and the rest here. These static setters are public, and the factory reuses them after
 * constructing a view model, so both paths write identical fields. The wallet manager is the one
 * dependency passed as a memoizing Lazy instead of a resolved object.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.shared.core.facade.ServiceFacade;
import com.ralsator.android.facades.AppConfigFacade;
import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import shared.app.core.managers.UserLogoutManager;
import lib.shared.app.managers.CombineAccountsManager;
import lib.app.core.managers.SevenWalletManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.secommon.managers.DataRefreshManager;
import app.client.core.manager.Security2FAManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;
import app.main.core.utils.GoogleUtil;
import common.app.core.helpers.PayStates;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountDrawerVM_MembersInjector implements MembersInjector<AccountDrawerVM> {
  /**
   * Kept unresolved until injectMembers runs; creating the injector asks no provider for anything.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<PayStates> androidPayUtilityProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<ServiceFacade> servicesFacadeProvider;

  private final Provider<FacebookLoginManager> facebookLoginManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<UserLogoutManager> mUserLogoutManagerProvider;

  /**
   * Separate from navigationManagerProvider even though both yield NavigationManager; it supplies
   * only the svelNav field.
   */
  private final Provider<NavigationManager> svelNavProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;

  private final Provider<GoogleUtil> googleUtilProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * Passed to DoubleCheck.lazy rather than called, so the wallet manager is built only when the
   * view model first asks the Lazy for it.
   */
  private final Provider<SevenWalletManager> sevenWalletManagerProvider;

  private final Provider<DataRefreshManager> dataRefreshManagerProvider;

  private final Provider<Security2FAManager> security2FAManagerProvider;

  private final Provider<CombineAccountsManager> combineAccountsManagerProvider;

  private final Provider<MarketingCloudUtil> marketingCloudUtilProvider;

  /**
   * Stores providers only. Positions matter: two parameters share the NavigationManager type, so
   * swapping navigationManagerProvider and svelNavProvider still compiles but writes each value
   * into the other field.
   */
  public AccountDrawerVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<ServiceFacade> servicesFacadeProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider,
      Provider<NavigationManager> svelNavProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider,
      Provider<GoogleUtil> googleUtilProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<SevenWalletManager> sevenWalletManagerProvider,
      Provider<DataRefreshManager> dataRefreshManagerProvider,
      Provider<Security2FAManager> security2FAManagerProvider,
      Provider<CombineAccountsManager> combineAccountsManagerProvider,
      Provider<MarketingCloudUtil> marketingCloudUtilProvider) {
    // No null checks; a null provider fails only when injectMembers calls get() on it.
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.androidPayUtilityProvider = androidPayUtilityProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.servicesFacadeProvider = servicesFacadeProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.mUserLogoutManagerProvider = mUserLogoutManagerProvider;
    this.svelNavProvider = svelNavProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.selfCheckoutManagerProvider = selfCheckoutManagerProvider;
    this.googleUtilProvider = googleUtilProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
    this.sevenWalletManagerProvider = sevenWalletManagerProvider;
    this.dataRefreshManagerProvider = dataRefreshManagerProvider;
    this.security2FAManagerProvider = security2FAManagerProvider;
    this.combineAccountsManagerProvider = combineAccountsManagerProvider;
    this.marketingCloudUtilProvider = marketingCloudUtilProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; argument order is the same as the
   * constructor and as AccountDrawerVM_Factory.create.
   */
  public static MembersInjector<AccountDrawerVM> create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<ServiceFacade> servicesFacadeProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider,
      Provider<NavigationManager> svelNavProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider,
      Provider<GoogleUtil> googleUtilProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<SevenWalletManager> sevenWalletManagerProvider,
      Provider<DataRefreshManager> dataRefreshManagerProvider,
      Provider<Security2FAManager> security2FAManagerProvider,
      Provider<CombineAccountsManager> combineAccountsManagerProvider,
      Provider<MarketingCloudUtil> marketingCloudUtilProvider) {
    // Nothing is resolved here; the providers are just handed to the constructor.
    return new AccountDrawerVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, androidPayUtilityProvider, profileFacadeProvider, servicesFacadeProvider, facebookLoginManagerProvider, alertDialogManagerProvider, appConfigFacadeProvider, mUserLogoutManagerProvider, svelNavProvider, loadingSpinnerDialogManagerProvider, selfCheckoutManagerProvider, googleUtilProvider, deepLinkParsingUtilityProvider, sevenWalletManagerProvider, dataRefreshManagerProvider, security2FAManagerProvider, combineAccountsManagerProvider, marketingCloudUtilProvider);
  }

  /**
   * Overwrites every injectable field on the given instance with freshly resolved values. Calling
   * it twice on one view model calls each provider again and replaces the earlier objects,
   * including a new Lazy for the wallet manager, so values from the first call are no longer
   * reachable through these fields.
   */
  @Override
  public void injectMembers(AccountDrawerVM instance) {
    // The setters handled by the SvelBaseViewModel and SaveToAndroidPayVM injectors run first, the
    // same order AccountDrawerVM_Factory.get uses.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SaveToAndroidPayVM_MembersInjector.injectAndroidPayUtility(instance, androidPayUtilityProvider.get());
    // From here on the setters are this class's own; each provider's get() runs just before its
    // setter, so a provider that throws stops injection with the fields above already set and
    // those below untouched.
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectServicesFacade(instance, servicesFacadeProvider.get());
    injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
    injectSvelNav(instance, svelNavProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    injectGoogleUtil(instance, googleUtilProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    // The one deferred dependency: the Lazy from DoubleCheck.lazy caches the first resolved
    // manager, so repeated get() on it returns the same object for this view model.
    injectSevenWalletManager(instance, DoubleCheck.lazy(sevenWalletManagerProvider));
    injectDataRefreshManager(instance, dataRefreshManagerProvider.get());
    injectSecurity2FAManager(instance, security2FAManagerProvider.get());
    injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
    // Last field written; after this the view model holds all nineteen dependencies.
    injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so the target field must be
   * visible from this package and a null argument is stored as is.
   */
  public static void injectProfileFacade(AccountDrawerVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectServicesFacade(AccountDrawerVM instance, ServiceFacade servicesFacade) {
    instance.servicesFacade = servicesFacade;
  }

  public static void injectFacebookLoginManager(AccountDrawerVM instance,
      FacebookLoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }

  public static void injectAlertDialogManager(AccountDrawerVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAppConfigFacade(AccountDrawerVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectMUserLogoutManager(AccountDrawerVM instance,
      UserLogoutManager mUserLogoutManager) {
    instance.mUserLogoutManager = mUserLogoutManager;
  }

  /**
   * Writes svelNav, which is set apart from the value
   * SvelBaseViewModel_MembersInjector.injectNavigationManager receives.
   */
  public static void injectSvelNav(AccountDrawerVM instance, NavigationManager svelNav) {
    instance.svelNav = svelNav;
  }

  public static void injectLoadingSpinnerDialogManager(AccountDrawerVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  /**
   * Resolved eagerly, unlike the wallet manager, so the self-checkout manager exists as soon as
   * injection finishes.
   */
  public static void injectSelfCheckoutManager(AccountDrawerVM instance,
      SelfCheckoutManager selfCheckoutManager) {
    instance.selfCheckoutManager = selfCheckoutManager;
  }

  public static void injectGoogleUtil(AccountDrawerVM instance, GoogleUtil googleUtil) {
    instance.googleUtil = googleUtil;
  }

  public static void injectDeepLinkParsingUtility(AccountDrawerVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

  /**
   * Takes a Lazy, not a SevenWalletManager, so the field holds the wrapper and the view model must
   * call get() on it to reach the manager.
   */
  public static void injectSevenWalletManager(AccountDrawerVM instance,
      Lazy<SevenWalletManager> sevenWalletManager) {
    instance.sevenWalletManager = sevenWalletManager;
  }

  /**
   * Like the other setters, this replaces whatever the field already held; a caller outside
   * injectMembers can use it to swap one dependency without touching the rest.
   */
  public static void injectDataRefreshManager(AccountDrawerVM instance,
      DataRefreshManager dataRefreshManager) {
    instance.dataRefreshManager = dataRefreshManager;
  }

  public static void injectSecurity2FAManager(AccountDrawerVM instance,
      Security2FAManager security2FAManager) {
    instance.security2FAManager = security2FAManager;
  }

  public static void injectCombineAccountsManager(AccountDrawerVM instance,
      CombineAccountsManager combineAccountsManager) {
    instance.combineAccountsManager = combineAccountsManager;
  }

  /**
   * Final setter; like the rest it overwrites any existing value, so the last call wins.
   */
  public static void injectMarketingCloudUtil(AccountDrawerVM instance,
      MarketingCloudUtil marketingCloudUtil) {
    instance.marketingCloudUtil = marketingCloudUtil;
  }
}
