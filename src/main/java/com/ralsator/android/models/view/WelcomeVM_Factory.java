/*
 * Supplies WelcomeVM instances to Dagger from eight providers: two for base-class fields and six
 * for WelcomeVM's own package-private fields. get calls the WelcomeVM constructor, which already
 * injects itself through ApplicationComponent2 and reads the config observable from the facade
 * injected there. get then overwrites every injected field with values from this factory's
 * providers. appConfigModel is final and not reassigned, so it keeps the observable from the
 * facade that the constructor injected, even after appConfigFacade is replaced.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeVM_Factory implements Factory<WelcomeVM> {
  /**
   * Each provider is queried once per get, so a fresh WelcomeVM may receive shared or new
   * dependencies depending on how the provider is scoped.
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
   * Only stores the providers; nothing is resolved until get runs.
   */
  public WelcomeVM_Factory(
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

  @Override
  public WelcomeVM get() {
    WelcomeVM instance = newInstance();
    // The base-class fields are set first. The six WelcomeVM setters below only assign fields, so
    // their order among themselves has no effect.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    WelcomeVM_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    WelcomeVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    WelcomeVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    // Arrives after the constructor has already read the config observable, so the facade set here
    // serves only later calls such as loadAppConfig.
    WelcomeVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    WelcomeVM_MembersInjector.injectKochavaHelper(instance, kochavaHelperProvider.get());
    WelcomeVM_MembersInjector.injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the factory from the same eight providers, in the same order as
   * the constructor.
   */
  public static WelcomeVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FacebookLoginManager> facebookLoginManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<MarketingCloudUtil> marketingCloudUtilProvider) {
    return new WelcomeVM_Factory(navigationManagerProvider, mixpanelHelperProvider, facebookLoginManagerProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, appConfigFacadeProvider, kochavaHelperProvider, marketingCloudUtilProvider);
  }

  /**
   * The constructor runs its own injection, so the returned instance already has dependencies,
   * though none come from this factory's providers.
   */
  public static WelcomeVM newInstance() {
    return new WelcomeVM();
  }
}
