/*
 * Dagger factory that builds AgeVerificationVM from nine providers. get() runs the no-argument
 * constructor and then assigns the fields. The two base-class fields go through
 * SvelBaseViewModel_MembersInjector, and the seven subclass fields go through the static helpers
 * on AgeVerificationVM_MembersInjector, in the order the providers are declared. Each get()
 * returns a new instance and queries every provider again, so any sharing of dependencies comes
 * from the providers themselves. The constructor runs before any of these assignments.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeVerificationVM_Factory implements Factory<AgeVerificationVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  /**
   * Named to match the target field mPickerDialogManager, whose helper is therefore
   * injectMPickerDialogManager.
   */
  private final Provider<PickerDialogManager> mPickerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<DealCategoriesFacade> dealCategoriesFacadeProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * All nine provider types differ, so passing providers in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public AgeVerificationVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public AgeVerificationVM get() {
    AgeVerificationVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    AgeVerificationVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    AgeVerificationVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    AgeVerificationVM_MembersInjector.injectMPickerDialogManager(instance, mPickerDialogManagerProvider.get());
    AgeVerificationVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    AgeVerificationVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    AgeVerificationVM_MembersInjector.injectDealCategoriesFacade(instance, dealCategoriesFacadeProvider.get());
    AgeVerificationVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers in a factory without resolving any of them.
   */
  public static AgeVerificationVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<PickerDialogManager> mPickerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<DealCategoriesFacade> dealCategoriesFacadeProvider,
      Provider<Prefs> prefsProvider) {
    return new AgeVerificationVM_Factory(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider, appConfigFacadeProvider, mPickerDialogManagerProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider, dealCategoriesFacadeProvider, prefsProvider);
  }

  /**
   * Uses the no-argument constructor, so every dependency listed here arrives afterwards by field
   * assignment.
   */
  public static AgeVerificationVM newInstance() {
    return new AgeVerificationVM();
  }
}
