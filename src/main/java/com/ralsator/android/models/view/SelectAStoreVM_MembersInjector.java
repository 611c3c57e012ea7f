/*
 * Fills the injected fields of a SelectAStoreVM from dagger Providers: the constructor or create
 * stores nine providers, and injectMembers calls get on each and assigns the result. The first two
 * go through SvelBaseViewModel_MembersInjector into the base class, the other seven through this
 * class's static inject methods. Those methods write package-private fields directly, so this
 * class must stay in the same package as SelectAStoreVM. Two MixpanelHelper providers are held:
 * the first feeds the base class, the second the field SelectAStoreVM declares itself.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppDataFacade;
import app.main.core.facades.DealCategoryItemsFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.main.core.managers.SelectStoreManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import app.main.core.utils.SelectStoreUtil;
import app.common.core.base.dialogs.BottomSheetDialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAStoreVM_MembersInjector implements MembersInjector<SelectAStoreVM> {
  /**
   * Used only for the base-class injection in injectMembers.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<SelectStoreManager> selectStoreManagerProvider;

  private final Provider<SelectStoreUtil> selectStoreUtilProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Second MixpanelHelper provider, feeding the field declared in SelectAStoreVM rather than the
   * base class.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  private final Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * Arguments are stored unchanged, and their order must match create and the provider list dagger
   * passes in.
   */
  public SelectAStoreVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<SelectStoreUtil> selectStoreUtilProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.selectStoreManagerProvider = selectStoreManagerProvider;
    this.selectStoreUtilProvider = selectStoreUtilProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
    this.mixpanelHelperProvider2 = mixpanelHelperProvider2;
    this.dealCategoryItemsFacadeProvider = dealCategoryItemsFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.bottomSheetDialogManagerProvider = bottomSheetDialogManagerProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<SelectAStoreVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<SelectStoreManager> selectStoreManagerProvider,
      Provider<SelectStoreUtil> selectStoreUtilProvider,
      Provider<AppDataFacade> appDataFacadeProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider) {
    return new SelectAStoreVM_MembersInjector(
        navigationManagerProvider,
        mixpanelHelperProvider,
        selectStoreManagerProvider,
        selectStoreUtilProvider,
        appDataFacadeProvider,
        mixpanelHelperProvider2,
        dealCategoryItemsFacadeProvider,
        profileFacadeProvider,
        bottomSheetDialogManagerProvider);
  }

  @Override
  public void injectMembers(SelectAStoreVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    injectSelectStoreUtil(instance, selectStoreUtilProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
    injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
    injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
  }

  /**
   * Each static helper sets one field and can also be called on its own with an explicit value.
   */
  public static void injectSelectStoreManager(
      SelectAStoreVM instance, SelectStoreManager selectStoreManager) {
    instance.selectStoreManager = selectStoreManager;
  }

  public static void injectSelectStoreUtil(
      SelectAStoreVM instance, SelectStoreUtil selectStoreUtil) {
    instance.selectStoreUtil = selectStoreUtil;
  }

  public static void injectAppDataFacade(SelectAStoreVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }

  /**
   * Sets the field declared in SelectAStoreVM, separate from the one the base-class injector sets
   * from the first provider.
   */
  public static void injectMixpanelHelper(SelectAStoreVM instance, MixpanelHelper mixpanelHelper) {
    instance.mixpanelHelper = mixpanelHelper;
  }

  public static void injectDealCategoryItemsFacade(
      SelectAStoreVM instance, DealCategoryItemsFacade dealCategoryItemsFacade) {
    instance.dealCategoryItemsFacade = dealCategoryItemsFacade;
  }

  public static void injectProfileFacade(SelectAStoreVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectBottomSheetDialogManager(
      SelectAStoreVM instance, BottomSheetDialogManager bottomSheetDialogManager) {
    // Must be set before onStart, which reads isSheetShowing without a null check.
    instance.bottomSheetDialogManager = bottomSheetDialogManager;
  }
}
