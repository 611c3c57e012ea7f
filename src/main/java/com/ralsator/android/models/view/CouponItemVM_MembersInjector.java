/*
 * Fills the dependency fields of a CouponItemVM that already exists. It does this either all at
 * once through injectMembers with its stored providers, or one field at a time through static
 * helpers that CouponItemVM_Factory also calls. Each helper assigns one field on the given
 * instance, so the instance must be non-null, and a later call overwrites an earlier one.
 * injectMembers resolves each provider once per call, setting the SvelBaseViewModel fields first
 * and then the six fields declared for CouponItemVM.
 */
package com.ralsator.android.models.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import shared.app.base.facade.CouponsFacade;
import com.ralsator.android.facades.ProfileFacade;
import core.app.base.manager.CarWashManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.util.barcode.BarcodeViewUtil;

public final class CouponItemVM_MembersInjector implements MembersInjector<CouponItemVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<CouponsFacade> couponsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<CarWashManager> carWashManagerProvider;

  /**
   * Keeps the providers unresolved; they are only asked for values inside injectMembers.
   */
  public CouponItemVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<CouponsFacade> couponsFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.couponsFacadeProvider = couponsFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.barcodeViewUtilProvider = barcodeViewUtilProvider;
    this.fuelRewardsManagerProvider = fuelRewardsManagerProvider;
    this.carWashManagerProvider = carWashManagerProvider;
  }

  /**
   * Static wrapper around the constructor that returns the injector as a plain MembersInjector of
   * CouponItemVM.
   */
  public static MembersInjector<CouponItemVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<CouponsFacade> couponsFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider) {
    return new CouponItemVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, mMixpanelHelperProvider, couponsFacadeProvider, profileFacadeProvider, barcodeViewUtilProvider, fuelRewardsManagerProvider, carWashManagerProvider);
  }

  @Override
  public void injectMembers(CouponItemVM instance) {
    // The navigation manager and the base MixpanelHelper go through the SvelBaseViewModel helpers
    // rather than the helpers in this class.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // mMixpanelHelper gets its own provider call, so it can hold a different MixpanelHelper from
    // the base field if the two providers return different objects.
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectCouponsFacade(instance, couponsFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectBarcodeViewUtil(instance, barcodeViewUtilProvider.get());
    injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    injectCarWashManager(instance, carWashManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null clears it.
   */
  public static void injectMMixpanelHelper(CouponItemVM instance,
      MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  /**
   * Same single-assignment pattern as the other helpers; CouponItemVM_Factory.get() calls it right
   * after constructing the instance.
   */
  public static void injectCouponsFacade(CouponItemVM instance, CouponsFacade couponsFacade) {
    instance.couponsFacade = couponsFacade;
  }

  public static void injectProfileFacade(CouponItemVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectBarcodeViewUtil(CouponItemVM instance,
      BarcodeViewUtil barcodeViewUtil) {
    instance.barcodeViewUtil = barcodeViewUtil;
  }

  public static void injectFuelRewardsManager(CouponItemVM instance,
      FuelRewardsManager fuelRewardsManager) {
    instance.fuelRewardsManager = fuelRewardsManager;
  }

  /**
   * This is the last field injectMembers sets, so the CarWashManager is the final dependency put
   * in place.
   */
  public static void injectCarWashManager(CouponItemVM instance, CarWashManager carWashManager) {
    instance.carWashManager = carWashManager;
  }
}
