/*
 * Builds injected ResetPasswordVM instances from eight stored providers, following Dagger's
 * Factory contract. get() first calls the no-argument constructor through newInstance. It then
 * writes the two inherited fields through SvelBaseViewModel_MembersInjector and the six
 * ResetPasswordVM fields through ResetPasswordVM_MembersInjector's static setters. The constructor
 * runs before any of these writes, so whatever it sets up uses the values from its own inject
 * call. The setters then assign each field from this factory's providers.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.models.domain.ResetPasswordDM;

import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import common.app.core.network.AuthRestClient;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.MixpanelHelper;
import app.common.core.base.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordVM_Factory implements Factory<ResetPasswordVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  private final Provider<AuthRestClient> authRestClientProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResetPasswordDM> mResetPasswordDMProvider;

  public ResetPasswordVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<AuthRestClient> authRestClientProvider, Provider<Prefs> prefsProvider,
      Provider<ResetPasswordDM> mResetPasswordDMProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.accountRestClientProvider = accountRestClientProvider;
    this.authRestClientProvider = authRestClientProvider;
    this.prefsProvider = prefsProvider;
    this.mResetPasswordDMProvider = mResetPasswordDMProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Several providers have distinct
   * types, but keeping the order aligned is what maps each one to the right field.
   */
  public static ResetPasswordVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<AuthRestClient> authRestClientProvider, Provider<Prefs> prefsProvider,
      Provider<ResetPasswordDM> mResetPasswordDMProvider) {
    return new ResetPasswordVM_Factory(navigationManagerProvider, mixpanelHelperProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, accountRestClientProvider, authRestClientProvider, prefsProvider, mResetPasswordDMProvider);
  }

  /**
   * A plain constructor call with no providers involved. The instance has only what the
   * ResetPasswordVM constructor sets up itself.
   */
  public static ResetPasswordVM newInstance() {
    return new ResetPasswordVM();
  }

  @Override
  public ResetPasswordVM get() {
    // Construction comes first and field writes follow. Nothing in the constructor can see the
    // values this factory supplies.
    ResetPasswordVM instance = newInstance();
    // The inherited fields are written through the base class's setters, before the subclass's own
    // fields.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // Reuses the members injector's static setters, so this factory and
    // ResetPasswordVM_MembersInjector write the same fields the same way.
    ResetPasswordVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    ResetPasswordVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    ResetPasswordVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    ResetPasswordVM_MembersInjector.injectAuthRestClient(instance, authRestClientProvider.get());
    ResetPasswordVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // mResetPasswordDM is written last. The resetPassword observable set in the constructor is not
    // touched by this step.
    ResetPasswordVM_MembersInjector.injectMResetPasswordDM(instance, mResetPasswordDMProvider.get());
    return instance;
  }
}
