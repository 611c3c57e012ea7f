/*
 * Injects the five fields of an already built FuelRewardsHowItWorksVM from Dagger providers.
 * injectMembers sets the navigation manager and the Mixpanel helper through
 * SvelBaseViewModel_MembersInjector, and then sets the fuel rewards manager, profile facade and
 * Mixpanel common helper with this class's static helpers. FuelRewardsHowItWorksVM_Factory reuses
 * those same static helpers, so building through the factory and injecting an existing instance
 * write the same fields in the same order.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelRewardsHowItWorksVM_MembersInjector implements MembersInjector<FuelRewardsHowItWorksVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<MixpanelCommonHelper> mixPanelCommonHelperProvider;

  /**
   * Stores the five providers without calling them; they are resolved only when injectMembers
   * runs.
   */
  public FuelRewardsHowItWorksVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelCommonHelper> mixPanelCommonHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.fuelRewardsManagerProvider = fuelRewardsManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.mixPanelCommonHelperProvider = mixPanelCommonHelperProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FuelRewardsHowItWorksVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelCommonHelper> mixPanelCommonHelperProvider) {
    return new FuelRewardsHowItWorksVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, fuelRewardsManagerProvider, profileFacadeProvider, mixPanelCommonHelperProvider);
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * same package as the view model.
   */
  public static void injectFuelRewardsManager(FuelRewardsHowItWorksVM instance,
      FuelRewardsManager fuelRewardsManager) {
    instance.fuelRewardsManager = fuelRewardsManager;
  }

  public static void injectProfileFacade(FuelRewardsHowItWorksVM instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  /**
   * The target field is mixPanelCommonHelper, the one the view model uses for its Get Started and
   * Skip events.
   */
  public static void injectMixPanelCommonHelper(FuelRewardsHowItWorksVM instance,
      MixpanelCommonHelper mixPanelCommonHelper) {
    instance.mixPanelCommonHelper = mixPanelCommonHelper;
  }

  @Override
  public void injectMembers(FuelRewardsHowItWorksVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectMixPanelCommonHelper(instance, mixPanelCommonHelperProvider.get());
  }
}
