/*
 * Fills a RewardTierScreen's analytics helper, navigation manager and permission helper directly
 * from providers. The view model provider is not resolved here; it is handed to
 * RewardTierScreenInjector.injectMViewModel. The constructor and create only store the four
 * providers, and nothing is fetched until injectMembers runs.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.controllers.screen.RewardTierScreenInjector;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardTierScreen_MembersInjector implements MembersInjector<RewardTierScreen> {
  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PermissionHelper> permissionsHelperProvider;

  /**
   * This is passed on as the Provider itself rather than as a fetched value, so
   * RewardTierScreenInjector decides how the view model is obtained.
   */
  private final Provider<RewardTierVM> mViewModelProvider;

  public RewardTierScreen_MembersInjector(Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionsHelperProvider,
      Provider<RewardTierVM> mViewModelProvider) {
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<RewardTierScreen> create(
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionsHelperProvider,
      Provider<RewardTierVM> mViewModelProvider) {
    return new RewardTierScreen_MembersInjector(mixpanelHelperProvider, navigationManagerProvider, permissionsHelperProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(RewardTierScreen instance) {
    // A null screen throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
    instance.permissionsHelper = permissionsHelperProvider.get();
    // Runs after the three direct assignments, so those fields are already set when the view model
    // is handled.
    RewardTierScreenInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
