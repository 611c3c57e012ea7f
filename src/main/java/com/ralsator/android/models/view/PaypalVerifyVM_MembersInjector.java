/*
 * Sets the dependency fields of an existing PaypalVerifyVM from eight stored providers.
 * injectMembers calls get() on each provider in turn and passes the value to a static setter. The
 * two setters of SvelBaseViewModel_MembersInjector come first, followed by this class's setters
 * for the navigation manager, rebate and profile facades, dialog manager, deep link parser and
 * deals feed facade. PaypalVerifyVM_Factory uses the same static setters after creating a view
 * model, so both paths assign the same fields.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import modules.app.core.facade.RebateFacade;
import modules.app.core.facade.DealsFeedFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaypalVerifyVM_MembersInjector implements MembersInjector<PaypalVerifyVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * A second provider of the same type. It feeds the navigationManager field declared in
   * PaypalVerifyVM, while the first provider goes to the SvelBaseViewModel setter.
   */
  private final Provider<NavigationManager> navigationManagerProvider2;

  private final Provider<RebateFacade> rebateFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  private final Provider<DealsFeedFacade> dealsFeedFacadeProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public PaypalVerifyVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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
   * Returns a new injector on each call, with the arguments passed through in the same order.
   */
  public static MembersInjector<PaypalVerifyVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<RebateFacade> rebateFacadeProvider, Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<DealsFeedFacade> dealsFeedFacadeProvider) {
    return new PaypalVerifyVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, navigationManagerProvider2, rebateFacadeProvider, profileFacadeProvider, alertDialogManagerProvider, deepLinkParsingUtilityProvider, dealsFeedFacadeProvider);
  }

  /**
   * Each static setter assigns the field directly and accepts null without checking.
   */
  public static void injectAlertDialogManager(PaypalVerifyVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectDealsFeedFacade(PaypalVerifyVM instance,
      DealsFeedFacade dealsFeedFacade) {
    instance.dealsFeedFacade = dealsFeedFacade;
  }

  public static void injectDeepLinkParsingUtility(PaypalVerifyVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

  /**
   * Writes the navigationManager field declared in PaypalVerifyVM, which verifyCommand uses to
   * open the dashboard when deals V2 is off.
   */
  public static void injectNavigationManager(PaypalVerifyVM instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectProfileFacade(PaypalVerifyVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectRebateFacade(PaypalVerifyVM instance, RebateFacade rebateFacade) {
    instance.rebateFacade = rebateFacade;
  }

  /**
   * Works on a view model created elsewhere and pulls a fresh value from every provider on each
   * call, so calling it twice on one instance just reassigns every field.
   */
  @Override
  public void injectMembers(PaypalVerifyVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectNavigationManager(instance, navigationManagerProvider2.get());
    injectRebateFacade(instance, rebateFacadeProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    injectDealsFeedFacade(instance, dealsFeedFacadeProvider.get());
  }
}
