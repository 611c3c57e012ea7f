/*
 * Injects an existing FuelRewardsVM. It sets only the navigation manager and the Mixpanel helper,
 * through SvelBaseViewModel_MembersInjector, because FuelRewardsVM declares nothing else to
 * inject, which is why this class has no static helpers of its own.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelRewardsVM_MembersInjector implements MembersInjector<FuelRewardsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public FuelRewardsVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  public static MembersInjector<FuelRewardsVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new FuelRewardsVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider);
  }

  @Override
  public void injectMembers(FuelRewardsVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
  }
}
