/*
 * Builds CouponItemVM objects for the dependency graph. It keeps one Provider per dependency and,
 * on each get(), creates a bare instance with the no-argument constructor. It then fills that
 * instance's fields through the members-injector helpers before returning it. Every provider is
 * asked once per get() call, so whether two view models share a dependency depends only on what
 * those providers return. Two MixpanelHelper providers are kept apart: one for the base-class
 * field and one for the mMixpanelHelper field.
 */
package com.ralsator.android.models.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.app.base.facade.CouponsFacade;
import com.ralsator.android.facades.ProfileFacade;
import core.app.base.manager.CarWashManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.util.barcode.BarcodeViewUtil;

public final class CouponItemVM_Factory implements Factory<CouponItemVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * Kept separate from mixpanelHelperProvider even though both yield MixpanelHelper; this one
   * feeds mMixpanelHelper on CouponItemVM itself, while the other feeds the SvelBaseViewModel
   * field.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<CouponsFacade> couponsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<CarWashManager> carWashManagerProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved, and no provider can
   * fail, until get() runs.
   */
  public CouponItemVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public CouponItemVM get() {
    // The instance exists here with no dependency set; each field below stays null until its own
    // inject call has run.
    CouponItemVM instance = newInstance();
    // Base-class fields are filled first through the SvelBaseViewModel_MembersInjector helpers,
    // then the fields declared on CouponItemVM.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    CouponItemVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    CouponItemVM_MembersInjector.injectCouponsFacade(instance, couponsFacadeProvider.get());
    CouponItemVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    CouponItemVM_MembersInjector.injectBarcodeViewUtil(instance, barcodeViewUtilProvider.get());
    CouponItemVM_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    CouponItemVM_MembersInjector.injectCarWashManager(instance, carWashManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static CouponItemVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<CouponsFacade> couponsFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider) {
    return new CouponItemVM_Factory(navigationManagerProvider, mixpanelHelperProvider, mMixpanelHelperProvider, couponsFacadeProvider, profileFacadeProvider, barcodeViewUtilProvider, fuelRewardsManagerProvider, carWashManagerProvider);
  }

  /**
   * Returns an instance with none of the injected fields set, so a caller using it directly must
   * inject afterwards, for example through CouponItemVM_MembersInjector.
   */
  public static CouponItemVM newInstance() {
    return new CouponItemVM();
  }
}
