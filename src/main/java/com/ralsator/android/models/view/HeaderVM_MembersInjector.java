/*
 * Sets HeaderVM's five injectable fields from five providers. injectMembers calls one static
 * setter per field, and each setter writes a package-private field directly. HeaderVM's
 * constructor reads appConfigFacade right after requesting injection, so that field must already
 * be filled by then.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.shared.core.facade.ServiceFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.utils.MixpanelHelper;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Built through create(). The providers are kept and asked again on every injectMembers call.
 */
public final class HeaderVM_MembersInjector implements MembersInjector<HeaderVM> {
  private final Provider<ServiceFacade> servicesFacadeProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public HeaderVM_MembersInjector(Provider<ServiceFacade> servicesFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.servicesFacadeProvider = servicesFacadeProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.deepLinkParsingUtilityProvider = deepLinkParsingUtilityProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  public static MembersInjector<HeaderVM> create(Provider<ServiceFacade> servicesFacadeProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new HeaderVM_MembersInjector(servicesFacadeProvider, appConfigFacadeProvider, deepLinkParsingUtilityProvider, mixpanelHelperProvider, profileFacadeProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order the fields are declared in HeaderVM.
   */
  @Override
  public void injectMembers(HeaderVM instance) {
    injectServicesFacade(instance, servicesFacadeProvider.get());
    // If appConfigFacade were left null, HeaderVM's constructor would throw on getAppConfig().
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    // deepLinkParsingUtility backs navigateToDeeplink, and mixpanelHelper backs
    // postMixpanelAction.
    injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
  }

  /**
   * Static setters let other generated code set a single field without building an injector. They
   * do no null checks, so a null provider result is stored as is.
   */
  public static void injectServicesFacade(HeaderVM instance, ServiceFacade servicesFacade) {
    instance.servicesFacade = servicesFacade;
  }

  public static void injectAppConfigFacade(HeaderVM instance, AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectDeepLinkParsingUtility(HeaderVM instance,
      DeepLinkParsingUtility deepLinkParsingUtility) {
    instance.deepLinkParsingUtility = deepLinkParsingUtility;
  }

  public static void injectMixpanelHelper(HeaderVM instance, MixpanelHelper mixpanelHelper) {
    instance.mixpanelHelper = mixpanelHelper;
  }

  public static void injectProfileFacade(HeaderVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }
}
