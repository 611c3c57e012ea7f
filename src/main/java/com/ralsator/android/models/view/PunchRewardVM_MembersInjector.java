/*
 * Assigns a PunchRewardVM's navigation manager, analytics helper and deep link parser from three
 * providers. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for a value and writes it into the instance's package-visible fields, so the
 * instance must already exist.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchRewardVM_MembersInjector implements MembersInjector<PunchRewardVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  public PunchRewardVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
  }

  public static MembersInjector<PunchRewardVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    return new PunchRewardVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, deepLinkParsingUtilityProvider);
  }

  @Override
  public void injectMembers(PunchRewardVM instance) {
    // A null target throws before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigationManager = navigationManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    // handleDeepLinkActionType depends on this field; if it were left unset, clicking a reward
    // with a non-empty deeplink would fail at parse.
    instance.deepLinkParsingUtility = deepLinkParsingUtilityProvider.get();
  }

  /**
   * Sets only the parser field and, unlike injectMembers, does not check the instance for null
   * first.
   */
  public static void injectDeepLinkParsingUtility(PunchRewardVM instance,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    instance.deepLinkParsingUtility = deepLinkParsingUtilityProvider.get();
  }
}
