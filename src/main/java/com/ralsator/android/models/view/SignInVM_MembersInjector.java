/*
 * Dagger members injector for SignInVM. It holds seventeen providers, and injectMembers assigns
 * each SignInVM field from one of them to an instance that already exists. Each static inject
 * method writes a single package-private field, and SignInVM_Factory calls these methods on the
 * instance it constructs; sharing SignInVM's package is what lets them reach those fields.
 * Base-class fields are delegated to SvelBaseViewModel_MembersInjector and are written first.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond its final providers, so one injector can be reused for any number of
 * instances.
 */
public final class SignInVM_MembersInjector implements MembersInjector<SignInVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  private final Provider<AccountDAO> accountDAOProvider;

  private final Provider<AccountDTO> accountDTOProvider;

  private final Provider<AuthRestClient> authRestClientProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Same type as mixpanelHelperProvider; this one feeds SignInVM.mMixpanelHelper while the other
   * feeds the base class.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<ObservableField<AccountDBModel>> userProvider;

  private final Provider<DataFacadeManager> dataFacadeManagerProvider;

  private final Provider<AuthTokenManager> mAuthTokenManagerProvider;

  private final Provider<UserLogoutManager> mUserLogoutManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<GoogleUtil> googleUtilProvider;

  /**
   * Argument order mirrors SignInVM_Factory's constructor. Two parameters share the MixpanelHelper
   * type, so swapping them compiles and silently crosses the base and subclass fields.
   */
  public SignInVM_MembersInjector(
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
    // Stores the providers only; no provider is queried until injectMembers runs.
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
   * Returns the injector typed as the MembersInjector interface and passes the providers through
   * in constructor order.
   */
  public static MembersInjector<SignInVM> create(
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
    return new SignInVM_MembersInjector(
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

  /**
   * Sets fields only and does not construct anything. It overwrites whatever the SignInVM
   * constructor's own component injection left in the same fields.
   */
  @Override
  public void injectMembers(SignInVM instance) {
    // The base-class setters run first; the navigationManager set here is what signInCommand uses
    // to reach the activity's UI thread.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(
        instance, mixpanelHelperProvider.get());
    // Each provider's get() is called once per injectMembers call, in this fixed order.
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAccountRestClient(instance, accountRestClientProvider.get());
    injectAccountDAO(instance, accountDAOProvider.get());
    injectAccountDTO(instance, accountDTOProvider.get());
    injectAuthRestClient(instance, authRestClientProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    // No setter reads another field, so the order among these subclass setters does not change the
    // result.
    injectUser(instance, userProvider.get());
    injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
    injectMAuthTokenManager(instance, mAuthTokenManagerProvider.get());
    injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectKochavaHelper(instance, kochavaHelperProvider.get());
    injectGoogleUtil(instance, googleUtilProvider.get());
  }

  /**
   * SignInTask shows this spinner in onPreExecute and dismisses it in onPostExecute.
   */
  public static void injectLoadingSpinnerDialogManager(
      SignInVM instance, LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  /**
   * Each setter assigns its argument as given, with no null check, so a null from a provider is
   * stored unchanged.
   */
  public static void injectAlertDialogManager(
      SignInVM instance, AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAccountRestClient(
      SignInVM instance, AccountRestClient accountRestClient) {
    instance.accountRestClient = accountRestClient;
  }

  public static void injectAccountDAO(SignInVM instance, AccountDAO accountDAO) {
    instance.accountDAO = accountDAO;
  }

  public static void injectAccountDTO(SignInVM instance, AccountDTO accountDTO) {
    instance.accountDTO = accountDTO;
  }

  public static void injectAuthRestClient(SignInVM instance, AuthRestClient authRestClient) {
    instance.authRestClient = authRestClient;
  }

  public static void injectPrefs(SignInVM instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * Assigns the subclass field only; the base-class helper is set through
   * SvelBaseViewModel_MembersInjector.injectMixpanelHelper.
   */
  public static void injectMMixpanelHelper(SignInVM instance, MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  /**
   * SignInTask writes the signed-in AccountDBModel into the holder set here, so any code holding
   * the same provided field sees the result.
   */
  public static void injectUser(SignInVM instance, ObservableField<AccountDBModel> user) {
    instance.user = user;
  }

  /**
   * SignInTask calls signIn on this manager from its background thread with the current email and
   * password.
   */
  public static void injectDataFacadeManager(
      SignInVM instance, DataFacadeManager dataFacadeManager) {
    instance.dataFacadeManager = dataFacadeManager;
  }

  public static void injectMAuthTokenManager(
      SignInVM instance, AuthTokenManager mAuthTokenManager) {
    instance.mAuthTokenManager = mAuthTokenManager;
  }

  public static void injectMUserLogoutManager(
      SignInVM instance, UserLogoutManager mUserLogoutManager) {
    instance.mUserLogoutManager = mUserLogoutManager;
  }

  public static void injectPushNotificationManager(
      SignInVM instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectKochavaHelper(SignInVM instance, KochavaHelper kochavaHelper) {
    instance.kochavaHelper = kochavaHelper;
  }

  /**
   * googleUtil is initialised in onCreate and then used by onStart and by the save-then-restore
   * listeners, which reach it through SignInTask.
   */
  public static void injectGoogleUtil(SignInVM instance, GoogleUtil googleUtil) {
    instance.googleUtil = googleUtil;
  }
}
