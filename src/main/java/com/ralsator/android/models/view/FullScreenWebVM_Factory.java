/*
 * Creates FullScreenWebVM instances for dependency injection. get() builds one with the
 * package-private constructor. It fills the two base-class fields through
 * SvelBaseViewModel_MembersInjector and the three subclass fields through
 * FullScreenWebVM_MembersInjector's static setters, calling each provider once.
 */
package com.ralsator.android.models.view;

import core.app.base.managers.AuthTokenManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenWebVM_Factory implements Factory<FullScreenWebVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * A second MixpanelHelper provider, used only for the field declared on FullScreenWebVM;
   * mixpanelHelperProvider feeds the base-class field.
   */
  private final Provider<MixpanelHelper> mixpanelHelperProvider2;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  public FullScreenWebVM_Factory(Provider<NavigationManager> navigationManagerProvider,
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

  @Override
  public FullScreenWebVM get() {
    // The constructor injects nothing, so every dependency the web clients and the bridge read
    // comes from the five writes below.
    FullScreenWebVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // These writes must finish before onCreate or any client callback runs, because those read the
    // fields without null checks.
    FullScreenWebVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    FullScreenWebVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider2.get());
    FullScreenWebVM_MembersInjector.injectAuthTokenManager(instance, authTokenManagerProvider.get());
    return instance;
  }

  public static FullScreenWebVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider2,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    return new FullScreenWebVM_Factory(navigationManagerProvider, mixpanelHelperProvider, deepLinkParsingUtilityProvider, mixpanelHelperProvider2, authTokenManagerProvider);
  }

  /**
   * Gives access to the package-private constructor without providers. On such an instance the
   * three FullScreenWebVM fields stay null.
   */
  public static FullScreenWebVM newInstance() {
    return new FullScreenWebVM();
  }
}
