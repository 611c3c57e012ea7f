/*
 * Fills the injectable fields of a MyRewardsVM that already exists, rather than creating one.
 * injectMembers() calls get() on each of ten providers and hands the values to static setters. The
 * two base-class values go through SvelBaseViewModel_MembersInjector, and the eight subclass
 * values go through this class's own setters. Those setters write the view model's fields
 * directly, so the fields cannot be private and this class must stay in MyRewardsVM's package.
 * MyRewardsVM_Factory calls the same static setters after building an instance, so the two classes
 * share one wiring order.
 */
package com.ralsator.android.models.view;

import common.app.core.facade.MyRewardsFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.facades.AppDataFacade;
import shared.app.base.facade.CouponsFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.util.barcode.BarcodeViewUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every call to injectMembers() asks each provider again
 * instead of reusing what an earlier call returned.
 */
public final class MyRewardsVM_MembersInjector implements MembersInjector<MyRewardsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<MyRewardsFacade> myRewardsFacadeProvider;

  private final Provider<CouponsFacade> couponsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  /**
   * Separate from mixpanelHelperProvider even though both have the same type. This one goes to
   * injectMMixpanelHelper, while the other fills the base-class field.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;

  /**
   * Only stores the providers. It builds no dependency and touches no view model until
   * injectMembers() runs.
   */
  public MyRewardsVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MyRewardsFacade> myRewardsFacadeProvider,
      Provider<CouponsFacade> couponsFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.myRewardsFacadeProvider = myRewardsFacadeProvider;
    this.couponsFacadeProvider = couponsFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.loadingSpinnerDialogManagerProvider = loadingSpinnerDialogManagerProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.barcodeViewUtilProvider = barcodeViewUtilProvider;
  }

  @Override
  public void injectMembers(MyRewardsVM instance) {
    // Superclass fields come first, then the subclass fields, in the same order as
    // MyRewardsVM_Factory.get().
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
    injectMyRewardsFacade(instance, myRewardsFacadeProvider.get());
    injectCouponsFacade(instance, couponsFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectBarcodeViewUtil(instance, barcodeViewUtilProvider.get());
  }

  /**
   * Returns the MembersInjector interface type. Callers depend only on injectMembers(), not on
   * this concrete class.
   */
  public static MembersInjector<MyRewardsVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MyRewardsFacade> myRewardsFacadeProvider,
      Provider<CouponsFacade> couponsFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider) {
    return new MyRewardsVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, appDataFacadeProvider, myRewardsFacadeProvider, couponsFacadeProvider, profileFacadeProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, mMixpanelHelperProvider, barcodeViewUtilProvider);
  }

  /**
   * Assigns the argument straight to the field, with no check, so a null argument is stored as is.
   * The setters below all follow this same pattern, one field each.
   */
  public static void injectAppDataFacade(MyRewardsVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }

  public static void injectMyRewardsFacade(MyRewardsVM instance, MyRewardsFacade myRewardsFacade) {
    instance.myRewardsFacade = myRewardsFacade;
  }

  public static void injectCouponsFacade(MyRewardsVM instance, CouponsFacade couponsFacade) {
    instance.couponsFacade = couponsFacade;
  }

  public static void injectProfileFacade(MyRewardsVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectLoadingSpinnerDialogManager(MyRewardsVM instance,
      LoadingSpinnerDialogManager loadingSpinnerDialogManager) {
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManager;
  }

  public static void injectAlertDialogManager(MyRewardsVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  /**
   * Fills mMixpanelHelper, the subclass's own field. The base-class MixpanelHelper field is filled
   * separately, through SvelBaseViewModel_MembersInjector.
   */
  public static void injectMMixpanelHelper(MyRewardsVM instance, MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  /**
   * The last setter called by both injectMembers() and the factory.
   */
  public static void injectBarcodeViewUtil(MyRewardsVM instance,
      BarcodeViewUtil barcodeViewUtil) {
    instance.barcodeViewUtil = barcodeViewUtil;
  }
}
