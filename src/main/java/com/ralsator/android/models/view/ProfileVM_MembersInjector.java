/*
 * Sets the sixteen dependency fields on a ProfileVM that already exists, following Dagger's
 * MembersInjector interface. The injector keeps one provider per field. injectMembers asks each
 * provider for a value and passes it on, first to the two setters of
 * SvelBaseViewModel_MembersInjector, then to the fourteen static setters declared here. Those
 * setters are public and keep no state, so ProfileVM_Factory calls them one by one after
 * constructing an instance. Both classes therefore write the same fields in the same order.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.DataFacadeManager;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import app.client.core.manager.PhoneEmailFocusChangeListener;
import app.main.core.managers.PickerDialogManager;
import lib.shared.app.managers.CombineAccountsManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.MixpanelHelper;
import app.ui.MarketingCloudUtil;
import app.common.core.base.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileVM_MembersInjector implements MembersInjector<ProfileVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<DynamicOverlayManager> dynamicOverlayManagerProvider;

  private final Provider<DataFacadeManager> dataFacadeManagerProvider;

  private final Provider<PickerDialogManager> mPickerDialogManagerProvider;

  private final Provider<AccountRestClient> accountRestClientProvider;

  /**
   * Second MixpanelHelper provider, used for the mMixpanelHelper field. mixpanelHelperProvider
   * above goes to the SvelBaseViewModel_MembersInjector setter instead.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;

  /**
   * A provider of PhoneEmailFocusChangeListener, used for the field named
   * phoneVerificationManager.
   */
  private final Provider<PhoneEmailFocusChangeListener> phoneVerificationManagerProvider;

  private final Provider<CombineAccountsManager> combineAccountsManagerProvider;

  /**
   * A provider of Prefs, used for the field named sharedPreferences.
   */
  private final Provider<Prefs> sharedPreferencesProvider;

  private final Provider<MarketingCloudUtil> marketingCloudUtilProvider;

  /**
   * Stores references only. No provider is called until injectMembers runs, and none is checked
   * for null, so a null provider fails there with a NullPointerException.
   */
  public ProfileVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DataFacadeManager> dataFacadeManagerProvider,
      Provider<PickerDialogManager> mPickerDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider,
      Provider<PhoneEmailFocusChangeListener> phoneVerificationManagerProvider,
      Provider<CombineAccountsManager> combineAccountsManagerProvider,
      Provider<Prefs> sharedPreferencesProvider,
      Provider<MarketingCloudUtil> marketingCloudUtilProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.dynamicOverlayManagerProvider = dynamicOverlayManagerProvider;
    this.dataFacadeManagerProvider = dataFacadeManagerProvider;
    this.mPickerDialogManagerProvider = mPickerDialogManagerProvider;
    this.accountRestClientProvider = accountRestClientProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.selfCheckoutManagerProvider = selfCheckoutManagerProvider;
    this.phoneVerificationManagerProvider = phoneVerificationManagerProvider;
    this.combineAccountsManagerProvider = combineAccountsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.marketingCloudUtilProvider = marketingCloudUtilProvider;
  }

  /**
   * Forwards its sixteen arguments in unchanged order. The return type is the MembersInjector
   * interface rather than this class.
   */
  public static MembersInjector<ProfileVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DataFacadeManager> dataFacadeManagerProvider,
      Provider<PickerDialogManager> mPickerDialogManagerProvider,
      Provider<AccountRestClient> accountRestClientProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider,
      Provider<PhoneEmailFocusChangeListener> phoneVerificationManagerProvider,
      Provider<CombineAccountsManager> combineAccountsManagerProvider,
      Provider<Prefs> sharedPreferencesProvider,
      Provider<MarketingCloudUtil> marketingCloudUtilProvider) {
    return new ProfileVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, appConfigFacadeProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider, profileFacadeProvider, dynamicOverlayManagerProvider, dataFacadeManagerProvider, mPickerDialogManagerProvider, accountRestClientProvider, mMixpanelHelperProvider, selfCheckoutManagerProvider, phoneVerificationManagerProvider, combineAccountsManagerProvider, sharedPreferencesProvider, marketingCloudUtilProvider);
  }

  @Override
  public void injectMembers(ProfileVM instance) {
    // Every call reads each provider anew, so injecting the same ProfileVM twice overwrites all
    // sixteen fields with the providers' current values.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // From here on, this class's own setters fill the fields declared for ProfileVM, in the same
    // sequence as ProfileVM_Factory.get.
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
    injectMPickerDialogManager(instance, mPickerDialogManagerProvider.get());
    injectAccountRestClient(instance, accountRestClientProvider.get());
    // Filled from mMixpanelHelperProvider, kept apart from the base Mixpanel value set at the top
    // of this method.
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    // The PhoneEmailFocusChangeListener value lands in the field named phoneVerificationManager.
    injectPhoneVerificationManager(instance, phoneVerificationManagerProvider.get());
    injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // If a provider throws partway through, the fields set before it keep their new values and
    // those after it keep their old ones.
    injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
  }

  /**
   * A plain field write with no validation, so null is stored as is. Because this class writes the
   * field directly, ProfileVM cannot declare it private.
   */
  public static void injectAppConfigFacade(ProfileVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectAlertDialogManager(ProfileVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectLoadingSpinnerDialogManager(ProfileVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  public static void injectProfileFacade(ProfileVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectDynamicOverlayManager(ProfileVM instance,
      DynamicOverlayManager dynamicOverlayManager) {
    instance.dynamicOverlayManager = dynamicOverlayManager;
  }

  public static void injectDataFacadeManager(ProfileVM instance,
      DataFacadeManager dataFacadeManager) {
    instance.dataFacadeManager = dataFacadeManager;
  }

  /**
   * Each setter like this one is called from two places: injectMembers here and
   * ProfileVM_Factory.get. Renaming a field means changing the setter body and keeping both
   * callers in step.
   */
  public static void injectMPickerDialogManager(ProfileVM instance,
      PickerDialogManager mPickerDialogManager) {
    instance.mPickerDialogManager = mPickerDialogManager;
  }

  public static void injectAccountRestClient(ProfileVM instance,
      AccountRestClient accountRestClient) {
    instance.accountRestClient = accountRestClient;
  }

  public static void injectMMixpanelHelper(ProfileVM instance,
      MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  public static void injectSelfCheckoutManager(ProfileVM instance,
      SelfCheckoutManager selfCheckoutManager) {
    instance.selfCheckoutManager = selfCheckoutManager;
  }

  /**
   * Takes a PhoneEmailFocusChangeListener and stores it in phoneVerificationManager, so that
   * field's declared type must accept this listener type.
   */
  public static void injectPhoneVerificationManager(ProfileVM instance,
      PhoneEmailFocusChangeListener phoneVerificationManager) {
    instance.phoneVerificationManager = phoneVerificationManager;
  }

  public static void injectCombineAccountsManager(ProfileVM instance,
      CombineAccountsManager combineAccountsManager) {
    instance.combineAccountsManager = combineAccountsManager;
  }

  /**
   * Stores the Prefs instance in the field named sharedPreferences, with no check on the value.
   */
  public static void injectSharedPreferences(ProfileVM instance, Prefs sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectMarketingCloudUtil(ProfileVM instance,
      MarketingCloudUtil marketingCloudUtil) {
    // This is the last field set in both injectMembers and ProfileVM_Factory.get. A new ProfileVM
    // dependency would need a provider, a setter and a call in each of the two classes.
    instance.marketingCloudUtil = marketingCloudUtil;
  }
}
