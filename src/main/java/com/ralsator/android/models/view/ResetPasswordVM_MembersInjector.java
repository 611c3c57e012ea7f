/*
 * Fills the injectable fields of an existing ResetPasswordVM from eight stored providers,
 * following Dagger's MembersInjector contract. Each injectMembers call takes one value from every
 * provider. It writes the navigation manager and MixpanelHelper through
 * SvelBaseViewModel_MembersInjector, then the six fields ResetPasswordVM declares through this
 * class's static setters. ResetPasswordVM_Factory calls those same setters after building an
 * instance, so a change to any setter affects both paths.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordVM_MembersInjector implements MembersInjector<ResetPasswordVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  private final Provider<AuthRestClient> authRestClientProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResetPasswordDM> mResetPasswordDMProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers runs.
   */
  public ResetPasswordVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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
   * Takes its arguments in the same order as the constructor. Keeping them aligned is what ties
   * each provider to its field.
   */
  public static MembersInjector<ResetPasswordVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<AuthRestClient> authRestClientProvider, Provider<Prefs> prefsProvider,
      Provider<ResetPasswordDM> mResetPasswordDMProvider) {
    return new ResetPasswordVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, accountRestClientProvider, authRestClientProvider, prefsProvider, mResetPasswordDMProvider);
  }

  @Override
  public void injectMembers(ResetPasswordVM instance) {
    // The base-class fields are set before the subclass fields, in the same order the factory
    // uses.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAccountRestClient(instance, accountRestClientProvider.get());
    injectAuthRestClient(instance, authRestClientProvider.get());
    injectPrefs(instance, prefsProvider.get());
    // mResetPasswordDM is written last and is the only field set here that the resetPassword
    // observable depends on. This setter leaves the observable itself unchanged.
    injectMResetPasswordDM(instance, mResetPasswordDMProvider.get());
  }

  /**
   * Each setter assigns one field directly, so the fields must be visible from this package.
   */
  public static void injectLoadingSpinnerDialogManager(ResetPasswordVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  public static void injectAlertDialogManager(ResetPasswordVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAccountRestClient(ResetPasswordVM instance,
      AccountRestClient accountRestClient) {
    instance.accountRestClient = accountRestClient;
  }

  public static void injectAuthRestClient(ResetPasswordVM instance,
      AuthRestClient authRestClient) {
    instance.authRestClient = authRestClient;
  }

  /**
   * Only sets the field; nothing in ResetPasswordVM reads prefs.
   */
  public static void injectPrefs(ResetPasswordVM instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Replaces the model object held in mResetPasswordDM. Validator rules registered in the
   * constructor stay bound to the email field they were given at that time.
   */
  public static void injectMResetPasswordDM(ResetPasswordVM instance,
      ResetPasswordDM mResetPasswordDM) {
    instance.mResetPasswordDM = mResetPasswordDM;
  }
}
