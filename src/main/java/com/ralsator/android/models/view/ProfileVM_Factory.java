/*
 * Creates ProfileVM objects with all sixteen dependency fields set. The constructor keeps sixteen
 * providers. get builds a bare ProfileVM with newInstance, then writes one value from each
 * provider into each field through static setters. The two setters from
 * SvelBaseViewModel_MembersInjector run first, followed by the fourteen from
 * ProfileVM_MembersInjector in a fixed order. Apart from the provider references the factory holds
 * no state, and each call of get yields a fresh view model.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileVM_Factory implements Factory<ProfileVM> {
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
   * Second MixpanelHelper provider. This one feeds ProfileVM's mMixpanelHelper, while
   * mixpanelHelperProvider feeds the SvelBaseViewModel_MembersInjector setter.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;

  /**
   * Typed as a PhoneEmailFocusChangeListener provider, yet it fills the field named
   * phoneVerificationManager. That field's type must therefore accept this listener type.
   */
  private final Provider<PhoneEmailFocusChangeListener> phoneVerificationManagerProvider;

  private final Provider<CombineAccountsManager> combineAccountsManagerProvider;

  /**
   * Supplies a Prefs object, which ends up in the ProfileVM field named sharedPreferences.
   */
  private final Provider<Prefs> sharedPreferencesProvider;

  private final Provider<MarketingCloudUtil> marketingCloudUtilProvider;

  /**
   * Sixteen providers, stored without null checks or calls to get. Order is positional: the second
   * and eleventh parameters share the MixpanelHelper type, so swapping them compiles but fills
   * each Mixpanel field with the other's helper.
   */
  public ProfileVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public ProfileVM get() {
    // Construction comes first and takes no arguments, so ProfileVM's constructor sees none of the
    // fields set below.
    ProfileVM instance = newInstance();
    // The two SvelBaseViewModel_MembersInjector setters run before any ProfileVM_MembersInjector
    // setter. This matches the order in ProfileVM_MembersInjector.injectMembers.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // From here on, each line calls one static setter of ProfileVM_MembersInjector, so a field
    // rename there must be matched here.
    ProfileVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    ProfileVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    ProfileVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    ProfileVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    ProfileVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    ProfileVM_MembersInjector.injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
    // The field is named mPickerDialogManager. Its provider is stored under the matching name, and
    // names are used as they stand.
    ProfileVM_MembersInjector.injectMPickerDialogManager(instance, mPickerDialogManagerProvider.get());
    ProfileVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    // Filled from mMixpanelHelperProvider, not mixpanelHelperProvider. The two Mixpanel fields can
    // therefore hold different objects if the providers differ.
    ProfileVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    ProfileVM_MembersInjector.injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    // Passes the PhoneEmailFocusChangeListener from phoneVerificationManagerProvider into the
    // phoneVerificationManager field.
    ProfileVM_MembersInjector.injectPhoneVerificationManager(instance, phoneVerificationManagerProvider.get());
    ProfileVM_MembersInjector.injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
    // The Prefs value from sharedPreferencesProvider goes into the field named sharedPreferences.
    ProfileVM_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Each provider's get runs exactly once per call of this method. A provider that throws aborts
    // the whole call, so the partly filled instance is never returned.
    ProfileVM_MembersInjector.injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
    // The factory keeps no reference to the result, so each call gives a distinct ProfileVM.
    return instance;
  }

  public static ProfileVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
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
    // Static entry point that forwards all sixteen arguments to the constructor in the same order.
    return new ProfileVM_Factory(navigationManagerProvider, mixpanelHelperProvider, appConfigFacadeProvider, alertDialogManagerProvider, loadingSpinnerDialogManagerProvider, profileFacadeProvider, dynamicOverlayManagerProvider, dataFacadeManagerProvider, mPickerDialogManagerProvider, accountRestClientProvider, mMixpanelHelperProvider, selfCheckoutManagerProvider, phoneVerificationManagerProvider, combineAccountsManagerProvider, sharedPreferencesProvider, marketingCloudUtilProvider);
  }

  /**
   * Builds the object with every dependency field unset. Callers other than get must inject the
   * fields themselves, for example with ProfileVM_MembersInjector.
   */
  public static ProfileVM newInstance() {
    return new ProfileVM();
  }
}
