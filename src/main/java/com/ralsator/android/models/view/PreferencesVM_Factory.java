/*
 * Builds PreferencesVM objects ready for use through Dagger's Factory contract. The constructor
 * stores seven providers. Each call of get creates a bare view model with newInstance, then fills
 * its fields by passing one value from each provider to static setters. The two setters of
 * SvelBaseViewModel_MembersInjector run first, then the five of PreferencesVM_MembersInjector. The
 * factory itself only keeps provider references and asks none of them for a value until get runs.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesVM_Factory implements Factory<PreferencesVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  /**
   * Second MixpanelHelper provider, kept apart from mixpanelHelperProvider. That one feeds the
   * SvelBaseViewModel_MembersInjector setter and this one feeds mMixpanelHelper. Whether both
   * yield the same object depends on the providers passed in.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * Providers are stored without null checks, so a null one only shows up as a
   * NullPointerException when get calls it. Order is positional: two parameters are
   * Provider<MixpanelHelper>, so swapping the second and sixth arguments still compiles but puts
   * each helper in the other's field.
   */
  public PreferencesVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
  }

  @Override
  public PreferencesVM get() {
    // The no-argument constructor runs before any injection, so the injected fields are still
    // unset while it executes.
    PreferencesVM instance = newInstance();
    // The SvelBaseViewModel_MembersInjector setters run before the PreferencesVM-specific ones, in
    // the same order used by PreferencesVM_MembersInjector.injectMembers.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    PreferencesVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    PreferencesVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    PreferencesVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    // This call reads mMixpanelHelperProvider, not the provider used for the base Mixpanel field
    // two steps above.
    PreferencesVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    PreferencesVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    // A new instance is built on every call and the factory keeps no reference to it, so two calls
    // of get give two distinct view models.
    return instance;
  }

  public static PreferencesVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    // Static entry point that forwards its seven arguments to the constructor in the same order.
    return new PreferencesVM_Factory(navigationManagerProvider, mixpanelHelperProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, profileFacadeProvider, mMixpanelHelperProvider, deepLinkParsingUtilityProvider);
  }

  /**
   * Builds the object with every dependency field unset. Callers other than get must fill the
   * fields themselves, for example with PreferencesVM_MembersInjector.
   */
  public static PreferencesVM newInstance() {
    return new PreferencesVM();
  }
}
