/*
 * Builds a CanadaAgeVerificationVM for Dagger. get() constructs it with the plain constructor,
 * then assigns the navigation manager and analytics helper through the base-class injector. It
 * assigns the dialog manager and profile facade through the static setters of
 * CanadaAgeVerificationVM_MembersInjector.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanadaAgeVerificationVM_Factory implements Factory<CanadaAgeVerificationVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public CanadaAgeVerificationVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public CanadaAgeVerificationVM get() {
    CanadaAgeVerificationVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    CanadaAgeVerificationVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    CanadaAgeVerificationVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    return instance;
  }

  public static CanadaAgeVerificationVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new CanadaAgeVerificationVM_Factory(navigationManagerProvider, mixpanelHelperProvider, alertDialogManagerProvider, profileFacadeProvider);
  }

  /**
   * Runs only the constructor, which needs ApplicationComponent2.getInstance() to be ready; this
   * factory's providers are not used here.
   */
  public static CanadaAgeVerificationVM newInstance() {
    return new CanadaAgeVerificationVM();
  }
}
