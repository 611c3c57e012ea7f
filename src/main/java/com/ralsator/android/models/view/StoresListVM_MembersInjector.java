/*
 * Sets the injected fields of an existing StoresListVM from one Provider per dependency.
 * injectMembers works from the top of the class hierarchy down: the base injector sets the two
 * SvelBaseViewModel fields, SaveToAndroidPayVM_MembersInjector sets the pay-utility field, and
 * this class's own static setters set the four StoresListVM fields. StoresListVM_Factory reuses
 * the same static setters, so both paths write the fields in the same way. The setters assign
 * package-private fields directly, which only compiles from within the view model's package.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.PayStates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresListVM_MembersInjector implements MembersInjector<StoresListVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<PayStates> androidPayUtilityProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<StoresFacade> storesFacadeProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  public StoresListVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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
  public void injectMembers(StoresListVM instance) {
    // Each provider is queried on every injection, so whether instances are shared depends on how
    // that provider is scoped.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SaveToAndroidPayVM_MembersInjector.injectAndroidPayUtility(instance, androidPayUtilityProvider.get());
    // Only the four fields declared on StoresListVM use this class's own setters.
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectStoresFacade(instance, storesFacadeProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
  }

  /**
   * Returns a new injector that holds the providers; nothing is injected until injectMembers is
   * called.
   */
  public static MembersInjector<StoresListVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<StoresFacade> storesFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider) {
    return new StoresListVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, androidPayUtilityProvider, profileFacadeProvider, storesFacadeProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider);
  }

  /**
   * Plain assignment with no null check; the constructor has already read profileFacade by the
   * time this runs, so the account observable the instance keeps is not replaced.
   */
  public static void injectProfileFacade(StoresListVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  /**
   * Direct write to a package-private field, so the caller must be in the same package.
   */
  public static void injectStoresFacade(StoresListVM instance, StoresFacade storesFacade) {
    instance.storesFacade = storesFacade;
  }

  /**
   * Overwrites any manager already on the instance; the fetch in the view model shows and
   * dismisses whichever one is set here.
   */
  public static void injectLoadingSpinnerDialogManager(StoresListVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  /**
   * The view model's error dialog for a failed account fetch goes through the manager set here.
   */
  public static void injectAlertDialogManager(StoresListVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }
}
