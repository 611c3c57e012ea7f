/*
 * Sets the injected fields on a PolicyVM that already exists. injectMembers takes one value from
 * each of four providers and assigns it. The navigation and analytics fields go through the base
 * class injector, and the loading spinner and app config fields go through this class's own static
 * methods. PolicyVM_Factory.get calls those same static methods after construction, so both paths
 * assign the same fields in the same order.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyVM_MembersInjector implements MembersInjector<PolicyVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  public PolicyVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
  }

  public static MembersInjector<PolicyVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    return new PolicyVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, loadingSpinnerDialogManagerProvider, appConfigFacadeProvider);
  }

  /**
   * Every call asks each provider again, so the instance gets whatever the provider yields now;
   * injecting twice overwrites the earlier values.
   */
  @Override
  public void injectMembers(PolicyVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
  }

  public static void injectLoadingSpinnerDialogManager(PolicyVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    // Assigns the field directly, so the field has to stay visible to this package rather than
    // private.
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  public static void injectAppConfigFacade(PolicyVM instance, AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }
}
