/*
 * Builds a fully wired MyRewardsVM on request. The constructor only keeps ten providers. Each call
 * to get() creates a bare instance with newInstance(), then passes one value from each provider to
 * a static setter. The first two setters fill fields of the SvelBaseViewModel base. The other
 * eight fill MyRewardsVM's own fields through the setters in MyRewardsVM_MembersInjector. Both
 * classes therefore take the same provider list in the same order, and a change to one list has to
 * be made in the other as well.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardsVM_Factory implements Factory<MyRewardsVM> {
  /**
   * Feeds the base-class navigation field. It and mixpanelHelperProvider are read first in get(),
   * so superclass state is set before subclass state.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  private final Provider<MyRewardsFacade> myRewardsFacadeProvider;

  private final Provider<CouponsFacade> couponsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  /**
   * A second MixpanelHelper provider, separate from mixpanelHelperProvider. It fills MyRewardsVM's
   * own mMixpanelHelper field, not the base-class field. Whether the two fields end up holding one
   * object depends on how the binding is scoped, not on this class.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<BarcodeViewUtil> barcodeViewUtilProvider;

  /**
   * Stores the providers and does nothing else. No provider's get() runs here, so nothing is built
   * until get() is called on this factory.
   */
  public MyRewardsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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
  public MyRewardsVM get() {
    MyRewardsVM instance = newInstance();
    // Base-class fields are filled first, then the subclass fields. Every setter stores its
    // argument as is, so a null from a provider leaves that field null.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    MyRewardsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectMyRewardsFacade(instance, myRewardsFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectCouponsFacade(instance, couponsFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    MyRewardsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    MyRewardsVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    MyRewardsVM_MembersInjector.injectBarcodeViewUtil(instance, barcodeViewUtilProvider.get());
    return instance;
  }

  /**
   * A static entry point that only forwards its ten arguments, in the same order, to the
   * constructor.
   */
  public static MyRewardsVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MyRewardsFacade> myRewardsFacadeProvider,
      Provider<CouponsFacade> couponsFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<BarcodeViewUtil> barcodeViewUtilProvider) {
    return new MyRewardsVM_Factory(navigationManagerProvider, mixpanelHelperProvider, appDataFacadeProvider, myRewardsFacadeProvider, couponsFacadeProvider, profileFacadeProvider, loadingSpinnerDialogManagerProvider, alertDialogManagerProvider, mMixpanelHelperProvider, barcodeViewUtilProvider);
  }

  /**
   * Runs only the no-argument constructor and sets no fields. An instance taken from here alone
   * has every injected field unset until a members injector fills it.
   */
  public static MyRewardsVM newInstance() {
    return new MyRewardsVM();
  }
}
