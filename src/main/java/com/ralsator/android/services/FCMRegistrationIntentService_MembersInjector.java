/*
 * Four static setters each put one collaborator into the matching field of an
 * FCMRegistrationIntentService; no checks are made, any order works, and a repeated call replaces
 * the earlier value.
 */
package com.ralsator.android.services;

import app.core.common.facades.LocationPrefsFacade;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.utils.MixpanelHelper;

/**
 * Sets the injected fields of FCMRegistrationIntentService, which are package-private.
 */
public final class FCMRegistrationIntentService_MembersInjector {
  /**
   * Private constructor: the class only offers static setters.
   */
  private FCMRegistrationIntentService_MembersInjector() {
  }

  /**
   * The field named accountRepository takes a MarketingCloudUtil, not a profile or account type.
   */
  public static void injectAccountRepository(FCMRegistrationIntentService instance, MarketingCloudUtil accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectUserState(FCMRegistrationIntentService instance, AppDataFacade userState) {
    instance.userState = userState;
  }

  public static void injectLocationPrefs(FCMRegistrationIntentService instance, LocationPrefsFacade locationPrefs) {
    instance.locationPrefs = locationPrefs;
  }

  public static void injectAnalyticsLogger(FCMRegistrationIntentService instance, MixpanelHelper analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
