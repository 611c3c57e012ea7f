/*
 * Fills twelve fields of an existing FuelRewardsViewModel from Dagger providers. The constructor
 * or the static create method stores one provider per field, and each injectMembers call asks
 * every provider for a value and assigns it through a matching public static helper. Unlike the
 * other view-model injectors here, it sets the navigation manager with its own helper instead of
 * SvelBaseViewModel_MembersInjector, and it has no Mixpanel helper provider; the only analytics
 * dependency it sets is the Mixpanel common helper.
 */
package com.ralsator.android.models.view;

import lib.app.shared.facade.FuelPumpReserveInitiateFacade;
import lib.app.shared.facade.FuelRewardsFacade;
import app.main.core.facades.JustForYouFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import lib.app.shared.facade.DealCategoryItemsFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.shared.manager.PushNotificationHolderManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.common.core.base.prefs.Prefs;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelRewardsViewModel_MembersInjector
    implements MembersInjector<FuelRewardsViewModel> {
  /**
   * Each provider is held for the injector's whole lifetime and queried on every injectMembers
   * call, so the object a field receives depends on that provider's scope.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FuelRewardsFacade> fuelRewardsFacadeProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<JustForYouFacade> justForYouFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  /**
   * Prefs comes from a shared library package like several of the facades here, so this view model
   * mixes app-level and library-level dependencies in one injection pass.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider;

  private final Provider<PushNotificationHolderManager> pushNotificationHolderManagerProvider;

  private final Provider<FuelPumpReserveInitiateFacade> fuelPumpReserveInitiateFacadeProvider;

  /**
   * The twelve parameters keep the same order as the fields and as the create method; the
   * constructor stores them without calling any.
   */
  public FuelRewardsViewModel_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FuelRewardsFacade> fuelRewardsFacadeProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<JustForYouFacade> justForYouFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider, Provider<Prefs> prefsProvider,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<PushNotificationHolderManager> pushNotificationHolderManagerProvider,
      Provider<FuelPumpReserveInitiateFacade> fuelPumpReserveInitiateFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.fuelRewardsFacadeProvider = fuelRewardsFacadeProvider;
    this.fuelRewardsManagerProvider = fuelRewardsManagerProvider;
    this.justForYouFacadeProvider = justForYouFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.mixpanelCommonHelperProvider = mixpanelCommonHelperProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.prefsProvider = prefsProvider;
    this.dealCategoryItemsFacadeProvider = dealCategoryItemsFacadeProvider;
    this.pushNotificationHolderManagerProvider = pushNotificationHolderManagerProvider;
    this.fuelPumpReserveInitiateFacadeProvider = fuelPumpReserveInitiateFacadeProvider;
  }

  /**
   * Returns a new injector with exactly the constructor's arguments, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FuelRewardsViewModel> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FuelRewardsFacade> fuelRewardsFacadeProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<JustForYouFacade> justForYouFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelCommonHelper> mixpanelCommonHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider, Provider<Prefs> prefsProvider,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<PushNotificationHolderManager> pushNotificationHolderManagerProvider,
      Provider<FuelPumpReserveInitiateFacade> fuelPumpReserveInitiateFacadeProvider) {
    return new FuelRewardsViewModel_MembersInjector(navigationManagerProvider, fuelRewardsFacadeProvider, fuelRewardsManagerProvider, justForYouFacadeProvider, alertDialogManagerProvider, appDataFacadeProvider, mixpanelCommonHelperProvider, appConfigFacadeProvider, prefsProvider, dealCategoryItemsFacadeProvider, pushNotificationHolderManagerProvider, fuelPumpReserveInitiateFacadeProvider);
  }

  /**
   * Sets the navigation manager directly on FuelRewardsViewModel rather than through the
   * base-class injector used for the other view models in this package.
   */
  public static void injectNavigationManager(FuelRewardsViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Every static helper below is a single direct assignment to a package-private field, with no
   * null check and no side effects, so calling one alone changes only that field.
   */
  public static void injectFuelRewardsFacade(FuelRewardsViewModel instance,
      FuelRewardsFacade fuelRewardsFacade) {
    instance.fuelRewardsFacade = fuelRewardsFacade;
  }

  public static void injectFuelRewardsManager(FuelRewardsViewModel instance,
      FuelRewardsManager fuelRewardsManager) {
    instance.fuelRewardsManager = fuelRewardsManager;
  }

  public static void injectJustForYouFacade(FuelRewardsViewModel instance,
      JustForYouFacade justForYouFacade) {
    instance.justForYouFacade = justForYouFacade;
  }

  public static void injectAlertDialogManager(FuelRewardsViewModel instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAppDataFacade(FuelRewardsViewModel instance,
      AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }

  public static void injectMixpanelCommonHelper(FuelRewardsViewModel instance,
      MixpanelCommonHelper mixpanelCommonHelper) {
    instance.mixpanelCommonHelper = mixpanelCommonHelper;
  }

  public static void injectAppConfigFacade(FuelRewardsViewModel instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  /**
   * The only helper that fits on one line; it follows the same plain-assignment rule as the
   * others.
   */
  public static void injectPrefs(FuelRewardsViewModel instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectDealCategoryItemsFacade(FuelRewardsViewModel instance,
      DealCategoryItemsFacade dealCategoryItemsFacade) {
    instance.dealCategoryItemsFacade = dealCategoryItemsFacade;
  }

  public static void injectPushNotificationHolderManager(FuelRewardsViewModel instance,
      PushNotificationHolderManager pushNotificationHolderManager) {
    instance.pushNotificationHolderManager = pushNotificationHolderManager;
  }

  public static void injectFuelPumpReserveInitiateFacade(FuelRewardsViewModel instance,
      FuelPumpReserveInitiateFacade fuelPumpReserveInitiateFacade) {
    instance.fuelPumpReserveInitiateFacade = fuelPumpReserveInitiateFacade;
  }

  @Override
  public void injectMembers(FuelRewardsViewModel instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectFuelRewardsFacade(instance, fuelRewardsFacadeProvider.get());
    injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    injectJustForYouFacade(instance, justForYouFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
    injectMixpanelCommonHelper(instance, mixpanelCommonHelperProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    injectPushNotificationHolderManager(instance, pushNotificationHolderManagerProvider.get());
    injectFuelPumpReserveInitiateFacade(instance, fuelPumpReserveInitiateFacadeProvider.get());
  }
}
