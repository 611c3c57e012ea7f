/*
 * Builds fully wired DealsVM objects. Each call to get constructs a new object with the
 * no-argument constructor, then fills seventeen fields from seventeen providers. Two fields belong
 * to SvelBaseViewModel, seven are set through SelectAStoreVM_MembersInjector and eight through
 * DealsVM_MembersInjector. The factory stores only providers, so every get call asks each provider
 * again. Whether two DealsVM objects share a dependency depends on what that provider returns. The
 * constructor and create take the providers by position, and that order must match how get uses
 * the fields.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsVM_Factory implements Factory<DealsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * The providers from here through bottomSheetDialogManagerProvider supply the seven fields that
   * get sets through SelectAStoreVM_MembersInjector.
   */
  private final Provider<SelectStoreManager> selectStoreManagerProvider;

  private final Provider<SelectStoreUtil> selectStoreUtilProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * This second MixpanelHelper provider feeds the field set by
   * SelectAStoreVM_MembersInjector.injectMixpanelHelper. The first feeds SvelBaseViewModel's
   * field. The two may or may not yield the same object.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * The providers from here down supply the eight fields that get sets through
   * DealsVM_MembersInjector's static methods.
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
   * The parameters are stored by position. Parameters two and six share the type
   * Provider<MixpanelHelper>, so swapping them at a call site compiles but sends each value to the
   * other class's field.
   */
  public DealsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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
   * Returns a new DealsVM on every call. The fields are assigned only after the constructor
   * returns, so any code in DealsVM's constructor sees all of them unset.
   */
  @Override
  public DealsVM get() {
    DealsVM instance = newInstance();
    // The base-class fields come first, then SelectAStoreVM's, then DealsVM's own. This matches
    // the order used by DealsVM_MembersInjector.injectMembers.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreUtil(instance, selectStoreUtilProvider.get());
    SelectAStoreVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    // Uses mixpanelHelperProvider2, not mixpanelHelperProvider, which was already used two lines
    // above for the base-class field.
    SelectAStoreVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
    SelectAStoreVM_MembersInjector.injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    // Reuses DealsVM_MembersInjector's static setters, so the field writes live in one place.
    // Changing a DealsVM field name means changing only those setters.
    DealsVM_MembersInjector.injectJustForYouFacade(instance, justForYouFacadeProvider.get());
    DealsVM_MembersInjector.injectDealCategoriesFacade(instance, dealCategoriesFacadeProvider.get());
    DealsVM_MembersInjector.injectPromotionsFacade(instance, promotionsFacadeProvider.get());
    DealsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    DealsVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
    DealsVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    DealsVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    DealsVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same positional parameter order as the constructor. Callers must
   * keep the two MixpanelHelper providers in their slots.
   */
  public static DealsVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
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
    return new DealsVM_Factory(navigationManagerProvider, mixpanelHelperProvider, selectStoreManagerProvider, selectStoreUtilProvider, appDataFacadeProvider, mixpanelHelperProvider2, dealCategoryItemsFacadeProvider, profileFacadeProvider, bottomSheetDialogManagerProvider, justForYouFacadeProvider, dealCategoriesFacadeProvider, promotionsFacadeProvider, alertDialogManagerProvider, prefsProvider, appConfigFacadeProvider, dynamicOverlayManagerProvider, deepLinkParsingUtilityProvider);
  }

  /**
   * Runs only the no-argument constructor and sets none of the seventeen fields. A caller that
   * uses this directly must inject the fields itself.
   */
  public static DealsVM newInstance() {
    return new DealsVM();
  }
}
