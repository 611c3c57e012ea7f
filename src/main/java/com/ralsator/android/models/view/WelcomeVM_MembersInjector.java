/*
 * Sets the injected dependencies on an existing WelcomeVM: the two base-class fields through
 * SvelBaseViewModel setters and WelcomeVM's six package-private fields through the static setters
 * here. WelcomeVM_Factory.get calls the same static setters, so both paths fill identical fields.
 * appConfigModel is final and never touched here, so re-injecting an instance leaves it reading
 * the config observable chosen when it was constructed.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.KochavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeVM_MembersInjector implements MembersInjector<WelcomeVM> {
  /**
   * One provider per injected field; none is called until injectMembers runs.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<FacebookLoginManager> facebookLoginManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<MarketingCloudUtil> marketingCloudUtilProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public WelcomeVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<MarketingCloudUtil> marketingCloudUtilProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.kochavaHelperProvider = kochavaHelperProvider;
    this.marketingCloudUtilProvider = marketingCloudUtilProvider;
  }

  /**
   * Static entry point returning the injector typed as MembersInjector, built from the same eight
   * providers.
   */
  public static MembersInjector<WelcomeVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<MarketingCloudUtil> marketingCloudUtilProvider) {
    return new WelcomeVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, facebookLoginManagerProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, appConfigFacadeProvider, kochavaHelperProvider, marketingCloudUtilProvider);
  }

  @Override
  public void injectMembers(WelcomeVM instance) {
    // Each provider is read on every call, so injecting an instance again can swap in new
    // dependency objects mid-life, for example a different spinner manager while a config load is
    // running.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectKochavaHelper(instance, kochavaHelperProvider.get());
    injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
  }

  /**
   * Direct assignment of a package-private field; this static method also serves
   * WelcomeVM_Factory.get, so changing it changes both injection paths.
   */
  public static void injectFacebookLoginManager(WelcomeVM instance,
      FacebookLoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }

  /**
   * The instance set here is shown and dismissed around each network config load.
   */
  public static void injectLoadingSpinnerDialogManager(WelcomeVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  /**
   * Used only when a config load fails and no cached config exists.
   */
  public static void injectAlertDialogManager(WelcomeVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  /**
   * Replacing the facade does not change appConfigModel, which the constructor read from the
   * facade it received.
   */
  public static void injectAppConfigFacade(WelcomeVM instance, AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  /**
   * Read only by createAnAccountCommand.
   */
  public static void injectKochavaHelper(WelcomeVM instance, KochavaHelper kochavaHelper) {
    instance.kochavaHelper = kochavaHelper;
  }

  /**
   * Used only after a successful, non-default config load, and only while the marketing cloud SDK
   * is not already initializing.
   */
  public static void injectMarketingCloudUtil(WelcomeVM instance,
      MarketingCloudUtil marketingCloudUtil) {
    instance.marketingCloudUtil = marketingCloudUtil;
  }
}
