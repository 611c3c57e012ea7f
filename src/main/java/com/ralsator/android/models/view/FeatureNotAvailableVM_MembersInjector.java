/*
 * Injects an existing FeatureNotAvailableVM. Its only injectable fields are the navigation manager
 * and Mixpanel helper inherited from SvelBaseViewModel, and both are delegated to that base
 * class's injector.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureNotAvailableVM_MembersInjector implements MembersInjector<FeatureNotAvailableVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public FeatureNotAvailableVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public void injectMembers(FeatureNotAvailableVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
  }

  public static MembersInjector<FeatureNotAvailableVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new FeatureNotAvailableVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider);
  }
}
