/*
 * Fills the injectable fields of a RedeemedRewardVM from five stored providers. Each injectMembers
 * call takes one value from every provider. It sets the two inherited fields through
 * SvelBaseViewModel_MembersInjector first, then the three fields that RedeemedRewardVM declares.
 * Two providers share the MixpanelHelper type: mixpanelHelperProvider feeds the inherited field
 * and mMixpanelHelperProvider feeds the subclass's own mMixpanelHelper.
 */
package com.ralsator.android.models.view;

import common.app.core.facade.MyRewardsFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemedRewardVM_MembersInjector implements MembersInjector<RedeemedRewardVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<MyRewardsFacade> myRewardsFacadeProvider;

  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  public RedeemedRewardVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MyRewardsFacade> myRewardsFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.myRewardsFacadeProvider = myRewardsFacadeProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Swapping the two MixpanelHelper
   * providers would still compile but would fill the other field.
   */
  public static MembersInjector<RedeemedRewardVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MyRewardsFacade> myRewardsFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider) {
    return new RedeemedRewardVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, myRewardsFacadeProvider, mMixpanelHelperProvider, alertDialogManagerProvider);
  }

  @Override
  public void injectMembers(RedeemedRewardVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // From here on, the targets are fields declared on RedeemedRewardVM itself and marked @Inject
    // there.
    injectMyRewardsFacade(instance, myRewardsFacadeProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
  }

  /**
   * These static setters let one field be set without the other providers. Each one writes the
   * field directly, so the field must be reachable from this package.
   */
  public static void injectMyRewardsFacade(RedeemedRewardVM instance,
      MyRewardsFacade myRewardsFacade) {
    instance.myRewardsFacade = myRewardsFacade;
  }

  public static void injectMMixpanelHelper(RedeemedRewardVM instance,
      MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  public static void injectAlertDialogManager(RedeemedRewardVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }
}
