/*
 * Two static setters put the AppDataFacade and TokenRegistrationService into a
 * GCMRegistrationIntentService's fields, unchecked and in either order.
 */
package com.ralsator.android.services;

import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.managers.TokenRegistrationService;

/**
 * Sets the injected fields of GCMRegistrationIntentService, which are package-private.
 */
public final class GCMRegistrationIntentService_MembersInjector {
  /**
   * Private: the class is a holder for static setters and is never constructed.
   */
  private GCMRegistrationIntentService_MembersInjector() {
  }

  public static void injectAppRepository(GCMRegistrationIntentService instance, AppDataFacade appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectTokenRegistrationService(GCMRegistrationIntentService instance, TokenRegistrationService tokenRegistrationService) {
    instance.tokenRegistrationService = tokenRegistrationService;
  }
}
