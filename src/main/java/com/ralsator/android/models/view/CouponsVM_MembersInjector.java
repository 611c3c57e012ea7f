/*
 * Sets the dependency fields of an existing CouponsVM. It does this either all at once through
 * injectMembers with the stored providers, or one field at a time through static helpers that
 * CouponsVM_Factory also uses. Each helper is a plain field assignment with no checks, so a later
 * call overwrites an earlier one. Injecting after construction does not change model, which
 * CouponsVM reads from couponsFacade only in its constructor.
 */
package com.ralsator.android.models.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.ralsator.android.facades.AppDataFacade;
import shared.app.base.facade.CouponsFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

public final class CouponsVM_MembersInjector implements MembersInjector<CouponsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<CouponsFacade> couponsFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Providers are kept unresolved until injectMembers runs.
   */
  public CouponsVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<CouponsFacade> couponsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.couponsFacadeProvider = couponsFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
  }

  /**
   * Static wrapper around the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<CouponsVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<CouponsFacade> couponsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new CouponsVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, couponsFacadeProvider, alertDialogManagerProvider, appDataFacadeProvider);
  }

  @Override
  public void injectMembers(CouponsVM instance) {
    // Base-class fields go first through the SvelBaseViewModel helpers, then the three CouponsVM
    // fields follow.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectCouponsFacade(instance, couponsFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  public static void injectCouponsFacade(CouponsVM instance, CouponsFacade couponsFacade) {
    instance.couponsFacade = couponsFacade;
  }

  /**
   * CouponsVM reads alertDialogManager only when a failed pull-to-refresh shows an API error.
   */
  public static void injectAlertDialogManager(CouponsVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAppDataFacade(CouponsVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }
}
