/*
 * Assigns nine injectable fields on an existing AgeVerificationVM from Dagger providers.
 * injectMembers first sets navigationManager and mixpanelHelper through the base-class injector.
 * It then sets the seven subclass fields through the static helpers below: profile and app-config
 * facades, the picker, alert and loading-spinner dialog managers, the deal categories facade, and
 * prefs. AgeVerificationVM_Factory calls the same helpers after construction, so instances built
 * either way end up wired the same way. Each helper writes a package-visible field directly, which
 * is why this class lives in the view model's package.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import app.main.core.facades.DealCategoriesFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import app.main.core.managers.PickerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import app.common.core.base.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeVerificationVM_MembersInjector implements MembersInjector<AgeVerificationVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<PickerDialogManager> mPickerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<DealCategoriesFacade> dealCategoriesFacadeProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Keeps all nine providers unresolved; values are fetched only when injectMembers runs.
   */
  public AgeVerificationVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<PickerDialogManager> mPickerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<DealCategoriesFacade> dealCategoriesFacadeProvider,
      Provider<Prefs> prefsProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.mPickerDialogManagerProvider = mPickerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.dealCategoriesFacadeProvider = dealCategoriesFacadeProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; no provider is queried yet.
   */
  public static MembersInjector<AgeVerificationVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<PickerDialogManager> mPickerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<DealCategoriesFacade> dealCategoriesFacadeProvider,
      Provider<Prefs> prefsProvider) {
    return new AgeVerificationVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, appConfigFacadeProvider, mPickerDialogManagerProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider, dealCategoriesFacadeProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AgeVerificationVM instance) {
    // Resolves each provider once per call and assigns in a fixed order, base class first. Calling
    // it again on the same instance replaces every field with fresh provider values.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectMPickerDialogManager(instance, mPickerDialogManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectDealCategoriesFacade(instance, dealCategoriesFacadeProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Each helper below is a bare field assignment with no null check. Renaming or retyping a field
   * in AgeVerificationVM means changing its helper here and the matching call in
   * AgeVerificationVM_Factory.
   */
  public static void injectProfileFacade(AgeVerificationVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectAppConfigFacade(AgeVerificationVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  /**
   * The helper's name mirrors the field mPickerDialogManager, with the "m" capitalised after
   * "inject".
   */
  public static void injectMPickerDialogManager(AgeVerificationVM instance,
      PickerDialogManager mPickerDialogManager) {
    instance.mPickerDialogManager = mPickerDialogManager;
  }

  public static void injectAlertDialogManager(AgeVerificationVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectLoadingSpinnerDialogManager(AgeVerificationVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  public static void injectDealCategoriesFacade(AgeVerificationVM instance,
      DealCategoriesFacade dealCategoriesFacade) {
    instance.dealCategoriesFacade = dealCategoriesFacade;
  }

  /**
   * The value is stored as given; whether it is shared across instances depends on the provider
   * that produced it.
   */
  public static void injectPrefs(AgeVerificationVM instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
