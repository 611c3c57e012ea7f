/*
 * Builds a BrowseRewardsVM on request. Six providers are stored, and get() constructs the view
 * model, then resolves each provider and assigns the result through the static setters of the
 * members injectors, base-class fields first. Each get() asks every provider again.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseRewardsVM_Factory implements Factory<BrowseRewardsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * The parameter order matches create() and get(); each provider feeds exactly one field.
   */
  public BrowseRewardsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public BrowseRewardsVM get() {
    // The no-arg constructor already injects itself through ApplicationComponent2 and captures its
    // models from those facades. The assignments below therefore replace the facade fields after
    // the models were taken, and the final model fields are not read again from the new facades.
    BrowseRewardsVM instance = newInstance();
    // Base-class fields are written first, then the four BrowseRewardsVM facades.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    BrowseRewardsVM_MembersInjector.injectRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    BrowseRewardsVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    BrowseRewardsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    BrowseRewardsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    return instance;
  }

  /**
   * Static entry point that does exactly what the constructor does.
   */
  public static BrowseRewardsVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new BrowseRewardsVM_Factory(navigationManagerProvider, mixpanelHelperProvider, rewardsCatalogFacadeProvider, appConfigFacadeProvider, profileFacadeProvider, appDataFacadeProvider);
  }

  /**
   * Unlike BonusOffersVM's constructor, this constructor performs its own injection, so even an
   * object returned here has its facades set.
   */
  public static BrowseRewardsVM newInstance() {
    return new BrowseRewardsVM();
  }
}
