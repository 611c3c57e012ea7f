/*
 * Fills the dependency fields of a HowItWorksVM that already exists, while the factory also builds
 * one. injectMembers() hands the first two providers' values to SvelBaseViewModel_MembersInjector
 * and the other five to the static inject methods here. Each of those methods is a single
 * assignment to a package-private field. The factory calls the same static methods, so both paths
 * set the fields the same way, and the seven providers come in the same order in the constructor
 * and in create().
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowItWorksVM_MembersInjector implements MembersInjector<HowItWorksVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider2;

  /**
   * The order must match create() and the factory. The two NavigationManager and two
   * MixpanelHelper providers differ only by position.
   */
  public HowItWorksVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<NavigationManager> navigationManagerProvider2) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.navigationManagerProvider2 = navigationManagerProvider2;
  }

  public static MembersInjector<HowItWorksVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<NavigationManager> navigationManagerProvider2) {
    return new HowItWorksVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, mMixpanelHelperProvider, appConfigFacadeProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider, navigationManagerProvider2);
  }

  /**
   * Each call takes a fresh value from every provider and overwrites whatever those fields held
   * before. Calling it twice on one instance replaces all seven dependencies.
   */
  @Override
  public void injectMembers(HowItWorksVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider2.get());
  }

  /**
   * Writes the field directly, which works only because HowItWorksVM keeps it package-private and
   * this class is in the same package. Making the field private would break this method and the
   * factory. onCreate and the page listener call trackPage on this helper, and skipCommand calls
   * trackSkip.
   */
  public static void injectMMixpanelHelper(HowItWorksVM instance, MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  /**
   * setupAdapter, onCreate and skipCommand call getAppConfig() on this facade to choose between
   * the three-page and four-page flow, so it must be set before onCreate runs.
   */
  public static void injectAppConfigFacade(HowItWorksVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectAlertDialogManager(HowItWorksVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectLoadingSpinnerDialogManager(HowItWorksVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  /**
   * Sets HowItWorksVM's own navigationManager, which skipCommand calls navigateTo on. The base
   * class member is set separately at the start of injectMembers.
   */
  public static void injectNavigationManager(HowItWorksVM instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
