/*
 * Builds ForceUpgradeVM instances for Dagger. get creates the object with its no-argument
 * constructor, then assigns the navigation manager and analytics helper inherited from
 * SvelBaseViewModel, and after them the view model's own config facade. Each get call produces a
 * new instance and asks every provider again.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpgradeVM_Factory implements Factory<ForceUpgradeVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  public ForceUpgradeVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
  }

  @Override
  public ForceUpgradeVM get() {
    // The constructor already runs the component's inject call and reads the config. The
    // assignments below therefore happen after that work and replace the field values with the
    // ones from this factory's providers.
    ForceUpgradeVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    ForceUpgradeVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    return instance;
  }

  public static ForceUpgradeVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    return new ForceUpgradeVM_Factory(navigationManagerProvider, mixpanelHelperProvider, appConfigFacadeProvider);
  }

  /**
   * Only constructs the object; no field is assigned here beyond what the constructor does itself.
   */
  public static ForceUpgradeVM newInstance() {
    return new ForceUpgradeVM();
  }
}
