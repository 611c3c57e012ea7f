/*
 * Builds MSPStoreSelectorVM objects for Dagger. get() calls the no-argument constructor through
 * newInstance() and then sets five dependencies: two on SvelBaseViewModel's members and three on
 * the view model's own fields. The constructor and create() take the providers in the same order
 * and keep them for every later get() call.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.core.network.ServicesRestClient;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MSPStoreSelectorVM_Factory implements Factory<MSPStoreSelectorVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ServicesRestClient> servicesRestClientProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  public MSPStoreSelectorVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ServicesRestClient> servicesRestClientProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.servicesRestClientProvider = servicesRestClientProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
  }

  @Override
  public MSPStoreSelectorVM get() {
    // The constructor runs before any assignment below. It asks ApplicationComponent2 to inject,
    // then reads appDataFacade.getAppDB() into the final appDBModel. appDBModel therefore comes
    // from the facade present at that moment, not from the one set at the end of this method.
    MSPStoreSelectorVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // getServices' background task calls getMspStoresServices on servicesRestClient, and
    // loadingSpinnerDialogManager starts and stops the spinner around that call.
    MSPStoreSelectorVM_MembersInjector.injectServicesRestClient(instance, servicesRestClientProvider.get());
    MSPStoreSelectorVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    MSPStoreSelectorVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    return instance;
  }

  public static MSPStoreSelectorVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ServicesRestClient> servicesRestClientProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new MSPStoreSelectorVM_Factory(navigationManagerProvider, mixpanelHelperProvider, servicesRestClientProvider, loadingSpinnerDialogManagerProvider, appDataFacadeProvider);
  }

  public static MSPStoreSelectorVM newInstance() {
    return new MSPStoreSelectorVM();
  }
}
