/*
 * Builds FullScreenImageVM instances for dependency injection. get() constructs one with
 * newInstance, then writes the navigation manager and Mixpanel helper into its base-class fields,
 * taking each from a fresh provider call.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenImageVM_Factory implements Factory<FullScreenImageVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public FullScreenImageVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public FullScreenImageVM get() {
    // The constructor runs first, including its own AppInjector call. The two writes below then
    // set the base-class fields from this factory's providers.
    FullScreenImageVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  public static FullScreenImageVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new FullScreenImageVM_Factory(navigationManagerProvider, mixpanelHelperProvider);
  }

  /**
   * Static, so callers can create an instance without any providers. Such an instance has only
   * what the constructor itself injects.
   */
  public static FullScreenImageVM newInstance() {
    return new FullScreenImageVM();
  }
}
