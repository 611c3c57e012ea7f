/*
 * Fills the injected fields of an existing PromotionItemVM from five providers. The two base-class
 * fields are set through SvelBaseViewModel_MembersInjector. The class's own three fields are
 * assigned directly, which works because they are package-private. Each injectMembers call asks
 * every provider for its value again, so whether instances are shared depends on how the providers
 * are scoped.
 */
package com.ralsator.android.models.view;

import shared.app.core.facades.TransferTokenFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionItemVM_MembersInjector implements MembersInjector<PromotionItemVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * A second MixpanelHelper provider: mixpanelHelperProvider feeds the base class's helper, while
   * this one feeds PromotionItemVM.mMixpanelHelper.
   */
  private final Provider<MixpanelHelper> mMixpanelHelperProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  private final Provider<TransferTokenFacade> transferTokenFacadeProvider;

  public PromotionItemVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<TransferTokenFacade> transferTokenFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.mMixpanelHelperProvider = mMixpanelHelperProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
    this.transferTokenFacadeProvider = transferTokenFacadeProvider;
  }

  /**
   * Equivalent to the constructor. Arguments are matched by position, and two of them share the
   * type Provider<MixpanelHelper>, so swapping those two would still compile.
   */
  public static MembersInjector<PromotionItemVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<MixpanelHelper> mMixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<TransferTokenFacade> transferTokenFacadeProvider) {
    return new PromotionItemVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, mMixpanelHelperProvider, deepLinkParsingUtilityProvider, transferTokenFacadeProvider);
  }

  @Override
  public void injectMembers(PromotionItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectMMixpanelHelper(instance, mMixpanelHelperProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    injectTransferTokenFacade(instance, transferTokenFacadeProvider.get());
  }

  /**
   * The static setters let callers fill one field without building an injector.
   */
  public static void injectMMixpanelHelper(PromotionItemVM instance, MixpanelHelper mMixpanelHelper) {
    instance.mMixpanelHelper = mMixpanelHelper;
  }

  public static void injectDeepLinkParsingUtility(PromotionItemVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

  public static void injectTransferTokenFacade(PromotionItemVM instance,
      TransferTokenFacade transferTokenFacade) {
    instance.transferTokenFacade = transferTokenFacade;
  }
}
