/*
 * Fills the two inherited fields of an existing TroubleShootVM by delegating to the base
 * injector's static setters; it declares no setters of its own.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleShootVM_MembersInjector implements MembersInjector<TroubleShootVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public TroubleShootVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public void injectMembers(TroubleShootVM instance) {
    // Same order as the factory, navigation manager first, so both paths set the fields alike.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
  }

  /**
   * Stores the providers only; nothing is injected until injectMembers runs.
   */
  public static MembersInjector<TroubleShootVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new TroubleShootVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider);
  }
}
