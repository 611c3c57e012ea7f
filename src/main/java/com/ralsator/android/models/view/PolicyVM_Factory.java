/*
 * Builds fully wired PolicyVM instances for dependency injection. get() creates the view model
 * with its no-argument constructor. It then sets two dependencies through the base class injector
 * and two through PolicyVM's own injector, taking each from its provider at that moment. create
 * and newInstance are static entry points that let component code build the factory itself, or a
 * bare instance with no fields set.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyVM_Factory implements Factory<PolicyVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  public PolicyVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
  }

  @Override
  public PolicyVM get() {
    // Fields are set only after construction, so PolicyVM's constructor cannot rely on any of the
    // four injected dependencies.
    PolicyVM instance = newInstance();
    // Base-class fields are filled before PolicyVM's own, the same order injectMembers uses.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    PolicyVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    PolicyVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    return instance;
  }

  public static PolicyVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider) {
    return new PolicyVM_Factory(navigationManagerProvider, mixpanelHelperProvider, loadingSpinnerDialogManagerProvider, appConfigFacadeProvider);
  }

  /**
   * Returns a view model with none of the injected fields set; a caller using it directly must
   * inject them itself.
   */
  public static PolicyVM newInstance() {
    return new PolicyVM();
  }
}
