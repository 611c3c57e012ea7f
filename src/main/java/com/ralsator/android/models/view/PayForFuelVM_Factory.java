/*
 * Builds a PayForFuelVM across three levels of its class hierarchy. The constructor stores fifteen
 * providers. get() creates a bare instance, fills two SvelBaseViewModel fields, then two
 * FuelGradesBaseViewModel fields, then eleven PayForFuelVM fields, always from base class to
 * subclass. Fourteen of the values are fetched from their providers right away. The
 * SevenWalletManager is wrapped in a Lazy, so it is not fetched until the view model first asks
 * for it. The order of providers in the constructor, in create() and in get() must match, because
 * two pairs share a type and could be swapped without any type error.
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayForFuelVM_Factory implements Factory<PayForFuelVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * Fills the FuelRewardsManager field declared in FuelGradesBaseViewModel.
   */
  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

  private final Provider<StoresFacade> storesFacadeProvider;

  /**
   * A second FuelRewardsManager provider of the same type as fuelRewardsManagerProvider. It fills
   * PayForFuelVM's own field of that type, so the two fields can hold different objects if the
   * binding is unscoped.
   */
  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider2;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<FuelHubFacade> fuelHubFacadeProvider;

  private final Provider<CustomDialogManager> customDialogManagerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Supplies another view model as a dependency. It is fetched fresh from its provider on each
   * get(), like the others.
   */
  private final Provider<ProximityDialogVM> proximityDialogVMProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  /**
   * The only provider not called in get(). It is wrapped in a Lazy instead, so creating a
   * PayForFuelVM does not create a SevenWalletManager.
   */
  private final Provider<SevenWalletManager> sevenWalletManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public PayForFuelVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public PayForFuelVM get() {
    PayForFuelVM instance = newInstance();
    // Fields of the topmost base class are set first, so subclass fields are set after the
    // superclass state they sit on.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // Fills the FuelGradesBaseViewModel level: a bottom-sheet dialog manager and the first
    // FuelRewardsManager.
    FuelGradesBaseViewModel_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    FuelGradesBaseViewModel_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    // From here on, the setters fill PayForFuelVM's own fields through
    // PayForFuelVM_MembersInjector.
    PayForFuelVM_MembersInjector.injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
    PayForFuelVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
    // Takes its value from fuelRewardsManagerProvider2, not from the provider already used for the
    // base-class field.
    PayForFuelVM_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider2.get());
    PayForFuelVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    PayForFuelVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    PayForFuelVM_MembersInjector.injectFuelHubFacade(instance, fuelHubFacadeProvider.get());
    PayForFuelVM_MembersInjector.injectCustomDialogManager(instance, customDialogManagerProvider.get());
    PayForFuelVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
    PayForFuelVM_MembersInjector.injectProximityDialogVM(instance, proximityDialogVMProvider.get());
    PayForFuelVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() at most once, on first use,
    // and keeps the result. Each factory get() creates a new Lazy, so each PayForFuelVM keeps its
    // own cached instance.
    PayForFuelVM_MembersInjector.injectSevenWalletManager(instance, DoubleCheck.lazy(sevenWalletManagerProvider));
    return instance;
  }

  /**
   * Forwards all fifteen providers, in constructor order, to a new factory.
   */
  public static PayForFuelVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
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
    return new PayForFuelVM_Factory(navigationManagerProvider, mixpanelHelperProvider, bottomSheetDialogManagerProvider, fuelRewardsManagerProvider, mixpanelCommonHelperProvider, storesFacadeProvider, fuelRewardsManagerProvider2, appDataFacadeProvider, appConfigFacadeProvider, fuelHubFacadeProvider, customDialogManagerProvider, prefsProvider, proximityDialogVMProvider, alertDialogManagerProvider, sevenWalletManagerProvider);
  }

  /**
   * Runs only the no-argument constructor. None of the fifteen dependencies are set on an instance
   * obtained this way.
   */
  public static PayForFuelVM newInstance() {
    return new PayForFuelVM();
  }
}
