/*
 * Dagger MembersInjector that fills the injectable fields of an existing StoreItemVM, which the
 * constructor's ApplicationComponent2 inject call relies on. It holds five providers.
 * injectMembers passes the first two to the base view model's injector and the rest to this
 * class's static setters, which write StoreItemVM's package-private fields directly.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreItemVM_MembersInjector implements MembersInjector<StoreItemVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  /**
   * A second MixpanelHelper provider that feeds StoreItemVM's own field, separate from the one
   * handed to the base view model's injector.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  public StoreItemVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.mixpanelHelperProvider2 = mixpanelHelperProvider2;
  }

  public static MembersInjector<StoreItemVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2) {
    return new StoreItemVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, alertDialogManagerProvider, mixpanelHelperProvider2);
  }

  @Override
  public void injectMembers(StoreItemVM instance) {
    // Base view model fields are set first, then this class's fields; each provider's get() is
    // called once per injection.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
  }

  /**
   * Static setters let a component or factory assign one field without building this injector;
   * each assigns whatever it is passed and replaces any earlier value.
   */
  public static void injectProfileFacade(StoreItemVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectAlertDialogManager(StoreItemVM instance, AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectMixpanelHelper(StoreItemVM instance, MixpanelHelper mixpanelHelper) {
    instance.mixpanelHelper = mixpanelHelper;
  }
}
