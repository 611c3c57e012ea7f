/*
 * Injects the dependencies of FuelGradesBaseViewModel. The class is abstract, so this injector
 * works on an instance of a concrete subclass. injectMembers sets the navigation manager and
 * analytics helper through SvelBaseViewModel's injector, then the bottom sheet manager and fuel
 * rewards manager through the static methods here. The last two must be in place before onCreate,
 * which reads the gallon limit from the rewards manager, and before gradesButtonCommand, which
 * shows the grades sheet through the bottom sheet manager.
 */
package com.ralsator.android.models.view;

import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.common.core.base.dialogs.BottomSheetDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelGradesBaseViewModel_MembersInjector implements MembersInjector<FuelGradesBaseViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  public FuelGradesBaseViewModel_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.bottomSheetDialogManagerProvider = bottomSheetDialogManagerProvider;
    this.fuelRewardsManagerProvider = fuelRewardsManagerProvider;
  }

  public static MembersInjector<FuelGradesBaseViewModel> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider) {
    return new FuelGradesBaseViewModel_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, bottomSheetDialogManagerProvider, fuelRewardsManagerProvider);
  }

  @Override
  public void injectMembers(FuelGradesBaseViewModel instance) {
    // Each provider is asked once per call, and base-class fields are set before the fields
    // declared in FuelGradesBaseViewModel.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
  }

  public static void injectBottomSheetDialogManager(FuelGradesBaseViewModel instance,
      BottomSheetDialogManager bottomSheetDialogManager) {
    // Writes the package-private field directly, so other injection code can set it without
    // creating an injector instance.
    instance.bottomSheetDialogManager = bottomSheetDialogManager;
  }

  public static void injectFuelRewardsManager(FuelGradesBaseViewModel instance,
      FuelRewardsManager fuelRewardsManager) {
    instance.fuelRewardsManager = fuelRewardsManager;
  }
}
