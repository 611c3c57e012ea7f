/*
 * Dagger members injector that fills the four injected fields of a CanadaAgeVerificationVM from
 * providers. injectMembers first sets the base-class fields through
 * SvelBaseViewModel_MembersInjector, then the view model's own dialog manager and profile facade.
 * The static setters here are also what CanadaAgeVerificationVM_Factory.get() calls.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanadaAgeVerificationVM_MembersInjector implements MembersInjector<CanadaAgeVerificationVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public CanadaAgeVerificationVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<CanadaAgeVerificationVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new CanadaAgeVerificationVM_MembersInjector(
        navigationManagerProvider,
        mixpanelHelperProvider,
        alertDialogManagerProvider,
        profileFacadeProvider);
  }

  @Override
  public void injectMembers(CanadaAgeVerificationVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the view model and this injector must share a
   * package; null is stored as given.
   */
  public static void injectAlertDialogManager(CanadaAgeVerificationVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectProfileFacade(CanadaAgeVerificationVM instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }
}
