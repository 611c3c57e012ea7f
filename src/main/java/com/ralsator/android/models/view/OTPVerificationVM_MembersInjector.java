/*
 * Injects an OTPVerificationVM that already exists from three providers. injectMembers() fills the
 * two base-class fields through SvelBaseViewModel_MembersInjector, then sets profileFacade with
 * this class's static setter. OTPVerificationVM_Factory calls that same setter after creating an
 * instance.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPVerificationVM_MembersInjector implements MembersInjector<OTPVerificationVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public OTPVerificationVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public void injectMembers(OTPVerificationVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
  }

  public static MembersInjector<OTPVerificationVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new OTPVerificationVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider);
  }

  /**
   * Writes the package-private profileFacade field directly. A null argument is stored unchecked,
   * and sendOTP() and verifyOTP() both call through this field.
   */
  public static void injectProfileFacade(OTPVerificationVM instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }
}
