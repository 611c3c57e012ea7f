/*
 * Assigns the dependency fields of an existing RewardVM. injectMembers takes one value from each
 * of its seven providers. It writes the two base-class fields through
 * SvelBaseViewModel_MembersInjector and the five RewardVM fields through this class's static
 * setters. RewardVM_Factory.get() calls the same static setters, so both routes write the same set
 * of fields. The appModel field is not among them: it is final and is set only by RewardVM's
 * three-argument constructor from appDataFacade, so injecting later does not refresh it.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RewardVM_MembersInjector implements MembersInjector<RewardVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider;

  private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

  public RewardVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.kochavaHelperProvider = kochavaHelperProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
    this.mRewardsCatalogFacadeProvider = mRewardsCatalogFacadeProvider;
    this.mLoadingSpinnerDialogManagerProvider = mLoadingSpinnerDialogManagerProvider;
  }

  public static MembersInjector<RewardVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider) {
    return new RewardVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, appDataFacadeProvider, kochavaHelperProvider, mAlertDialogManagerProvider, mRewardsCatalogFacadeProvider, mLoadingSpinnerDialogManagerProvider);
  }

  /**
   * Overwrites any values already present, including those that RewardVM's constructor obtained
   * from ApplicationComponent2.
   */
  @Override
  public void injectMembers(RewardVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
    injectKochavaHelper(instance, kochavaHelperProvider.get());
    injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    injectMRewardsCatalogFacade(instance, mRewardsCatalogFacadeProvider.get());
    injectMLoadingSpinnerDialogManager(instance, mLoadingSpinnerDialogManagerProvider.get());
  }

  /**
   * Replacing appDataFacade after construction does not change appModel, which keeps whatever the
   * constructor stored.
   */
  public static void injectAppDataFacade(RewardVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }

  /**
   * The helper set here receives the redeem tracking event in redeemReward.
   */
  public static void injectKochavaHelper(RewardVM instance, KochavaHelper kochavaHelper) {
    instance.kochavaHelper = kochavaHelper;
  }

  /**
   * The alert manager set here is used both for the redeem confirmation dialog and for the error
   * shown when redemption fails.
   */
  public static void injectMAlertDialogManager(RewardVM instance,
      AlertDialogManager mAlertDialogManager) {
    instance.mAlertDialogManager = mAlertDialogManager;
  }

  /**
   * The facade set here is what redeemReward calls with the reward id.
   */
  public static void injectMRewardsCatalogFacade(RewardVM instance,
      RewardsCatalogFacade mRewardsCatalogFacade) {
    instance.mRewardsCatalogFacade = mRewardsCatalogFacade;
  }

  /**
   * The spinner manager set here is shown at the start of redeemReward and dismissed in its
   * callback.
   */
  public static void injectMLoadingSpinnerDialogManager(RewardVM instance,
      LoadingSpinnerDialogManager mLoadingSpinnerDialogManager) {
    instance.mLoadingSpinnerDialogManager = mLoadingSpinnerDialogManager;
  }
}
