/*
 * Static setters fill the eight collaborator fields of a GCMListenerIntentService, one field per
 * call, with no null checks; the calls are independent and may come in any order.
 */
package com.ralsator.android.services;

import app.core.common.managers.PushTriggerHandler;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.facade.MyRewardsFacade;
import core.app.base.utils.DeepLinkParsingUtility;

/**
 * Sets the injected fields of GCMListenerIntentService, which are package-private.
 */
public final class GCMListenerIntentService_MembersInjector {
  /**
   * Not instantiable; all members are static.
   */
  private GCMListenerIntentService_MembersInjector() {
  }

  /**
   * punchCardManager and accountRepository both take a ProfileFacade; each setter writes only its
   * own field, so the two may hold the same object or different ones, and swapping the two calls
   * would still compile.
   */
  public static void injectPunchCardManager(GCMListenerIntentService instance, ProfileFacade punchCardManager) {
    instance.punchCardManager = punchCardManager;
  }

  public static void injectRewardsService(GCMListenerIntentService instance, MyRewardsFacade rewardsService) {
    instance.rewardsService = rewardsService;
  }

  public static void injectAppRepository(GCMListenerIntentService instance, AppDataFacade appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectAccountRepository(GCMListenerIntentService instance, ProfileFacade accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectDeepLinkRouter(GCMListenerIntentService instance, DeepLinkParsingUtility deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  /**
   * pushNotificationHandler receives a DynamicOverlayManager, the same type the overlay service's
   * overlayRepository takes.
   */
  public static void injectPushNotificationHandler(GCMListenerIntentService instance, DynamicOverlayManager pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  public static void injectIntentHelper(GCMListenerIntentService instance, MixpanelHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectNotificationDispatcher(GCMListenerIntentService instance, PushTriggerHandler notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }
}
