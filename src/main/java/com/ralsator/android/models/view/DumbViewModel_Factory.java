/*
 * Creates DumbViewModel objects wired with the two SvelBaseViewModel fields. Each get call builds
 * a new object, then asks both providers for a value. So how much is shared between objects
 * depends on what the providers return.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DumbViewModel_Factory implements Factory<DumbViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public DumbViewModel_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public DumbViewModel get() {
    DumbViewModel instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  public static DumbViewModel_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new DumbViewModel_Factory(navigationManagerProvider, mixpanelHelperProvider);
  }

  /**
   * Constructs the object without setting either field. The caller must inject them.
   */
  public static DumbViewModel newInstance() {
    return new DumbViewModel();
  }
}
