/*
 * Fills the injectable fields of a RedeemedRewardDetailVM from six stored providers, following
 * Dagger's MembersInjector contract. The constructor and the static create method only store the
 * providers, and nothing is fetched until injectMembers runs. Each injectMembers call asks every
 * provider for one value. The first two values go to SvelBaseViewModel_MembersInjector for the
 * inherited fields, and the static setters then write the four fields that RedeemedRewardDetailVM
 * declares itself. The setters can also be called alone to set a single field.
 */
package com.ralsator.android.models.view;

import common.app.core.facade.MyRewardsFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemedRewardDetailVM_MembersInjector implements MembersInjector<RedeemedRewardDetailVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<MyRewardsFacade> myRewardsFacadeProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  /**
   * A second MixpanelHelper provider, kept apart from mixpanelHelperProvider. This one feeds the
   * subclass field mMixpanelHelper, while the other feeds the inherited field set through
   * SvelBaseViewModel_MembersInjector.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  public RedeemedRewardDetailVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MyRewardsFacade> myRewardsFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.myRewardsFacadeProvider = myRewardsFacadeProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Two parameters share the
   * MixpanelHelper type, so swapping them would still compile but would fill the other field.
   */
  public static MembersInjector<RedeemedRewardDetailVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MyRewardsFacade> myRewardsFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider) {
    return new RedeemedRewardDetailVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, myRewardsFacadeProvider, loadingSpinnerDialogManagerProvider, mMixpanelHelperProvider, alertDialogManagerProvider);
  }

  @Override
  public void injectMembers(RedeemedRewardDetailVM instance) {
    // The inherited fields are set first, through the base class's injector, so the subclass
    // setters below run on an instance whose base fields are already filled.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectMyRewardsFacade(instance, myRewardsFacadeProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package for this setter to
   * compile.
   */
  public static void injectMyRewardsFacade(RedeemedRewardDetailVM instance,
      MyRewardsFacade myRewardsFacade) {
    instance.myRewardsFacade = myRewardsFacade;
  }

  public static void injectLoadingSpinnerDialogManager(RedeemedRewardDetailVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  public static void injectMMixpanelHelper(RedeemedRewardDetailVM instance,
      MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  public static void injectAlertDialogManager(RedeemedRewardDetailVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }
}
