/*
 * Builds a BonusOffersVM on request. The constructor stores eight providers, and get() makes a
 * bare instance, then takes one value from each provider and assigns it through the static setters
 * of the members injectors. The two base-class fields from SvelBaseViewModel are set before the
 * six BonusOffersVM fields. Each get() call asks every provider again, so whether two view models
 * share a dependency depends on how that provider is scoped.
 */
package com.ralsator.android.models.view;

import app.main.core.facades.JustForYouFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.KochavaHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusOffersVM_Factory implements Factory<BonusOffersVM> {
  /**
   * Providers are held unresolved; nothing is requested from them until get() runs.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<JustForYouFacade> bonusOffserFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  /**
   * A second provider of the same helper type as mixpanelHelperProvider, but it feeds the subclass
   * field mMixpanelHelper instead of the base-class field.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Arguments are stored in the order create() passes them; two parameters share the helper type,
   * so swapping them compiles but writes each value into the other field.
   */
  public BonusOffersVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<JustForYouFacade> bonusOffserFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.bonusOffserFacadeProvider = bonusOffserFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.kochavaHelperProvider = kochavaHelperProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
  }

  @Override
  public BonusOffersVM get() {
    // The instance is built first and filled afterwards, so none of these fields hold a value
    // while the BonusOffersVM constructor runs.
    BonusOffersVM instance = newInstance();
    // Base-class fields go first, then the subclass fields in declaration order.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    BonusOffersVM_MembersInjector.injectBonusOffserFacade(instance, bonusOffserFacadeProvider.get());
    BonusOffersVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    BonusOffersVM_MembersInjector.injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    BonusOffersVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    BonusOffersVM_MembersInjector.injectKochavaHelper(instance, kochavaHelperProvider.get());
    BonusOffersVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    return instance;
  }

  /**
   * Static entry point that does exactly what the constructor does.
   */
  public static BonusOffersVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<JustForYouFacade> bonusOffserFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new BonusOffersVM_Factory(navigationManagerProvider, mixpanelHelperProvider, bonusOffserFacadeProvider, profileFacadeProvider, mMixpanelHelperProvider, alertDialogManagerProvider, kochavaHelperProvider, appDataFacadeProvider);
  }

  /**
   * Returns an object with no fields injected; a caller using this directly must inject the fields
   * itself.
   */
  public static BonusOffersVM newInstance() {
    return new BonusOffersVM();
  }
}
