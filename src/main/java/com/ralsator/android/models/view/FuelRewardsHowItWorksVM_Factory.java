/*
 * Creates FuelRewardsHowItWorksVM instances for Dagger and fills five of their fields. get()
 * builds the object with newInstance, sets the two base-class fields through
 * SvelBaseViewModel_MembersInjector, and then sets the fuel rewards manager, profile facade and
 * Mixpanel common helper through FuelRewardsHowItWorksVM_MembersInjector. The view model's own
 * constructor also calls ApplicationComponent2's inject, but these assignments run after it
 * returns, so the values from this factory's providers are the ones left in those fields.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelRewardsHowItWorksVM_Factory implements Factory<FuelRewardsHowItWorksVM> {
  /**
   * Every provider is queried again on each get(), so two view models get whatever the provider's
   * scope gives them, either the same object or separate ones.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<MixpanelCommonHelper> mixPanelCommonHelperProvider;

  public FuelRewardsHowItWorksVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public FuelRewardsHowItWorksVM get() {
    // newInstance runs the constructor first, so its ApplicationComponent2 injection happens
    // before any of the assignments below.
    FuelRewardsHowItWorksVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    FuelRewardsHowItWorksVM_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    FuelRewardsHowItWorksVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    FuelRewardsHowItWorksVM_MembersInjector.injectMixPanelCommonHelper(instance, mixPanelCommonHelperProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that keeps the same five-provider order.
   */
  public static FuelRewardsHowItWorksVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelCommonHelper> mixPanelCommonHelperProvider) {
    return new FuelRewardsHowItWorksVM_Factory(navigationManagerProvider, mixpanelHelperProvider, fuelRewardsManagerProvider, profileFacadeProvider, mixPanelCommonHelperProvider);
  }

  /**
   * Runs only the constructor; a caller that uses this directly gets none of the provider-based
   * assignments that get() performs.
   */
  public static FuelRewardsHowItWorksVM newInstance() {
    return new FuelRewardsHowItWorksVM();
  }
}
