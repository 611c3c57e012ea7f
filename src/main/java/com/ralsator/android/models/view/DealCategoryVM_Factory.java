/*
 * Creates DealCategoryVM instances for the dependency graph. get() takes the category record from
 * a provider and builds the view model through its one-argument constructor. It then sets the
 * base-class and DealCategoryVM fields from the remaining eight providers. The constructor already
 * pulls dependencies from the shared application component, but the setter calls in get() run
 * afterwards, so what they store is what the instance keeps.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.models.database.DealCategoriesDBModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import lib.app.core.rest.DealCategoryItemsRestClient;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.MixpanelHelper;
import app.common.core.base.prefs.Prefs;

/**
 * The fields are nine providers, one for the record and one per injected slot. Each is read once
 * per get() call.
 */
public final class DealCategoryVM_Factory implements Factory<DealCategoryVM> {
  /**
   * The category record itself is injected here, unlike DealCategoryItemsVM_Factory, which builds
   * its object with no arguments.
   */
  private final Provider<DealCategoriesDBModel.DealCategoryDBModel> dealCategoryDBModelProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<DealCategoryItemsRestClient> dealCategoryItemsRestClientProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<DynamicOverlayManager> dynamicOverlayManagerProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Stores the nine providers without calling any of them. The order is positional and shared with
   * create().
   */
  public DealCategoryVM_Factory(
      Provider<DealCategoriesDBModel.DealCategoryDBModel> dealCategoryDBModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DealCategoryItemsRestClient> dealCategoryItemsRestClientProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<Prefs> prefsProvider) {
    this.dealCategoryDBModelProvider = dealCategoryDBModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.dealCategoryItemsRestClientProvider = dealCategoryItemsRestClientProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.dynamicOverlayManagerProvider = dynamicOverlayManagerProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call reads the record provider first, then the others in order, and returns a new view
   * model. Base-class fields are set before DealCategoryVM's own.
   */
  @Override
  public DealCategoryVM get() {
    // The constructor runs its own component injection here, before any of the setters below.
    DealCategoryVM instance = newInstance(dealCategoryDBModelProvider.get());
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // These setters run after the constructor's injection, so whatever they store replaces what
    // the constructor set.
    DealCategoryVM_MembersInjector.injectDealCategoryItemsRestClient(instance, dealCategoryItemsRestClientProvider.get());
    DealCategoryVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    DealCategoryVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    DealCategoryVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    DealCategoryVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    // prefs is set last. initShowAgeVerifiedPromptKey needs it in the overlay success path.
    DealCategoryVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor without touching any provider.
   */
  public static DealCategoryVM_Factory create(
      Provider<DealCategoriesDBModel.DealCategoryDBModel> dealCategoryDBModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DealCategoryItemsRestClient> dealCategoryItemsRestClientProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<Prefs> prefsProvider) {
    return new DealCategoryVM_Factory(dealCategoryDBModelProvider, navigationManagerProvider, mixpanelHelperProvider, dealCategoryItemsRestClientProvider, profileFacadeProvider, alertDialogManagerProvider, dynamicOverlayManagerProvider, deepLinkParsingUtilityProvider, prefsProvider);
  }

  /**
   * Builds through the constructor only, so the instance has what the shared component injects but
   * none of the provider values that get() adds.
   */
  public static DealCategoryVM newInstance(
      DealCategoriesDBModel.DealCategoryDBModel dealCategoryDBModel) {
    return new DealCategoryVM(dealCategoryDBModel);
  }
}
