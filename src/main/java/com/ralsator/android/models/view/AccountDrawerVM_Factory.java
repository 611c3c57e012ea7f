/*
 * Creates AccountDrawerVM objects for Dagger: get() calls the no-argument constructor, then
 * resolves nineteen providers and writes each result into the new object through static setters.
 * Setters from SvelBaseViewModel_MembersInjector and SaveToAndroidPayVM_MembersInjector run first,
 * then those of AccountDrawerVM_MembersInjector, so this factory and that injector's injectMembers
 * fill the same fields in the same order. Every get() builds a fresh view model and asks each
 * provider again; only the wallet manager is handed over as a memoizing Lazy rather than a
 * resolved object.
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDrawerVM_Factory implements Factory<AccountDrawerVM> {
  /**
   * Held unresolved; get() calls this and every other provider only when a view model is
   * requested, so building the factory creates no dependencies.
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
   * A second NavigationManager provider, separate from navigationManagerProvider; it feeds the
   * svelNav field, and whether both yield one object depends on how the provider is bound.
   */
  private final Provider<NavigationManager> svelNavProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;

  private final Provider<GoogleUtil> googleUtilProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * Never called directly by get(); it is wrapped in DoubleCheck.lazy so the wallet manager is
   * created only on first use by the view model.
   */
  private final Provider<SevenWalletManager> sevenWalletManagerProvider;

  private final Provider<DataRefreshManager> dataRefreshManagerProvider;

  private final Provider<Security2FAManager> security2FAManagerProvider;

  private final Provider<CombineAccountsManager> combineAccountsManagerProvider;

  private final Provider<MarketingCloudUtil> marketingCloudUtilProvider;

  /**
   * Only stores the providers. The parameter order must match create and the
   * AccountDrawerVM_MembersInjector constructor, since all three take nineteen positional
   * providers and two of them share the NavigationManager type, which the compiler cannot tell
   * apart.
   */
  public AccountDrawerVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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
    // Plain assignments with no null checks; a null provider surfaces only as a
    // NullPointerException when get() calls it.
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
   * Builds and fills one view model per call. The object is not returned until all nineteen fields
   * are set, so a provider that throws leaves the caller with no half-built instance.
   */
  @Override
  public AccountDrawerVM get() {
    AccountDrawerVM instance = newInstance();
    // Fields reached through the SvelBaseViewModel and SaveToAndroidPayVM injectors are set before
    // the view model's own, matching injectMembers in AccountDrawerVM_MembersInjector.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SaveToAndroidPayVM_MembersInjector.injectAndroidPayUtility(instance, androidPayUtilityProvider.get());
    // The remaining setters write AccountDrawerVM's own fields directly, one provider result each,
    // in the order AccountDrawerVM_MembersInjector lists them.
    AccountDrawerVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    AccountDrawerVM_MembersInjector.injectServicesFacade(instance, servicesFacadeProvider.get());
    AccountDrawerVM_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    AccountDrawerVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    AccountDrawerVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    AccountDrawerVM_MembersInjector.injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
    // svelNav gets its own provider call, separate from the navigation manager value set above.
    AccountDrawerVM_MembersInjector.injectSvelNav(instance, svelNavProvider.get());
    AccountDrawerVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    AccountDrawerVM_MembersInjector.injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    AccountDrawerVM_MembersInjector.injectGoogleUtil(instance, googleUtilProvider.get());
    AccountDrawerVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy resolves the manager and
    // later get() calls return that cached object; a new Lazy is made for each view model.
    AccountDrawerVM_MembersInjector.injectSevenWalletManager(instance, DoubleCheck.lazy(sevenWalletManagerProvider));
    AccountDrawerVM_MembersInjector.injectDataRefreshManager(instance, dataRefreshManagerProvider.get());
    AccountDrawerVM_MembersInjector.injectSecurity2FAManager(instance, security2FAManagerProvider.get());
    AccountDrawerVM_MembersInjector.injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
    AccountDrawerVM_MembersInjector.injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory from the same nineteen providers; argument order
   * follows the constructor exactly.
   */
  public static AccountDrawerVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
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
    // Passes the arguments straight through; no provider is called yet.
    return new AccountDrawerVM_Factory(navigationManagerProvider, mixpanelHelperProvider, androidPayUtilityProvider, profileFacadeProvider, servicesFacadeProvider, facebookLoginManagerProvider, alertDialogManagerProvider, appConfigFacadeProvider, mUserLogoutManagerProvider, svelNavProvider, loadingSpinnerDialogManagerProvider, selfCheckoutManagerProvider, googleUtilProvider, deepLinkParsingUtilityProvider, sevenWalletManagerProvider, dataRefreshManagerProvider, security2FAManagerProvider, combineAccountsManagerProvider, marketingCloudUtilProvider);
  }

  /**
   * Returns a view model with every injected field still unset; callers that skip get() must fill
   * the fields themselves, for example with AccountDrawerVM_MembersInjector.injectMembers, before
   * using it.
   */
  public static AccountDrawerVM newInstance() {
    return new AccountDrawerVM();
  }
}
