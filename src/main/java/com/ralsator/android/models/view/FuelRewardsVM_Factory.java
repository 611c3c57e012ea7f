/*
 * Dagger factory for FuelRewardsVM. get() calls the constructor through newInstance and then sets
 * the two SvelBaseViewModel fields from their providers, because the view model declares no
 * dependencies of its own.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelRewardsVM_Factory implements Factory<FuelRewardsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public FuelRewardsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public FuelRewardsVM get() {
    FuelRewardsVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  public static FuelRewardsVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new FuelRewardsVM_Factory(navigationManagerProvider, mixpanelHelperProvider);
  }

  /**
   * Runs only the constructor and sets no fields; use get() to obtain a view model with its fields
   * filled.
   */
  public static FuelRewardsVM newInstance() {
    return new FuelRewardsVM();
  }
}
