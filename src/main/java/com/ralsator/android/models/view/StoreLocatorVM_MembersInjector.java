/*
 * Dagger MembersInjector for StoreLocatorVM objects created elsewhere. It holds the same seven
 * providers as StoreLocatorVM_Factory. injectMembers first sets the navigation manager and
 * MixpanelHelper through the base view model's injector, then the five fields of StoreLocatorVM
 * itself. The factory calls these same static setters, so both paths assign the same fields.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.facades.AppDataFacade;
import app.main.core.managers.SelectStoreManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLocatorVM_MembersInjector implements MembersInjector<StoreLocatorVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<StoresFacade> storesFacadeProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<SelectStoreManager> selectStoreManagerProvider;

  private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

  /**
   * Providers are kept unresolved until injectMembers runs.
   */
  public StoreLocatorVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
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

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<StoreLocatorVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<StoresFacade> storesFacadeProvider, Provider<AppDataFacade> appDataFacadeProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider) {
    return new StoreLocatorVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, storesFacadeProvider, appDataFacadeProvider, selectStoreManagerProvider, mixpanelCommonHelperProvider);
  }

  @Override
  public void injectMembers(StoreLocatorVM instance) {
    // Base view model fields come first. Each provider's get() is called once per injection, so
    // injecting the same instance again can hand it new objects when a provider is unscoped.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectStoresFacade(instance, storesFacadeProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
    injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
  }

  /**
   * Static setters write the field directly, assigning whatever is passed, null included, and
   * replacing any earlier value.
   */
  public static void injectProfileFacade(StoreLocatorVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectStoresFacade(StoreLocatorVM instance, StoresFacade storesFacade) {
    instance.storesFacade = storesFacade;
  }

  public static void injectAppDataFacade(StoreLocatorVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }

  /**
   * Used both by injectMembers and by StoreLocatorVM_Factory.get().
   */
  public static void injectSelectStoreManager(StoreLocatorVM instance,
      SelectStoreManager selectStoreManager) {
    instance.selectStoreManager = selectStoreManager;
  }

  public static void injectMixpanelCommonHelper(StoreLocatorVM instance,
      MixpanelCommonHelper mixpanelCommonHelper) {
    instance.mixpanelCommonHelper = mixpanelCommonHelper;
  }
}
