/*
 * Builds CouponsVM objects. get() creates one through the no-argument constructor, then assigns
 * its five dependency fields from the stored providers, base-class fields first. That constructor
 * already injects itself through ApplicationComponent2 and reads couponsFacade, so the fields set
 * here replace values the instance already holds. model keeps whatever the constructor obtained.
 */
package com.ralsator.android.models.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralsator.android.facades.AppDataFacade;
import shared.app.base.facade.CouponsFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

public final class CouponsVM_Factory implements Factory<CouponsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<CouponsFacade> couponsFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public CouponsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public CouponsVM get() {
    // newInstance already runs the CouponsVM constructor, which calls couponsFacade.getCoupons()
    // before any field below is assigned.
    CouponsVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // Each provider is asked once per get() call.
    CouponsVM_MembersInjector.injectCouponsFacade(instance, couponsFacadeProvider.get());
    CouponsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    CouponsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    return instance;
  }

  public static CouponsVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<CouponsFacade> couponsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new CouponsVM_Factory(navigationManagerProvider, mixpanelHelperProvider, couponsFacadeProvider, alertDialogManagerProvider, appDataFacadeProvider);
  }

  /**
   * Returns a view model filled only by its own constructor's component call, not by this
   * factory's providers.
   */
  public static CouponsVM newInstance() {
    return new CouponsVM();
  }
}
