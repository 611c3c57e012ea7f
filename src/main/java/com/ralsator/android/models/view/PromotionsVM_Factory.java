/*
 * Builds a PromotionsVM with its no-argument constructor and then assigns five dependencies from
 * their providers: two into base-class fields and three through PromotionsVM_MembersInjector. The
 * constructor already injects itself through ApplicationComponent2 and reads promotionsFacade to
 * fetch its model. So the model comes from that earlier injection, and the assignments here only
 * replace the fields afterwards.
 */
package com.ralsator.android.models.view;

import app.main.core.facades.PromotionsFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionsVM_Factory implements Factory<PromotionsVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<PromotionsFacade> promotionsFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<AppDataFacade> appDataFacadeProvider;

  public PromotionsVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public PromotionsVM get() {
    // Each get() builds a new instance and asks every provider for its value again.
    PromotionsVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    PromotionsVM_MembersInjector.injectPromotionsFacade(instance, promotionsFacadeProvider.get());
    PromotionsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    PromotionsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the argument order matters because parameters are matched by
   * position.
   */
  public static PromotionsVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PromotionsFacade> promotionsFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<AppDataFacade> appDataFacadeProvider) {
    return new PromotionsVM_Factory(navigationManagerProvider, mixpanelHelperProvider, promotionsFacadeProvider, alertDialogManagerProvider, appDataFacadeProvider);
  }

  /**
   * Skips the providers, but the constructor's own injection through ApplicationComponent2 still
   * runs.
   */
  public static PromotionsVM newInstance() {
    return new PromotionsVM();
  }
}
