/*
 * Creates wired PaypalVerifyVM objects for dependency injection. get() builds a new view model
 * through newInstance and then assigns eight dependencies from the stored providers. The first two
 * go through the static setters of SvelBaseViewModel_MembersInjector and the rest through those of
 * PaypalVerifyVM_MembersInjector. create and the constructor only store the providers.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import modules.app.core.facade.RebateFacade;
import modules.app.core.facade.DealsFeedFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalVerifyVM_Factory implements Factory<PaypalVerifyVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * Shares its type with navigationManagerProvider. The first provider feeds the SvelBaseViewModel
   * setter and this one feeds PaypalVerifyVM's own navigationManager field, so the two arguments
   * must stay in order.
   */
  private final Provider<NavigationManager> navigationManagerProvider2;

  private final Provider<RebateFacade> rebateFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  private final Provider<DealsFeedFacade> dealsFeedFacadeProvider;

  public PaypalVerifyVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<RebateFacade> rebateFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<DealsFeedFacade> dealsFeedFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.navigationManagerProvider2 = navigationManagerProvider2;
    this.rebateFacadeProvider = rebateFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
    this.dealsFeedFacadeProvider = dealsFeedFacadeProvider;
  }

  /**
   * Each call returns a distinct view model and calls get() on every provider again. The
   * PaypalVerifyVM constructor already calls the application component's inject(this), and the
   * assignments here run afterwards. Any field that call also sets therefore ends up holding the
   * value from these providers.
   */
  @Override
  public PaypalVerifyVM get() {
    PaypalVerifyVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    PaypalVerifyVM_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
    PaypalVerifyVM_MembersInjector.injectRebateFacade(instance, rebateFacadeProvider.get());
    PaypalVerifyVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    PaypalVerifyVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    PaypalVerifyVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    PaypalVerifyVM_MembersInjector.injectDealsFeedFacade(instance, dealsFeedFacadeProvider.get());
    return instance;
  }

  /**
   * Passes the eight providers unchanged and in order to the constructor.
   */
  public static PaypalVerifyVM_Factory create(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<RebateFacade> rebateFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<DealsFeedFacade> dealsFeedFacadeProvider) {
    return new PaypalVerifyVM_Factory(navigationManagerProvider, mixpanelHelperProvider, navigationManagerProvider2, rebateFacadeProvider, profileFacadeProvider, alertDialogManagerProvider, deepLinkParsingUtilityProvider, dealsFeedFacadeProvider);
  }

  /**
   * The constructor itself runs component injection and sets up the validation rules, so this path
   * still does both, but without the provider assignments made in get().
   */
  public static PaypalVerifyVM newInstance() {
    return new PaypalVerifyVM();
  }
}
