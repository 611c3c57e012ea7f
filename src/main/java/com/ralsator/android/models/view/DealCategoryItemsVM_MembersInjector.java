/*
 * Fills the injectable fields of a DealCategoryItemsVM that already exists, whereas the factory
 * also creates the object. injectMembers walks the same fourteen providers in the same order as
 * the factory's get(). It calls the SvelBaseViewModel and SelectAStoreVM injectors first, then the
 * five static setters declared here for DealCategoryItemsVM's own fields. Those setters are public
 * and static, so DealCategoryItemsVM_Factory can reuse them one field at a time without an
 * injector instance.
 */
package com.ralsator.android.models.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.ralsator.android.facades.AppDataFacade;
import app.main.core.facades.DealCategoryItemsFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import app.main.core.managers.SelectStoreManager;
import common.app.core.managers.SelfHelpManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import common.app.core.utilities.CoachMarkUtil;
import com.ralsator.android.utils.MixpanelHelper;
import app.main.core.utils.SelectStoreUtil;
import app.common.core.base.dialogs.BottomSheetDialogManager;

/**
 * Holds one provider per slot, in the same order as the factory. MixpanelHelper,
 * DealCategoryItemsFacade and ProfileFacade each have two providers because each is set at two
 * class levels.
 */
public final class DealCategoryItemsVM_MembersInjector implements MembersInjector<DealCategoryItemsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<SelectStoreManager> selectStoreManagerProvider;

  private final Provider<SelectStoreUtil> selectStoreUtilProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Goes to the SelectAStoreVM mixpanel setter. mixpanelHelperProvider goes to the
   * SvelBaseViewModel one.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * Provider for the DealCategoryItemsVM-level facade slot. Its twin above goes to the
   * SelectAStoreVM injector.
   */
  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider2;

  /**
   * Provider for the DealCategoryItemsVM-level profile slot. Its twin goes to the SelectAStoreVM
   * injector.
   */
  private final Provider<ProfileFacade> profileFacadeProvider2;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<CoachMarkUtil> coachMarkUtilProvider;

  private final Provider<SelfHelpManager> selfHelpManagerProvider;

  /**
   * Only stores the providers. Parameter order is positional, so two swapped arguments of the same
   * type would compile and silently fill the wrong slots.
   */
  public DealCategoryItemsVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<SelectStoreUtil> selectStoreUtilProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider2,
      Provider<ProfileFacade> profileFacadeProvider2,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<CoachMarkUtil> coachMarkUtilProvider,
      Provider<SelfHelpManager> selfHelpManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.selectStoreManagerProvider = selectStoreManagerProvider;
    this.selectStoreUtilProvider = selectStoreUtilProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.mixpanelHelperProvider2 = mixpanelHelperProvider2;
    this.dealCategoryItemsFacadeProvider = dealCategoryItemsFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.bottomSheetDialogManagerProvider = bottomSheetDialogManagerProvider;
    this.dealCategoryItemsFacadeProvider2 = dealCategoryItemsFacadeProvider2;
    this.profileFacadeProvider2 = profileFacadeProvider2;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.coachMarkUtilProvider = coachMarkUtilProvider;
    this.selfHelpManagerProvider = selfHelpManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers. No provider is called here.
   */
  public static MembersInjector<DealCategoryItemsVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<SelectStoreUtil> selectStoreUtilProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider2,
      Provider<ProfileFacade> profileFacadeProvider2,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<CoachMarkUtil> coachMarkUtilProvider,
      Provider<SelfHelpManager> selfHelpManagerProvider) {
    return new DealCategoryItemsVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, selectStoreManagerProvider, selectStoreUtilProvider, appDataFacadeProvider, mixpanelHelperProvider2, dealCategoryItemsFacadeProvider, profileFacadeProvider, bottomSheetDialogManagerProvider, dealCategoryItemsFacadeProvider2, profileFacadeProvider2, alertDialogManagerProvider, coachMarkUtilProvider, selfHelpManagerProvider);
  }

  /**
   * Calls get() on each provider once per call. Injecting the same instance twice therefore asks
   * the providers again and overwrites every field with what they return now. Inherited fields are
   * set before this class's own.
   */
  @Override
  public void injectMembers(DealCategoryItemsVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreUtil(instance, selectStoreUtilProvider.get());
    SelectAStoreVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
    SelectAStoreVM_MembersInjector.injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    // From here this class's own setters take over. They run after the SelectAStoreVM setters that
    // receive values of the same types.
    injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider2.get());
    injectProfileFacade(instance, profileFacadeProvider2.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectCoachMarkUtil(instance, coachMarkUtilProvider.get());
    injectSelfHelpManager(instance, selfHelpManagerProvider.get());
  }

  /**
   * Writes straight into the field, which must therefore be visible from this package. There is no
   * null check, so a null from the provider is stored as is.
   */
  public static void injectDealCategoryItemsFacade(DealCategoryItemsVM instance,
      DealCategoryItemsFacade dealCategoryItemsFacade) {
    instance.dealCategoryItemsFacade = dealCategoryItemsFacade;
  }

  /**
   * Sets the DealCategoryItemsVM-level profileFacade. The SelectAStoreVM-level value goes through
   * SelectAStoreVM_MembersInjector with its own provider.
   */
  public static void injectProfileFacade(DealCategoryItemsVM instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  /**
   * Direct field assignment. The value replaces any earlier one, and a null argument clears the
   * field.
   */
  public static void injectAlertDialogManager(DealCategoryItemsVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  /**
   * Same direct write. Repeated injection leaves the last value passed.
   */
  public static void injectCoachMarkUtil(DealCategoryItemsVM instance,
      CoachMarkUtil coachMarkUtil) {
    instance.coachMarkUtil = coachMarkUtil;
  }

  /**
   * Last setter called by injectMembers, so the self-help manager is the final field written.
   */
  public static void injectSelfHelpManager(DealCategoryItemsVM instance,
      SelfHelpManager selfHelpManager) {
    instance.selfHelpManager = selfHelpManager;
  }
}
