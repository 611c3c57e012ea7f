/*
 * Builds fully injected StoresListVM instances from one Provider per dependency, calling each
 * provider once on every get. Fields are set from the top of the class hierarchy down: the two
 * base-view-model fields first, then the pay-utility field of SaveToAndroidPayVM, then the four
 * StoresListVM fields. The constructor run by newInstance calls the application component's inject
 * itself, and reads profileFacade there, before any setter in get runs.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.PayStates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresListVM_Factory implements Factory<StoresListVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<PayStates> androidPayUtilityProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<StoresFacade> storesFacadeProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  public StoresListVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<StoresFacade> storesFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.androidPayUtilityProvider = androidPayUtilityProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.storesFacadeProvider = storesFacadeProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
  }

  @Override
  public StoresListVM get() {
    // newInstance only runs the constructor; the setters below then assign each field no matter
    // what it held before.
    StoresListVM instance = newInstance();
    // Base-class fields go first, in the same order the members injector uses.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SaveToAndroidPayVM_MembersInjector.injectAndroidPayUtility(instance, androidPayUtilityProvider.get());
    // The constructor has already read profileFacade to take its account observable, so the value
    // set here does not change which account this instance observes.
    StoresListVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    StoresListVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
    StoresListVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    StoresListVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor; providers are only stored, and none is called
   * until get.
   */
  public static StoresListVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<StoresFacade> storesFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider) {
    return new StoresListVM_Factory(navigationManagerProvider, mixpanelHelperProvider, androidPayUtilityProvider, profileFacadeProvider, storesFacadeProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider);
  }

  /**
   * Creates the view model without the setters used in get, so it holds only what its own
   * constructor injected.
   */
  public static StoresListVM newInstance() {
    return new StoresListVM();
  }
}
