/*
 * Fills the dependency fields of a PromotionsVM from five providers. injectMembers asks each
 * provider for a value at the moment it runs. It hands the navigation and analytics helpers to the
 * SvelBaseViewModel setters, then sets the three promotion fields through the static setters
 * below. Those setters write the view model's fields directly, so the fields must stay non-private
 * and visible from this package.
 */
package com.ralsator.android.models.view;

import app.main.core.facades.PromotionsFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsVM_MembersInjector implements MembersInjector<PromotionsVM> {
  /**
   * Each provider is asked once per injectMembers call, so the provider's scoping decides whether
   * view models share an instance.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<PromotionsFacade> promotionsFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  public PromotionsVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PromotionsFacade> promotionsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.promotionsFacadeProvider = promotionsFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.appDataFacadeProvider = appDataFacadeProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PromotionsVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PromotionsFacade> promotionsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new PromotionsVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, promotionsFacadeProvider, alertDialogManagerProvider, appDataFacadeProvider);
  }

  @Override
  public void injectMembers(PromotionsVM instance) {
    // Base-class fields are set first, through SvelBaseViewModel's own setters, and only then the
    // fields that PromotionsVM declares.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectPromotionsFacade(instance, promotionsFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  /**
   * Static, so it can be called on its own without building an injector; it stores the given value
   * as is, including null.
   */
  public static void injectPromotionsFacade(PromotionsVM instance,
      PromotionsFacade promotionsFacade) {
    instance.promotionsFacade = promotionsFacade;
  }

  public static void injectAlertDialogManager(PromotionsVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectAppDataFacade(PromotionsVM instance, AppDataFacade appDataFacade) {
    instance.appDataFacade = appDataFacade;
  }
}
