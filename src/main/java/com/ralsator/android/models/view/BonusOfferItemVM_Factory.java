/*
 * Dagger Factory that builds a BonusOfferItemVM and fills its injected fields from eight
 * providers. get() creates the instance with the no-argument constructor. It then writes each
 * field through the static setters of SvelBaseViewModel_MembersInjector and
 * BonusOfferItemVM_MembersInjector, so these values overwrite whatever the constructor's own
 * ApplicationComponent2 injection assigned. create and the constructor only store the providers;
 * no provider is asked for a value until get() runs.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.main.core.facades.JustForYouFacade;
import core.app.base.manager.CarWashManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.util.barcode.BarcodeViewUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusOfferItemVM_Factory implements Factory<BonusOfferItemVM> {
  /**
   * Each provider is asked for a value on every get() call, so the binding's Dagger scope decides
   * whether items share one instance.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * A second MixpanelHelper provider: this one feeds the subclass field mMixpanelHelper, while
   * mixpanelHelperProvider feeds the base-class field.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<JustForYouFacade> bonusOffersFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<CarWashManager> carWashManagerProvider;

  private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;

  public BonusOfferItemVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<JustForYouFacade> bonusOffersFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.bonusOffersFacadeProvider = bonusOffersFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.fuelRewardsManagerProvider = fuelRewardsManagerProvider;
    this.carWashManagerProvider = carWashManagerProvider;
    this.barcodeViewUtilProvider = barcodeViewUtilProvider;
  }

  @Override
  public BonusOfferItemVM get() {
    BonusOfferItemVM instance = newInstance();
    // Base-class fields are written first, then the fields declared in BonusOfferItemVM.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    BonusOfferItemVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    BonusOfferItemVM_MembersInjector.injectBonusOffersFacade(instance, bonusOffersFacadeProvider.get());
    BonusOfferItemVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    BonusOfferItemVM_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    BonusOfferItemVM_MembersInjector.injectCarWashManager(instance, carWashManagerProvider.get());
    BonusOfferItemVM_MembersInjector.injectBarcodeViewUtil(instance, barcodeViewUtilProvider.get());
    return instance;
  }

  public static BonusOfferItemVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<JustForYouFacade> bonusOffersFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider) {
    // Argument order must match the constructor's parameters; two of them share the MixpanelHelper
    // type, so swapping them would still compile.
    return new BonusOfferItemVM_Factory(navigationManagerProvider, mixpanelHelperProvider, mMixpanelHelperProvider, bonusOffersFacadeProvider, profileFacadeProvider, fuelRewardsManagerProvider, carWashManagerProvider, barcodeViewUtilProvider);
  }

  /**
   * The no-argument constructor leaves the offer field empty; setBonusOffer has to supply an offer
   * before getItemId or a click reads it.
   */
  public static BonusOfferItemVM newInstance() {
    return new BonusOfferItemVM();
  }
}
