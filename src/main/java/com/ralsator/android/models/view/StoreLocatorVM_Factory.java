/*
 * Dagger Factory that builds a ready StoreLocatorVM. get() creates it with the no-argument
 * constructor, then sets its fields: the base view model ones through
 * SvelBaseViewModel_MembersInjector and its own through StoreLocatorVM_MembersInjector's static
 * setters. Because every field is set after construction, StoreLocatorVM's constructor cannot use
 * any of them.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.facades.AppDataFacade;
import app.main.core.managers.SelectStoreManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocatorVM_Factory implements Factory<StoreLocatorVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<StoresFacade> storesFacadeProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<SelectStoreManager> selectStoreManagerProvider;

  private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

  /**
   * Only stores the seven providers; nothing is resolved until get() runs.
   */
  public StoreLocatorVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<StoresFacade> storesFacadeProvider, Provider<AppDataFacade> appDataFacadeProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.storesFacadeProvider = storesFacadeProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.selectStoreManagerProvider = selectStoreManagerProvider;
    this.mixpanelCommonHelperProvider = mixpanelCommonHelperProvider;
  }

  @Override
  public StoreLocatorVM get() {
    // Each call returns a new instance and calls each provider's get() once; whether those calls
    // return shared objects depends on the providers' scopes.
    StoreLocatorVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    StoreLocatorVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    StoreLocatorVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
    StoreLocatorVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    StoreLocatorVM_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    StoreLocatorVM_MembersInjector.injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static StoreLocatorVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<StoresFacade> storesFacadeProvider, Provider<AppDataFacade> appDataFacadeProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider) {
    return new StoreLocatorVM_Factory(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, storesFacadeProvider, appDataFacadeProvider, selectStoreManagerProvider, mixpanelCommonHelperProvider);
  }

  /**
   * Bare construction with no fields set; the result needs injection before use.
   */
  public static StoreLocatorVM newInstance() {
    return new StoreLocatorVM();
  }
}
