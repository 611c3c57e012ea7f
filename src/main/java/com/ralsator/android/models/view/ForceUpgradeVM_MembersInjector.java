/*
 * Injects an existing ForceUpgradeVM. injectMembers fills the two SvelBaseViewModel fields through
 * that class's injector, then the view model's own appConfigFacade. The static
 * injectAppConfigFacade writes the package-private field directly, and ForceUpgradeVM_Factory
 * calls the same method after construction.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpgradeVM_MembersInjector implements MembersInjector<ForceUpgradeVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  public ForceUpgradeVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
  }

  public static MembersInjector<ForceUpgradeVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    return new ForceUpgradeVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, appConfigFacadeProvider);
  }

  @Override
  public void injectMembers(ForceUpgradeVM instance) {
    // Base-class fields are set before the subclass field. Each provider is queried once per call,
    // so its scoping decides whether instances are shared across view models.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
  }

  public static void injectAppConfigFacade(ForceUpgradeVM instance,
      AppConfigFacade appConfigFacade) {
    // There is no null check, so whatever the provider returns is stored as is.
    instance.appConfigFacade = appConfigFacade;
  }
}
