/*
 * Builds ready-to-use RewardTierVM instances. get() makes a plain object through newInstance() and
 * then assigns six dependencies: two to fields declared in SvelBaseViewModel, through
 * SvelBaseViewModel_MembersInjector, and four to RewardTierVM's own fields, through
 * RewardTierVM_MembersInjector. The six providers are fixed once, by the constructor or by
 * create(). Every get() call asks each provider again, so the providers, not this class, decide
 * whether two instances share a dependency.
 */
package com.ralsator.android.models.view;

import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RewardTierVM_Factory implements Factory<RewardTierVM> {
  /**
   * Provider fields are read only in get() and none is null-checked, so a null provider fails when
   * get() runs rather than when the factory is built.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  public RewardTierVM_Factory(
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
   * Fields are assigned only after the constructor has returned, so code inside the RewardTierVM
   * constructor cannot yet see any of these dependencies. Base-class fields are set first, then
   * the subclass ones.
   */
  @Override
  public RewardTierVM get() {
    RewardTierVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    RewardTierVM_MembersInjector.injectRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    RewardTierVM_MembersInjector.injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    RewardTierVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, mLoadingSpinnerDialogManagerProvider.get());
    RewardTierVM_MembersInjector.injectKochavaHelper(instance, kochavaHelperProvider.get());
    return instance;
  }

  /**
   * Static shortcut that takes its arguments in the same order as the constructor.
   */
  public static RewardTierVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider) {
    return new RewardTierVM_Factory(navigationManagerProvider, mixpanelHelperProvider, rewardsCatalogFacadeProvider, mAlertDialogManagerProvider, mLoadingSpinnerDialogManagerProvider, kochavaHelperProvider);
  }

  /**
   * Plain construction with no injection. Callers that use it directly must set the fields
   * themselves, for example through RewardTierVM_MembersInjector.
   */
  public static RewardTierVM newInstance() {
    return new RewardTierVM();
  }
}
