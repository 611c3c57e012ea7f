/*
 * Creates TroubleShootVM instances and sets only the two fields inherited from SvelBaseViewModel
 * through the base injector's static setters, calling each provider once per get.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TroubleShootVM_Factory implements Factory<TroubleShootVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public TroubleShootVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public TroubleShootVM get() {
    // Construction comes first; the two setters then assign their fields on the new instance.
    TroubleShootVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  public static TroubleShootVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new TroubleShootVM_Factory(navigationManagerProvider, mixpanelHelperProvider);
  }

  /**
   * Runs only the constructor, without the two setters applied in get.
   */
  public static TroubleShootVM newInstance() {
    return new TroubleShootVM();
  }
}
