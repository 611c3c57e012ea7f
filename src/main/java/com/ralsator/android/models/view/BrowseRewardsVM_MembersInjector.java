/*
 * Sets the six injected dependencies of a BrowseRewardsVM from providers, as a Dagger members
 * injector. The base view model's navigation manager and analytics helper are filled through
 * SvelBaseViewModel_MembersInjector. The four facade fields are filled through this class's static
 * setters, which other generated code can also call one at a time.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the providers are kept, not resolved, until injectMembers
 * runs.
 */
public final class BrowseRewardsVM_MembersInjector implements MembersInjector<BrowseRewardsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  public BrowseRewardsVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.rewardsCatalogFacadeProvider = rewardsCatalogFacadeProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
  }

  /**
   * Static entry point that wraps the given providers; nothing is cached, so each call returns a
   * new injector.
   */
  public static MembersInjector<BrowseRewardsVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new BrowseRewardsVM_MembersInjector(
        navigationManagerProvider,
        mixpanelHelperProvider,
        rewardsCatalogFacadeProvider,
        appConfigFacadeProvider,
        profileFacadeProvider,
        appDataFacadeProvider);
  }

  @Override
  public void injectMembers(BrowseRewardsVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  /**
   * Each setter writes the field directly, so the BrowseRewardsVM field must be visible within
   * this package; a null argument is stored as given.
   */
  public static void injectRewardsCatalogFacade(BrowseRewardsVM instance,
      RewardsCatalogFacade rewardsCatalogFacade) {
    instance.rewardsCatalogFacade = rewardsCatalogFacade;
  }

  public static void injectAppConfigFacade(BrowseRewardsVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectProfileFacade(BrowseRewardsVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectAppDataFacade(BrowseRewardsVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }
}
