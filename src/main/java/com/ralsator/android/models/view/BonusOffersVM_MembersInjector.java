/*
 * Fills the injectable fields of a BonusOffersVM that already exists. An instance holds eight
 * providers, and injectMembers() resolves each one and writes the result into the target. It hands
 * the two base-class fields to SvelBaseViewModel_MembersInjector and sets the six subclass fields
 * through its own static setters. BonusOffersVM_Factory calls those same static setters directly,
 * so their names and signatures are shared between the two classes.
 */
package com.ralsator.android.models.view;

import app.main.core.facades.JustForYouFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.KochavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusOffersVM_MembersInjector implements MembersInjector<BonusOffersVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<JustForYouFacade> bonusOffserFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * The parameter order matches create() and the factory's constructor; the two providers of the
   * same helper type can be swapped without any compile error.
   */
  public BonusOffersVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<BonusOffersVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<JustForYouFacade> bonusOffserFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<KochavaHelper> kochavaHelperProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new BonusOffersVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, bonusOffserFacadeProvider, profileFacadeProvider, mMixpanelHelperProvider, alertDialogManagerProvider, kochavaHelperProvider, appDataFacadeProvider);
  }

  /**
   * Every call resolves all eight providers again and overwrites any values already in the fields,
   * so injecting the same instance twice can replace its dependencies.
   */
  @Override
  public void injectMembers(BonusOffersVM instance) {
    // Base-class fields are written first, through the base class's own injector.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectBonusOffserFacade(instance, bonusOffserFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectKochavaHelper(instance, kochavaHelperProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  /**
   * Each setter writes the field directly and has no null check, so a null returned by a provider
   * is stored as it is.
   */
  public static void injectBonusOffserFacade(BonusOffersVM instance,
      JustForYouFacade bonusOffserFacade) {
    instance.bonusOffserFacade = bonusOffserFacade;
  }

  public static void injectProfileFacade(BonusOffersVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  /**
   * Targets the subclass field mMixpanelHelper, which is a different field from the one set by
   * SvelBaseViewModel_MembersInjector.injectMixpanelHelper.
   */
  public static void injectMMixpanelHelper(BonusOffersVM instance,
      MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  public static void injectAlertDialogManager(BonusOffersVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectKochavaHelper(BonusOffersVM instance, KochavaHelper kochavaHelper) {
    instance.kochavaHelper = kochavaHelper;
  }

  /**
   * Last of the six subclass setters; it is also called by BonusOffersVM_Factory.get() in the same
   * position.
   */
  public static void injectAppDataFacade(BonusOffersVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }
}
