/*
 * Builds a ready-to-use DealCategoryItemsVM. get() creates the object through its no-argument
 * constructor, then takes one value from each of fourteen providers and writes it in through
 * static setters on three injector classes. The setters run in class-hierarchy order:
 * SvelBaseViewModel fields first, then SelectAStoreVM fields, then the DealCategoryItemsVM fields.
 * The factory keeps only providers, so every get() call asks each provider again and returns a new
 * view model.
 */
package com.ralsator.android.models.view;

import dagger.internal.Factory;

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
 * Holds one provider per injected slot. MixpanelHelper, DealCategoryItemsFacade and ProfileFacade
 * each have two providers because each type is injected at two levels of the hierarchy, and each
 * copy feeds a different injector.
 */
public final class DealCategoryItemsVM_Factory implements Factory<DealCategoryItemsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<SelectStoreManager> selectStoreManagerProvider;

  private final Provider<SelectStoreUtil> selectStoreUtilProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Feeds the SelectAStoreVM mixpanel slot. mixpanelHelperProvider feeds the SvelBaseViewModel
   * slot instead.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * Feeds the DealCategoryItemsVM-level facade slot. dealCategoryItemsFacadeProvider feeds the
   * SelectAStoreVM-level one.
   */
  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider2;

  /**
   * Feeds the DealCategoryItemsVM-level profile slot. profileFacadeProvider feeds the
   * SelectAStoreVM-level one.
   */
  private final Provider<ProfileFacade> profileFacadeProvider2;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<CoachMarkUtil> coachMarkUtilProvider;

  private final Provider<SelfHelpManager> selfHelpManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get(). The
   * parameter order is positional: swapping the two MixpanelHelper arguments still compiles, but
   * each value then lands in the other slot.
   */
  public DealCategoryItemsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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
   * Each call makes a fresh instance and calls get() once on every provider, fourteen calls in
   * all. The same-typed slots are filled by separate provider calls, so whether they share one
   * object depends on how that binding is scoped.
   */
  @Override
  public DealCategoryItemsVM get() {
    // Construction comes first and takes no arguments. All dependencies arrive afterwards as field
    // writes, so none of them is set while the constructor itself runs.
    DealCategoryItemsVM instance = newInstance();
    // Superclass members are injected before subclass members, as the javax.inject ordering
    // requires. Keep this block first when adding slots.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreUtil(instance, selectStoreUtilProvider.get());
    SelectAStoreVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
    SelectAStoreVM_MembersInjector.injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    // DealCategoryItemsVM's own fields are written last, after the inherited ones that take values
    // of the same types.
    DealCategoryItemsVM_MembersInjector.injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider2.get());
    DealCategoryItemsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider2.get());
    DealCategoryItemsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    DealCategoryItemsVM_MembersInjector.injectCoachMarkUtil(instance, coachMarkUtilProvider.get());
    DealCategoryItemsVM_MembersInjector.injectSelfHelpManager(instance, selfHelpManagerProvider.get());
    // The instance is returned only after all fourteen writes have run.
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor in the same argument order. It calls no
   * provider.
   */
  public static DealCategoryItemsVM_Factory create(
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
    return new DealCategoryItemsVM_Factory(navigationManagerProvider, mixpanelHelperProvider, selectStoreManagerProvider, selectStoreUtilProvider, appDataFacadeProvider, mixpanelHelperProvider2, dealCategoryItemsFacadeProvider, profileFacadeProvider, bottomSheetDialogManagerProvider, dealCategoryItemsFacadeProvider2, profileFacadeProvider2, alertDialogManagerProvider, coachMarkUtilProvider, selfHelpManagerProvider);
  }

  /**
   * Creates the bare object with nothing injected. A caller that uses it directly must fill the
   * fields itself, for example through DealCategoryItemsVM_MembersInjector.
   */
  public static DealCategoryItemsVM newInstance() {
    return new DealCategoryItemsVM();
  }
}
