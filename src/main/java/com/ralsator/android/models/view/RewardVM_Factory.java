/*
 * Builds RewardVM instances. get() calls newInstance(), which runs RewardVM's no-argument
 * constructor, then assigns seven dependencies: two through SvelBaseViewModel_MembersInjector and
 * five through RewardVM_MembersInjector. That constructor already injects itself through
 * ApplicationComponent2, so each field is set twice, and the values from this factory's providers
 * are the ones that remain. Instances made here keep appModel and rewardInteractionListener null,
 * since only the three-argument constructor sets them.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RewardVM_Factory implements Factory<RewardVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider;

  private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

  public RewardVM_Factory(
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

  /**
   * Each call asks every provider again. The base-class fields are set first, then appDataFacade,
   * kochavaHelper, the alert manager, the catalog facade and the spinner manager. Setting
   * appDataFacade here does not fill appModel, which stays null.
   */
  @Override
  public RewardVM get() {
    RewardVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    RewardVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    RewardVM_MembersInjector.injectKochavaHelper(instance, kochavaHelperProvider.get());
    RewardVM_MembersInjector.injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    RewardVM_MembersInjector.injectMRewardsCatalogFacade(instance, mRewardsCatalogFacadeProvider.get());
    RewardVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, mLoadingSpinnerDialogManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that takes the seven providers in constructor order.
   */
  public static RewardVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider) {
    return new RewardVM_Factory(navigationManagerProvider, mixpanelHelperProvider, appDataFacadeProvider, kochavaHelperProvider, mAlertDialogManagerProvider, mRewardsCatalogFacadeProvider, mLoadingSpinnerDialogManagerProvider);
  }

  /**
   * Runs the constructor's own ApplicationComponent2 injection but none of this factory's. The
   * reward observable stays empty and tier stays null until setRewardAndTier is called.
   */
  public static RewardVM newInstance() {
    return new RewardVM();
  }
}
