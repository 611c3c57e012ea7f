/*
 * Sets the dependency fields of an existing DealCategoryVM, where the caller has already
 * constructed the object. The injector holds eight providers and asks each for a value only when
 * injectMembers runs. The first two values go through SvelBaseViewModel_MembersInjector, which
 * owns the navigation and Mixpanel fields. The remaining six are written straight into
 * DealCategoryVM's own fields by the static inject methods. Those static methods can also be
 * called directly, with any value and no provider.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import lib.app.core.rest.DealCategoryItemsRestClient;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;
import app.common.core.base.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealCategoryVM_MembersInjector implements MembersInjector<DealCategoryVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<DealCategoryItemsRestClient> dealCategoryItemsRestClientProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<DynamicOverlayManager> dynamicOverlayManagerProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is therefore accepted here
   * and fails with a NullPointerException only when injectMembers calls get on it.
   */
  public DealCategoryVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DealCategoryItemsRestClient> dealCategoryItemsRestClientProvider,
      Provider<ProfileFacade> profileFacadeProvider, Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider, Provider<Prefs> prefsProvider) {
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
   * Static entry point that forwards to the constructor in the same argument order. Every provider
   * here has a distinct type, so passing them in a different order would not compile.
   */
  public static MembersInjector<DealCategoryVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DealCategoryItemsRestClient> dealCategoryItemsRestClientProvider,
      Provider<ProfileFacade> profileFacadeProvider, Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider, Provider<Prefs> prefsProvider) {
    return new DealCategoryVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider,
        dealCategoryItemsRestClientProvider, profileFacadeProvider, alertDialogManagerProvider, dynamicOverlayManagerProvider, deepLinkParsingUtilityProvider, prefsProvider);
  }

  /**
   * Calls get on every provider each time it runs. Injecting the same instance twice overwrites
   * all eight fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DealCategoryVM instance) {
    // The base-class fields are set first, through SvelBaseViewModel_MembersInjector, before any
    // DealCategoryVM field.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // Each value is passed through unchecked, so a provider returning null leaves the matching
    // field null.
    injectDealCategoryItemsRestClient(instance, dealCategoryItemsRestClientProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, without going through a setter. The field on DealCategoryVM must
   * stay visible to this package, so renaming it or making it private breaks this method.
   */
  public static void injectDealCategoryItemsRestClient(DealCategoryVM instance,
      DealCategoryItemsRestClient dealCategoryItemsRestClient) {
    instance.dealCategoryItemsRestClient = dealCategoryItemsRestClient;
  }

  public static void injectProfileFacade(DealCategoryVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectAlertDialogManager(DealCategoryVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  /**
   * Works like the other static setters: one plain field write, with no check for null and no
   * guard against repeated calls.
   */
  public static void injectDynamicOverlayManager(DealCategoryVM instance,
                                                 DynamicOverlayManager dynamicOverlayManager) {
    instance.dynamicOverlayManager = dynamicOverlayManager;
  }

  public static void injectDeepLinkParsingUtility(DealCategoryVM instance,
                                                 DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

  /**
   * Runs last in injectMembers, so the prefs field is the final one assigned.
   */
  public static void injectPrefs(DealCategoryVM instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
