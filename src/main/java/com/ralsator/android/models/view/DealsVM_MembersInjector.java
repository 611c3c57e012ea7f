/*
 * Sets the seventeen dependency fields of an existing DealsVM. The caller supplies the object, and
 * this injector only writes fields. The values come from stored providers that are asked again on
 * every injectMembers call. Two values go to SvelBaseViewModel fields through its injector and
 * seven go through SelectAStoreVM_MembersInjector. Eight are written by this class's own static
 * setters, which DealsVM_Factory also calls after building a new DealsVM. The order is the same in
 * both places: base class, then SelectAStoreVM, then DealsVM. Because two providers share the type
 * MixpanelHelper, the positional order of constructor arguments is the only thing that keeps each
 * value going to the correct field.
 */
package com.ralsator.android.models.view;

import app.main.core.facades.JustForYouFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.main.core.facades.PromotionsFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import app.main.core.facades.DealCategoriesFacade;
import app.main.core.facades.DealCategoryItemsFacade;
import app.main.core.managers.DynamicOverlayManager;
import app.main.core.managers.SelectStoreManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;
import app.main.core.utils.SelectStoreUtil;
import app.common.core.base.dialogs.BottomSheetDialogManager;
import app.common.core.base.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealsVM_MembersInjector implements MembersInjector<DealsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * The providers from here through bottomSheetDialogManagerProvider supply the fields set through
   * SelectAStoreVM_MembersInjector.
   */
  private final Provider<SelectStoreManager> selectStoreManagerProvider;

  private final Provider<SelectStoreUtil> selectStoreUtilProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Feeds SelectAStoreVM's MixpanelHelper field. mixpanelHelperProvider feeds SvelBaseViewModel's
   * field, and nothing here requires the two to return the same object.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * The providers from here down are consumed only by this class's own static setters.
   */
  private final Provider<JustForYouFacade> justForYouFacadeProvider;

  private final Provider<DealCategoriesFacade> dealCategoriesFacadeProvider;

  private final Provider<PromotionsFacade> promotionsFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<DynamicOverlayManager> dynamicOverlayManagerProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * Stores the providers without calling them. A null provider is accepted here and surfaces as a
   * NullPointerException only on the first injectMembers call.
   */
  public DealsVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<SelectStoreUtil> selectStoreUtilProvider, Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<JustForYouFacade> justForYouFacadeProvider,
      Provider<DealCategoriesFacade> dealCategoriesFacadeProvider,
      Provider<PromotionsFacade> promotionsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider, Provider<Prefs> prefsProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.selectStoreManagerProvider = selectStoreManagerProvider;
    this.selectStoreUtilProvider = selectStoreUtilProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.mixpanelHelperProvider2 = mixpanelHelperProvider2;
    this.dealCategoryItemsFacadeProvider = dealCategoryItemsFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.bottomSheetDialogManagerProvider = bottomSheetDialogManagerProvider;
    this.justForYouFacadeProvider = justForYouFacadeProvider;
    this.dealCategoriesFacadeProvider = dealCategoriesFacadeProvider;
    this.promotionsFacadeProvider = promotionsFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.prefsProvider = prefsProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.dynamicOverlayManagerProvider = dynamicOverlayManagerProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
  }

  /**
   * Forwards to the constructor in the same order. Swapping the two Provider<MixpanelHelper>
   * arguments still compiles, but each value then lands in the other class's field.
   */
  public static MembersInjector<DealsVM> create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<SelectStoreUtil> selectStoreUtilProvider, Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<JustForYouFacade> justForYouFacadeProvider,
      Provider<DealCategoriesFacade> dealCategoriesFacadeProvider,
      Provider<PromotionsFacade> promotionsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider, Provider<Prefs> prefsProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    return new DealsVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, selectStoreManagerProvider, selectStoreUtilProvider, appDataFacadeProvider, mixpanelHelperProvider2, dealCategoryItemsFacadeProvider, profileFacadeProvider, bottomSheetDialogManagerProvider, justForYouFacadeProvider, dealCategoriesFacadeProvider, promotionsFacadeProvider, alertDialogManagerProvider, prefsProvider, appConfigFacadeProvider, dynamicOverlayManagerProvider, deepLinkParsingUtilityProvider);
  }

  /**
   * Each call fetches a fresh value from every provider and overwrites every field. Calling it
   * twice on one DealsVM replaces earlier values, with no check for null or duplicates.
   */
  @Override
  public void injectMembers(DealsVM instance) {
    // The SvelBaseViewModel fields are set first, through that class's injector.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // The seven SelectAStoreVM fields come next. This step uses mixpanelHelperProvider2 for that
    // class's MixpanelHelper field.
    SelectAStoreVM_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreUtil(instance, selectStoreUtilProvider.get());
    SelectAStoreVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
    SelectAStoreVM_MembersInjector.injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    // The DealsVM fields go last, through this class's static setters, in the same order
    // DealsVM_Factory.get uses.
    injectJustForYouFacade(instance, justForYouFacadeProvider.get());
    injectDealCategoriesFacade(instance, dealCategoriesFacadeProvider.get());
    injectPromotionsFacade(instance, promotionsFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
  }

  /**
   * A plain field write. DealsVM_Factory.get calls this static setter directly, so its name and
   * signature are shared by both classes.
   */
  public static void injectJustForYouFacade(DealsVM instance, JustForYouFacade justForYouFacade) {
    instance.justForYouFacade = justForYouFacade;
  }

  public static void injectDealCategoriesFacade(DealsVM instance,
      DealCategoriesFacade dealCategoriesFacade) {
    instance.dealCategoriesFacade = dealCategoriesFacade;
  }

  public static void injectPromotionsFacade(DealsVM instance,
      PromotionsFacade promotionsFacade) {
    instance.promotionsFacade = promotionsFacade;
  }

  public static void injectAlertDialogManager(DealsVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  /**
   * Stores whatever Prefs is passed, null included. The field must stay visible from this package.
   */
  public static void injectPrefs(DealsVM instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAppConfigFacade(DealsVM instance, AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectDynamicOverlayManager(DealsVM instance,
                                                 DynamicOverlayManager dynamicOverlayManager) {
    instance.dynamicOverlayManager = dynamicOverlayManager;
  }

  /**
   * The last setter in the injection order. Like the others it performs one direct field
   * assignment.
   */
  public static void injectDeepLinkParsingUtility(DealsVM instance,
                                                 DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }
}
