/*
 * Dagger factory that builds a RewardDetailVM and fills its seven dependencies from providers.
 * get() runs the no-argument constructor, then assigns navigationManager and mixpanelHelper
 * through the base-class injector and the five remaining fields through
 * RewardDetailVM_MembersInjector. The constructor already injects itself through
 * ApplicationComponent2 and reads appModel at that point. So appModel comes from that component,
 * while the fields are overwritten afterwards with provider values.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDetailVM_Factory implements Factory<RewardDetailVM> {
  /**
   * Each provider is asked for a value once per get() call; whether that value is shared depends
   * on the provider's scope.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  /**
   * Only stores the providers; no provider is called until get().
   */
  public RewardDetailVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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
  public RewardDetailVM get() {
    // Construction happens before any field assignment, so code in the constructor sees only what
    // the component inject call supplied.
    RewardDetailVM instance = newInstance();
    // Base-class fields are set first, then the view model's own, in the order of the constructor
    // parameters.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    RewardDetailVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    RewardDetailVM_MembersInjector.injectMRewardsCatalogFacade(instance, mRewardsCatalogFacadeProvider.get());
    RewardDetailVM_MembersInjector.injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    RewardDetailVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, mLoadingSpinnerDialogManagerProvider.get());
    RewardDetailVM_MembersInjector.injectKochavaHelper(instance, kochavaHelperProvider.get());
    return instance;
  }

  /**
   * Wraps the seven providers without building a view model yet; the argument order must match the
   * constructor.
   */
  public static RewardDetailVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<RewardsCatalogFacade> mRewardsCatalogFacadeProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<LoadingSpinnerDialogManager> mLoadingSpinnerDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider) {
    return new RewardDetailVM_Factory(navigationManagerProvider, mixpanelHelperProvider, appDataFacadeProvider, mRewardsCatalogFacadeProvider, mAlertDialogManagerProvider, mLoadingSpinnerDialogManagerProvider, kochavaHelperProvider);
  }

  /**
   * Plain construction, used by get(); it still triggers the component inject call inside the
   * constructor.
   */
  public static RewardDetailVM newInstance() {
    return new RewardDetailVM();
  }
}
