/*
 * Injects dependencies into an existing FullScreenWebVM. injectMembers writes the navigation
 * manager and the first Mixpanel helper into the base class. It then writes the deep-link utility,
 * the second Mixpanel helper and the auth token manager into fields declared on FullScreenWebVM.
 * The static setters are also called from FullScreenWebVM_Factory.get().
 */
package com.ralsator.android.models.view;

import core.app.base.managers.AuthTokenManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenWebVM_MembersInjector implements MembersInjector<FullScreenWebVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * Kept apart from mixpanelHelperProvider because FullScreenWebVM declares its own mixpanelHelper
   * field in addition to the base class's.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  public FullScreenWebVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
    this.mixpanelHelperProvider2 = mixpanelHelperProvider2;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  public static MembersInjector<FullScreenWebVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    return new FullScreenWebVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, deepLinkParsingUtilityProvider, mixpanelHelperProvider2, authTokenManagerProvider);
  }

  /**
   * Same order as FullScreenWebVM_Factory.get(): base-class fields first, then subclass fields.
   * Each provider is queried once per call.
   */
  @Override
  public void injectMembers(FullScreenWebVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
  }

  /**
   * Each setter assigns a package-private field directly, so this class must stay in
   * com.ralsator.android.models.view.
   */
  public static void injectDeepLinkParsingUtility(FullScreenWebVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

  /**
   * Sets only the FullScreenWebVM field. The base-class field is set separately by
   * SvelBaseViewModel_MembersInjector.injectMixpanelHelper.
   */
  public static void injectMixpanelHelper(FullScreenWebVM instance,
      MixpanelHelper mixpanelHelper) {
    instance.mixpanelHelper = mixpanelHelper;
  }

  /**
   * Called last, both here and in the factory.
   */
  public static void injectAuthTokenManager(FullScreenWebVM instance,
      AuthTokenManager authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }
}
