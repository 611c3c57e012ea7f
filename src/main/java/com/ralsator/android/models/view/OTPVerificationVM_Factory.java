/*
 * Builds an OTPVerificationVM when get() is called. It keeps three providers and calls get() on
 * each once per instance. It fills the two SvelBaseViewModel fields first, then profileFacade
 * through OTPVerificationVM_MembersInjector.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPVerificationVM_Factory implements Factory<OTPVerificationVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public OTPVerificationVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public OTPVerificationVM get() {
    // newInstance() runs the OTPVerificationVM constructor, which itself asks
    // ApplicationComponent2 to inject. The setters below then run afterwards, so the values from
    // this factory's providers are the ones left in the fields.
    OTPVerificationVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // Without this setter, profileFacade would hold only what the constructor's component
    // injection put there.
    OTPVerificationVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    return instance;
  }

  public static OTPVerificationVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new OTPVerificationVM_Factory(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider);
  }

  /**
   * Gives the constructor's injection only, with none of this factory's providers applied.
   */
  public static OTPVerificationVM newInstance() {
    return new OTPVerificationVM();
  }
}
