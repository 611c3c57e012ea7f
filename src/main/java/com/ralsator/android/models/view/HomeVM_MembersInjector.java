/*
 * Dagger members injector for HomeVM: it keeps one provider per dependency and, on each injection,
 * copies a fresh get() from every provider into the matching HomeVM field. The navigation and
 * Mixpanel providers each feed two fields. The static inject methods assign a single field each
 * and are not called by injectMembers.
 */
package com.ralsator.android.models.view;

import dagger.MembersInjector;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.secommon.managers.ImageCacheManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utilities.ZapparUtil;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeVM_MembersInjector implements MembersInjector<HomeVM> {
  // Backs both navigationManager and svelNav; get() is called once for each field, so whether they
  // share one object depends on the provider's scope.
  private final Provider<NavigationManager> navigationManagerAndSvelNavProvider;
  // Backs both mixpanelHelper and mMixpanelHelper, again with a separate get() for each field.
  private final Provider<MixpanelHelper> mMixpanelHelperAndMixpanelHelperProvider;
  private final Provider<AppDataFacade> appDataFacadeProvider;
  private final Provider<AppConfigFacade> appConfigFacadeProvider;
  private final Provider<ProfileFacade> profileFacadeProvider;
  private final Provider<AlertDialogManager> alertDialogManagerProvider;
  private final Provider<ImageCacheManager> imageCacheManagerProvider;
  private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;
  private final Provider<ZapparUtil> zapparUtilProvider;

  public HomeVM_MembersInjector(
      Provider<NavigationManager> navigationManagerAndSvelNavProvider,
      Provider<MixpanelHelper> mMixpanelHelperAndMixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ImageCacheManager> imageCacheManagerProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider,
      Provider<ZapparUtil> zapparUtilProvider) {
    this.navigationManagerAndSvelNavProvider = navigationManagerAndSvelNavProvider;
    this.mMixpanelHelperAndMixpanelHelperProvider = mMixpanelHelperAndMixpanelHelperProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.imageCacheManagerProvider = imageCacheManagerProvider;
    this.selfCheckoutManagerProvider = selfCheckoutManagerProvider;
    this.zapparUtilProvider = zapparUtilProvider;
  }

  public static MembersInjector<HomeVM> create(
      Provider<NavigationManager> navigationManagerAndSvelNavProvider,
      Provider<MixpanelHelper> mMixpanelHelperAndMixpanelHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<ImageCacheManager> imageCacheManagerProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider,
      Provider<ZapparUtil> zapparUtilProvider) {
    return new HomeVM_MembersInjector(
        navigationManagerAndSvelNavProvider,
        mMixpanelHelperAndMixpanelHelperProvider,
        appDataFacadeProvider,
        appConfigFacadeProvider,
        profileFacadeProvider,
        alertDialogManagerProvider,
        imageCacheManagerProvider,
        selfCheckoutManagerProvider,
        zapparUtilProvider);
  }

  @Override
  public void injectMembers(HomeVM instance) {
    // Throws before any field is touched, so a null instance never ends up partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields take no part in each other's setup, so the order of these assignments has no
    // effect on the result.
    instance.navigationManager = navigationManagerAndSvelNavProvider.get();
    instance.mixpanelHelper = mMixpanelHelperAndMixpanelHelperProvider.get();
    instance.appDataFacade = appDataFacadeProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    // A second get() on the provider already used for mixpanelHelper.
    instance.mMixpanelHelper = mMixpanelHelperAndMixpanelHelperProvider.get();
    instance.alertDialogManager = alertDialogManagerProvider.get();
    // A second get() on the provider already used for navigationManager.
    instance.svelNav = navigationManagerAndSvelNavProvider.get();
    instance.imageCacheManager = imageCacheManagerProvider.get();
    instance.selfCheckoutManager = selfCheckoutManagerProvider.get();
    instance.zapparUtil = zapparUtilProvider.get();
  }

  // Assigns only appDataFacade and leaves every other field as it was.
  public static void injectAppDataFacade(HomeVM instance, Provider<AppDataFacade> appDataFacadeProvider) {
    instance.appDataFacade = appDataFacadeProvider.get();
  }

  public static void injectAppConfigFacade(HomeVM instance, Provider<AppConfigFacade> appConfigFacadeProvider) {
    instance.appConfigFacade = appConfigFacadeProvider.get();
  }

  public static void injectProfileFacade(HomeVM instance, Provider<ProfileFacade> profileFacadeProvider) {
    instance.profileFacade = profileFacadeProvider.get();
  }

  public static void injectAlertDialogManager(HomeVM instance, Provider<AlertDialogManager> alertDialogManagerProvider) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
  }

  // Sets svelNav alone; navigationManager, which injectMembers fills from the same provider, is
  // left unchanged.
  public static void injectSvelNav(HomeVM instance, Provider<NavigationManager> svelNavProvider) {
    instance.svelNav = svelNavProvider.get();
  }

  public static void injectImageCacheManager(HomeVM instance, Provider<ImageCacheManager> imageCacheManagerProvider) {
    instance.imageCacheManager = imageCacheManagerProvider.get();
  }

  public static void injectSelfCheckoutManager(HomeVM instance, Provider<SelfCheckoutManager> selfCheckoutManagerProvider) {
    instance.selfCheckoutManager = selfCheckoutManagerProvider.get();
  }

  public static void injectZapparUtil(HomeVM instance, Provider<ZapparUtil> zapparUtilProvider) {
    instance.zapparUtil = zapparUtilProvider.get();
  }
}
