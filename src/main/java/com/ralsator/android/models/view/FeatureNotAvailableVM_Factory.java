/*
 * Dagger factory that builds FeatureNotAvailableVM through newInstance and then sets its two
 * SvelBaseViewModel fields from the stored providers. The view model's constructor also injects
 * through ApplicationComponent2, so these assignments replace the values from that step.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureNotAvailableVM_Factory implements Factory<FeatureNotAvailableVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public FeatureNotAvailableVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public FeatureNotAvailableVM get() {
    // A new instance on every get call. The class has no fields of its own to inject.
    FeatureNotAvailableVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  public static FeatureNotAvailableVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new FeatureNotAvailableVM_Factory(navigationManagerProvider, mixpanelHelperProvider);
  }

  public static FeatureNotAvailableVM newInstance() {
    return new FeatureNotAvailableVM();
  }
}
