/*
 * Fills the dependency fields of a RewardTierVM that already exists. injectMembers reads all six
 * providers. It assigns two base-class fields through SvelBaseViewModel_MembersInjector and four
 * RewardTierVM fields through this class's static setters. RewardTierVM_Factory.get() calls those
 * same static setters, so both paths write the same six fields in the same order. Nothing is
 * checked: each setter overwrites whatever value the field held, including with null.
 */
package com.ralsator.android.models.view;

import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RewardTierVM_MembersInjector implements MembersInjector<RewardTierVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  public RewardTierVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.rewardsCatalogFacadeProvider = rewardsCatalogFacadeProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
    this.mLoadingSpinnerDialogManagerProvider = mLoadingSpinnerDialogManagerProvider;
    this.kochavaHelperProvider = kochavaHelperProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface type; the arguments keep the
   * constructor's order.
   */
  public static MembersInjector<RewardTierVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider) {
    return new RewardTierVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, rewardsCatalogFacadeProvider, mAlertDialogManagerProvider, mLoadingSpinnerDialogManagerProvider, kochavaHelperProvider);
  }

  /**
   * Calling this a second time on the same instance replaces all six fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(RewardTierVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    injectMLoadingSpinnerDialogManager(instance, mLoadingSpinnerDialogManagerProvider.get());
    injectKochavaHelper(instance, kochavaHelperProvider.get());
  }

  /**
   * The setters write the fields directly, so they compile only while those RewardTierVM fields
   * stay reachable from this package, which rules out making them private.
   */
  public static void injectRewardsCatalogFacade(RewardTierVM instance,
      RewardsCatalogFacade rewardsCatalogFacade) {
    instance.rewardsCatalogFacade = rewardsCatalogFacade;
  }

  public static void injectMAlertDialogManager(RewardTierVM instance,
      AlertDialogManager mAlertDialogManager) {
    instance.mAlertDialogManager = mAlertDialogManager;
  }

  public static void injectMLoadingSpinnerDialogManager(RewardTierVM instance,
      LoadingSpinnerDialogManager mLoadingSpinnerDialogManager) {
    instance.mLoadingSpinnerDialogManager = mLoadingSpinnerDialogManager;
  }

  /**
   * Last setter called by both injectMembers and RewardTierVM_Factory.get().
   */
  public static void injectKochavaHelper(RewardTierVM instance, KochavaHelper kochavaHelper) {
    instance.kochavaHelper = kochavaHelper;
  }
}
