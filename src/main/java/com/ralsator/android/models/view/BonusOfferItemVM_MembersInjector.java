/*
 * Dagger MembersInjector that writes the injected fields of an existing BonusOfferItemVM.
 * injectMembers takes one value from each of eight providers. It assigns the base-class fields
 * first through SvelBaseViewModel_MembersInjector, then the subclass fields through this class's
 * static inject methods. BonusOfferItemVM_Factory.get also calls those static methods directly, so
 * they assign package-visible fields without touching the providers.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.main.core.facades.JustForYouFacade;
import core.app.base.manager.CarWashManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.util.barcode.BarcodeViewUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusOfferItemVM_MembersInjector implements MembersInjector<BonusOfferItemVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * Separate from mixpanelHelperProvider: this one fills BonusOfferItemVM.mMixpanelHelper, the
   * other fills the base-class field.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<JustForYouFacade> bonusOffersFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  private final Provider<CarWashManager> carWashManagerProvider;

  private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;

  public BonusOfferItemVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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

  /**
   * Only wraps the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<BonusOfferItemVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<JustForYouFacade> bonusOffersFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<FuelRewardsManager> fuelRewardsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider) {
    return new BonusOfferItemVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, mMixpanelHelperProvider, bonusOffersFacadeProvider, profileFacadeProvider, fuelRewardsManagerProvider, carWashManagerProvider, barcodeViewUtilProvider);
  }

  @Override
  public void injectMembers(BonusOfferItemVM instance) {
    // Each provider's get() is called on every injection, so unscoped bindings can hand a new
    // instance to each item.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectBonusOffersFacade(instance, bonusOffersFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    injectCarWashManager(instance, carWashManagerProvider.get());
    injectBarcodeViewUtil(instance, barcodeViewUtilProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because this class is in the view model's package
   * and the field is not private.
   */
  public static void injectMMixpanelHelper(BonusOfferItemVM instance,
      MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  public static void injectBonusOffersFacade(BonusOfferItemVM instance,
      JustForYouFacade bonusOffersFacade) {
    instance.bonusOffersFacade = bonusOffersFacade;
  }

  public static void injectProfileFacade(BonusOfferItemVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectFuelRewardsManager(BonusOfferItemVM instance,
      FuelRewardsManager fuelRewardsManager) {
    instance.fuelRewardsManager = fuelRewardsManager;
  }

  /**
   * The carWashManager and fuelRewardsManager set here decide, in onDealCategoryItemClicked,
   * whether an attached listener takes over the click.
   */
  public static void injectCarWashManager(BonusOfferItemVM instance, CarWashManager carWashManager) {
    instance.carWashManager = carWashManager;
  }

  /**
   * BonusOfferItemVM.onStart reads barcodeViewUtil, so this field has to be set before the view
   * model starts.
   */
  public static void injectBarcodeViewUtil(BonusOfferItemVM instance,
      BarcodeViewUtil barcodeViewUtil) {
    instance.barcodeViewUtil = barcodeViewUtil;
  }
}
