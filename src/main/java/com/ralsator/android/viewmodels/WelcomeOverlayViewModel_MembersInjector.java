/*
 * A Dagger members injector: it keeps a provider of the deep-link parsing utility and, on
 * injectMembers, takes one instance from it and writes it into the view model's field. The static
 * create builds one around a provider, and the static inject method sets the field on an instance
 * it is handed.
 */
package com.ralsator.android.viewmodels;

import core.app.base.utils.DeepLinkParsingUtility;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeOverlayViewModel_MembersInjector implements MembersInjector<WelcomeOverlayViewModel> {
  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  public WelcomeOverlayViewModel_MembersInjector(Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
  }

  public static MembersInjector<WelcomeOverlayViewModel> create(Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider) {
    return new WelcomeOverlayViewModel_MembersInjector(deepLinkParsingUtilityProvider);
  }

  @Override
  public void injectMembers(WelcomeOverlayViewModel instance) {
    // Each call asks the provider again, so whether view models share one utility depends on that
    // provider.
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
  }

  public static void injectDeepLinkParsingUtility(WelcomeOverlayViewModel instance, DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

}
