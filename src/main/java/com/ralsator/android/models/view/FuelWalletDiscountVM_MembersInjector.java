/*
 * Fills the injectable fields of an existing FuelWalletDiscountVM from three providers.
 * injectMembers first sets the two fields declared on SvelBaseViewModel through
 * SvelBaseViewModel_MembersInjector, then sets the subclass's own deepLinkParsingUtility, calling
 * each provider's get() once per call.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances come from create(). The three providers are kept for the injector's lifetime and
 * queried again on every injectMembers call.
 */
public final class FuelWalletDiscountVM_MembersInjector implements MembersInjector<FuelWalletDiscountVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  public FuelWalletDiscountVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
  }

  public static MembersInjector<FuelWalletDiscountVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    return new FuelWalletDiscountVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, deepLinkParsingUtilityProvider);
  }

  @Override
  public void injectMembers(FuelWalletDiscountVM instance) {
    // Base-class fields are written before the subclass field, the same order
    // FullScreenWebVM_Factory and FullScreenWebVM_MembersInjector use.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
  }

  /**
   * Static, so other generated code can set this one field without an injector instance. It writes
   * the package-private field directly, so this class must stay in the same package as
   * FuelWalletDiscountVM.
   */
  public static void injectDeepLinkParsingUtility(FuelWalletDiscountVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }
}
