/*
 * Dagger factory that builds a SignInVM. get() creates it with the no-argument constructor and
 * then assigns seventeen fields from the providers held here. The two base-class fields go through
 * SvelBaseViewModel_MembersInjector, and the rest go through the static setters of
 * SignInVM_MembersInjector. The SignInVM constructor already injects itself from the application
 * component, so the values from these providers are the ones left in place after get() returns.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.database.AccountDBModel;

import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.facades.DataFacadeManager;
import shared.app.core.dto.AccountDTO;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.secommon.managers.PushNotificationManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import core.app.base.managers.AuthTokenManager;
import common.app.core.network.AuthRestClient;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.MixpanelHelper;
import app.main.core.utils.GoogleUtil;
import common.app.core.helpers.KochavaHelper;
import app.common.core.base.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInVM_Factory implements Factory<SignInVM> {
  /**
   * Feeds the base view model's navigationManager, which forgotPassWordCommand navigates with and
   * signInCommand uses to reach the activity.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the base-class helper. mMixpanelHelperProvider has the same type but feeds SignInVM's
   * own mMixpanelHelper field.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  private final Provider<AccountDAO> accountDAOProvider;

  private final Provider<AccountDTO> accountDTOProvider;

  private final Provider<AuthRestClient> authRestClientProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  /**
   * Supplies the ObservableField that SignInTask later fills with the signed-in account.
   */
  private final Provider<ObservableField<AccountDBModel>> userProvider;

  private final Provider<DataFacadeManager> dataFacadeManagerProvider;

  private final Provider<AuthTokenManager> mAuthTokenManagerProvider;

  private final Provider<UserLogoutManager> mUserLogoutManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<GoogleUtil> googleUtilProvider;

  /**
   * Parameters are positional and two share the MixpanelHelper type, so swapping them still
   * compiles but crosses the base and subclass fields. Keep the order in step with create and with
   * SignInVM_MembersInjector.
   */
  public SignInVM_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<AccountDAO> accountDAOProvider,
      Provider<AccountDTO> accountDTOProvider,
      Provider<AuthRestClient> authRestClientProvider,
      Provider<Prefs> prefsProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<ObservableField<AccountDBModel>> userProvider,
      Provider<DataFacadeManager> dataFacadeManagerProvider,
      Provider<AuthTokenManager> mAuthTokenManagerProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<GoogleUtil> googleUtilProvider) {
    // Stores the providers only; nothing is created or queried until get() runs.
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.accountRestClientProvider = accountRestClientProvider;
    this.accountDAOProvider = accountDAOProvider;
    this.accountDTOProvider = accountDTOProvider;
    this.authRestClientProvider = authRestClientProvider;
    this.prefsProvider = prefsProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.userProvider = userProvider;
    this.dataFacadeManagerProvider = dataFacadeManagerProvider;
    this.mAuthTokenManagerProvider = mAuthTokenManagerProvider;
    this.mUserLogoutManagerProvider = mUserLogoutManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.kochavaHelperProvider = kochavaHelperProvider;
    this.googleUtilProvider = googleUtilProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and passes
   * them straight through.
   */
  public static SignInVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<AccountDAO> accountDAOProvider,
      Provider<AccountDTO> accountDTOProvider,
      Provider<AuthRestClient> authRestClientProvider,
      Provider<Prefs> prefsProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<ObservableField<AccountDBModel>> userProvider,
      Provider<DataFacadeManager> dataFacadeManagerProvider,
      Provider<AuthTokenManager> mAuthTokenManagerProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<GoogleUtil> googleUtilProvider) {
    return new SignInVM_Factory(
        navigationManagerProvider,
        mixpanelHelperProvider,
        loadingSpinnerDialogManagerProvider,
        alertDialogManagerProvider,
        accountRestClientProvider,
        accountDAOProvider,
        accountDTOProvider,
        authRestClientProvider,
        prefsProvider,
        mMixpanelHelperProvider,
        userProvider,
        dataFacadeManagerProvider,
        mAuthTokenManagerProvider,
        mUserLogoutManagerProvider,
        pushNotificationManagerProvider,
        kochavaHelperProvider,
        googleUtilProvider);
  }

  /** Proxies to {@code new SignInVM()}. */
  public static SignInVM newInstance() {
    // The constructor runs its own component injection and adds the validation rules before any
    // assignment from this factory happens.
    return new SignInVM();
  }

  /**
   * Each call builds a new SignInVM and calls get() on every provider once, so whether instances
   * share a dependency depends on that provider's scope.
   */
  @Override
  public SignInVM get() {
    SignInVM instance = newInstance();
    // Base-class members are set before the subclass ones; these two calls fill navigationManager
    // and the base helper.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(
        instance, mixpanelHelperProvider.get());
    // SignInTask reads this to show the spinner before signing in and to dismiss it afterwards.
    SignInVM_MembersInjector.injectLoadingSpinnerDialogManager(
        instance, loadingSpinnerDialogManagerProvider.get());
    SignInVM_MembersInjector.injectAlertDialogManager(
        instance, alertDialogManagerProvider.get());
    SignInVM_MembersInjector.injectAccountRestClient(
        instance, accountRestClientProvider.get());
    SignInVM_MembersInjector.injectAccountDAO(instance, accountDAOProvider.get());
    SignInVM_MembersInjector.injectAccountDTO(instance, accountDTOProvider.get());
    SignInVM_MembersInjector.injectAuthRestClient(instance, authRestClientProvider.get());
    SignInVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // The second MixpanelHelper provider, assigned to the subclass field rather than to the base
    // one.
    SignInVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    // The injected user holder is the one SignInTask writes to, so anything observing the provided
    // field sees the signed-in account.
    SignInVM_MembersInjector.injectUser(instance, userProvider.get());
    // SignInTask uses this on its background thread to perform the sign-in.
    SignInVM_MembersInjector.injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
    SignInVM_MembersInjector.injectMAuthTokenManager(instance, mAuthTokenManagerProvider.get());
    SignInVM_MembersInjector.injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
    SignInVM_MembersInjector.injectPushNotificationManager(
        instance, pushNotificationManagerProvider.get());
    SignInVM_MembersInjector.injectKochavaHelper(instance, kochavaHelperProvider.get());
    // onCreate initialises this object and onStart then requests stored credentials through it.
    SignInVM_MembersInjector.injectGoogleUtil(instance, googleUtilProvider.get());
    return instance;
  }
}
