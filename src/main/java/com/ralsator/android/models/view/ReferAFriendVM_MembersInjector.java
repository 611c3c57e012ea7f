/*
 * Fills the injectable fields of a ReferAFriendVM from four stored providers. Each injectMembers
 * call takes one value from every provider. The navigation manager is routed through
 * SEBaseViewModel_MembersInjector, while the facade, the deep-link parser and the MixpanelHelper
 * are written straight into fields that ReferAFriendVM declares. Unlike the reward injectors here,
 * it goes through SEBaseViewModel_MembersInjector and sets no inherited MixpanelHelper.
 */
package com.ralsator.android.models.view;

import common.app.core.facade.ReferAFriendFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferAFriendVM_MembersInjector implements MembersInjector<ReferAFriendVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ReferAFriendFacade> referAFriendFacadeProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  private final Provider<MixpanelHelper> mixPanelHelperProvider;

  public ReferAFriendVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<ReferAFriendFacade> referAFriendFacadeProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<MixpanelHelper> mixPanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.referAFriendFacadeProvider = referAFriendFacadeProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor, and the result is equivalent to
   * calling the constructor directly.
   */
  public static MembersInjector<ReferAFriendVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ReferAFriendFacade> referAFriendFacadeProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<MixpanelHelper> mixPanelHelperProvider) {
    return new ReferAFriendVM_MembersInjector(navigationManagerProvider, referAFriendFacadeProvider, deepLinkParsingUtilityProvider, mixPanelHelperProvider);
  }

  @Override
  public void injectMembers(ReferAFriendVM instance) {
    // Only the navigation manager belongs to the base class, so it is the one value handed to the
    // base injector. The rest go to this class's own setters.
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectReferAFriendFacade(instance, referAFriendFacadeProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    // Note the field name mixPanelHelper with a capital P. This setter targets that spelling
    // exactly.
    injectMixPanelHelper(instance, mixPanelHelperProvider.get());
  }

  /**
   * Each static setter writes a single field directly, so it can be used alone. The field must be
   * visible from this package.
   */
  public static void injectReferAFriendFacade(ReferAFriendVM instance,
      ReferAFriendFacade referAFriendFacade) {
    instance.referAFriendFacade = referAFriendFacade;
  }

  public static void injectDeepLinkParsingUtility(ReferAFriendVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

  public static void injectMixPanelHelper(ReferAFriendVM instance,
      MixpanelHelper mixPanelHelper) {
    instance.mixPanelHelper = mixPanelHelper;
  }
}
