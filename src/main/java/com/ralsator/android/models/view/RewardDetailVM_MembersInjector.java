/*
 * Dagger members injector that assigns RewardDetailVM's injected fields on an instance built
 * elsewhere. injectMembers calls get() on every provider and writes the two base-class fields
 * through SvelBaseViewModel_MembersInjector. It writes the five own fields directly, which works
 * because those fields are package-private and this class shares their package. The static inject
 * methods do the same one field at a time and are what RewardDetailVM_Factory calls.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, the two base-class ones included.
 */
public final class RewardDetailVM_MembersInjector implements MembersInjector<RewardDetailVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  /**
   * Stores the providers only; none is called until injectMembers.
   */
  public RewardDetailVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.mRewardsCatalogFacadeProvider = mRewardsCatalogFacadeProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
    this.mLoadingSpinnerDialogManagerProvider = mLoadingSpinnerDialogManagerProvider;
    this.kochavaHelperProvider = kochavaHelperProvider;
  }

  @Override
  public void injectMembers(RewardDetailVM instance) {
    // Base-class fields are assigned before this class's own, matching the factory's order.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // Written directly instead of through injectAppDataFacade; both forms produce the same
    // assignment.
    instance.appDataFacade = appDataFacadeProvider.get();
    instance.mRewardsCatalogFacade = mRewardsCatalogFacadeProvider.get();
    instance.mAlertDialogManager = mAlertDialogManagerProvider.get();
    instance.mLoadingSpinnerDialogManager = mLoadingSpinnerDialogManagerProvider.get();
    instance.kochavaHelper = kochavaHelperProvider.get();
  }

  /**
   * Each static setter assigns exactly one field with no null check, so passing null clears that
   * dependency.
   */
  public static void injectAppDataFacade(RewardDetailVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }

  public static void injectMRewardsCatalogFacade(RewardDetailVM instance,
      RewardsCatalogFacade mRewardsCatalogFacade) {
    instance.mRewardsCatalogFacade = mRewardsCatalogFacade;
  }

  public static void injectMAlertDialogManager(RewardDetailVM instance,
      AlertDialogManager mAlertDialogManager) {
    instance.mAlertDialogManager = mAlertDialogManager;
  }

  public static void injectMLoadingSpinnerDialogManager(RewardDetailVM instance,
      LoadingSpinnerDialogManager mLoadingSpinnerDialogManager) {
    instance.mLoadingSpinnerDialogManager = mLoadingSpinnerDialogManager;
  }

  public static void injectKochavaHelper(RewardDetailVM instance, KochavaHelper kochavaHelper) {
    instance.kochavaHelper = kochavaHelper;
  }

  /**
   * Returned as the MembersInjector interface; the argument order has to match the constructor,
   * with navigation and mixpanel first.
   */
  public static MembersInjector<RewardDetailVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider) {
    return new RewardDetailVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, appDataFacadeProvider, mRewardsCatalogFacadeProvider, mAlertDialogManagerProvider, mLoadingSpinnerDialogManagerProvider, kochavaHelperProvider);
  }
}
