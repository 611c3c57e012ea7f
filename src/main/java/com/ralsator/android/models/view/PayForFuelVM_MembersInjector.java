/*
 * Fills the dependency fields of an already built PayForFuelVM from fifteen javax.inject Provider
 * objects. The constructor and the static create method only store the providers. Nothing is
 * resolved until injectMembers runs, which calls get() on each provider and passes the value to a
 * static setter. The setters from SvelBaseViewModel_MembersInjector and
 * FuelGradesBaseViewModel_MembersInjector run first, then this class's own public static setters,
 * which other code can also call directly on a PayForFuelVM.
 */
package com.ralsator.android.models.view;

import shared.app.core.facade.FuelHubFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import lib.app.core.managers.SevenWalletManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.common.core.base.dialogs.BottomSheetDialogManager;
import base.shared.core.common.ui.CustomDialogManager;
import app.common.core.base.prefs.Prefs;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PayForFuelVM_MembersInjector implements MembersInjector<PayForFuelVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * Only FuelGradesBaseViewModel_MembersInjector receives this provider's value. The separate
   * fuelRewardsManagerProvider2 feeds this class's own fuelRewardsManager setter, so the two
   * providers may yield different objects.
   */
  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

  private final Provider<StoresFacade> storesFacadeProvider;

  /**
   * Shares its type with fuelRewardsManagerProvider, so only its position in the parameter list
   * tells the two apart, and swapping the two arguments still compiles.
   */
  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider2;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<FuelHubFacade> fuelHubFacadeProvider;

  private final Provider<CustomDialogManager> customDialogManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ProximityDialogVM> proximityDialogVMProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  /**
   * Never called directly here. injectMembers wraps it with DoubleCheck.lazy, so the wallet
   * manager is requested only when PayForFuelVM first calls get() on its Lazy field.
   */
  private final Provider<SevenWalletManager> sevenWalletManagerProvider;

  /**
   * Stores each provider without calling it, so building the injector creates none of the
   * dependencies. Each argument must match its field, because several providers share a type.
   */
  public PayForFuelVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
      Provider<StoresFacade> storesFacadeProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider2,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<FuelHubFacade> fuelHubFacadeProvider,
      Provider<CustomDialogManager> customDialogManagerProvider, Provider<Prefs> prefsProvider,
      Provider<ProximityDialogVM> proximityDialogVMProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<SevenWalletManager> sevenWalletManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.bottomSheetDialogManagerProvider = bottomSheetDialogManagerProvider;
    this.fuelRewardsManagerProvider = fuelRewardsManagerProvider;
    this.mixpanelCommonHelperProvider = mixpanelCommonHelperProvider;
    this.storesFacadeProvider = storesFacadeProvider;
    this.fuelRewardsManagerProvider2 = fuelRewardsManagerProvider2;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.fuelHubFacadeProvider = fuelHubFacadeProvider;
    this.customDialogManagerProvider = customDialogManagerProvider;
    this.prefsProvider = prefsProvider;
    this.proximityDialogVMProvider = proximityDialogVMProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.sevenWalletManagerProvider = sevenWalletManagerProvider;
  }

  /**
   * Forwards its fifteen arguments in the same order to the constructor and returns a new injector
   * on each call.
   */
  public static MembersInjector<PayForFuelVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
      Provider<StoresFacade> storesFacadeProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider2,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<FuelHubFacade> fuelHubFacadeProvider,
      Provider<CustomDialogManager> customDialogManagerProvider, Provider<Prefs> prefsProvider,
      Provider<ProximityDialogVM> proximityDialogVMProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<SevenWalletManager> sevenWalletManagerProvider) {
    return new PayForFuelVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, bottomSheetDialogManagerProvider, fuelRewardsManagerProvider, mixpanelCommonHelperProvider, storesFacadeProvider, fuelRewardsManagerProvider2, appDataFacadeProvider, appConfigFacadeProvider, fuelHubFacadeProvider, customDialogManagerProvider, prefsProvider, proximityDialogVMProvider, alertDialogManagerProvider, sevenWalletManagerProvider);
  }

  /**
   * Each static setter assigns the field directly, with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectAlertDialogManager(PayForFuelVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAppConfigFacade(PayForFuelVM instance, AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectAppDataFacade(PayForFuelVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }

  public static void injectCustomDialogManager(PayForFuelVM instance,
      CustomDialogManager customDialogManager) {
    instance.customDialogManager = customDialogManager;
  }

  public static void injectFuelHubFacade(PayForFuelVM instance, FuelHubFacade fuelHubFacade) {
    instance.fuelHubFacade = fuelHubFacade;
  }

  /**
   * injectMembers feeds this setter from fuelRewardsManagerProvider2, not from
   * fuelRewardsManagerProvider.
   */
  public static void injectFuelRewardsManager(PayForFuelVM instance,
      FuelRewardsManager fuelRewardsManager) {
    instance.fuelRewardsManager = fuelRewardsManager;
  }

  public static void injectMixpanelCommonHelper(PayForFuelVM instance,
      MixpanelCommonHelper mixpanelCommonHelper) {
    instance.mixpanelCommonHelper = mixpanelCommonHelper;
  }

  public static void injectPrefs(PayForFuelVM instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectProximityDialogVM(PayForFuelVM instance,
      ProximityDialogVM proximityDialogVM) {
    instance.proximityDialogVM = proximityDialogVM;
  }

  /**
   * Unlike the other setters, this one takes a Lazy wrapper rather than the manager itself, so the
   * field holds a handle whose get() produces the SevenWalletManager on demand.
   */
  public static void injectSevenWalletManager(PayForFuelVM instance,
      Lazy<SevenWalletManager> sevenWalletManager) {
    instance.sevenWalletManager = sevenWalletManager;
  }

  public static void injectStoresFacade(PayForFuelVM instance, StoresFacade storesFacade) {
    instance.storesFacade = storesFacade;
  }

  /**
   * Every call asks each provider for a value again, so whether an object is shared between view
   * models depends on how each provider was scoped, not on this method. The assignments run in a
   * fixed order, with the wallet manager last.
   */
  @Override
  public void injectMembers(PayForFuelVM instance) {
    // These helpers set fields declared outside PayForFuelVM, and they run before this class's own
    // setters.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    FuelGradesBaseViewModel_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    FuelGradesBaseViewModel_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
    injectStoresFacade(instance, storesFacadeProvider.get());
    injectFuelRewardsManager(instance, fuelRewardsManagerProvider2.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectFuelHubFacade(instance, fuelHubFacadeProvider.get());
    injectCustomDialogManager(instance, customDialogManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProximityDialogVM(instance, proximityDialogVMProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    // With DoubleCheck.lazy, the first get() on the Lazy calls the provider once and later calls
    // return that same cached object. Locking ensures that concurrent first calls still produce a
    // single instance.
    injectSevenWalletManager(instance, DoubleCheck.lazy(sevenWalletManagerProvider));
  }
}
