/*
 * Each static setter assigns one dependency directly into a field of the given
 * FCMListenerIntentService, with no null check, so a null argument leaves the field null. The
 * setters are independent and can run in any order, but all must have run before the service reads
 * those fields.
 */
package com.ralsator.android.services;

/** Sets the injected fields of the older FCMListenerIntentService, one static setter a field. */
public final class FCMListenerIntentService_MembersInjector {
  /**
   * No instances: the private constructor leaves only the static setters.
   */
  private FCMListenerIntentService_MembersInjector() {
  }

  /**
   * Parameter types here are written with their full package names rather than imported; changing
   * a field's type in the service means changing the matching setter's parameter too.
   */
  public static void injectAccountDao(FCMListenerIntentService instance, com.ralsator.android.mco.model.AccountDAO accountDao) {
    instance.accountDao = accountDao;
  }

  public static void injectAccountRepository(FCMListenerIntentService instance, com.ralsator.android.facades.ProfileFacade accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectWalletLoader(FCMListenerIntentService instance, app.core.common.facades.HomeScreenFeedFacade walletLoader) {
    instance.walletLoader = walletLoader;
  }

  public static void injectClosestStoreLoader(FCMListenerIntentService instance, app.shared.core.facade.ServiceFacade closestStoreLoader) {
    instance.closestStoreLoader = closestStoreLoader;
  }

  public static void injectPointStreakLoader(FCMListenerIntentService instance, app.core.common.facades.PointStreakFacade pointStreakLoader) {
    instance.pointStreakLoader = pointStreakLoader;
  }

  public static void injectRewardsManager(FCMListenerIntentService instance, common.app.core.facade.MyRewardsFacade rewardsManager) {
    instance.rewardsManager = rewardsManager;
  }

  public static void injectStoreLoader(FCMListenerIntentService instance, shared.app.core.facade.FuelHubFacade storeLoader) {
    instance.storeLoader = storeLoader;
  }

  public static void injectUserState(FCMListenerIntentService instance, com.ralsator.android.facades.AppDataFacade userState) {
    instance.userState = userState;
  }

  public static void injectAccountState(FCMListenerIntentService instance, app.core.network.manager.state.NetworkManagerState accountState) {
    instance.accountState = accountState;
  }

  public static void injectDeepLinkResolver(FCMListenerIntentService instance, core.app.base.utils.DeepLinkParsingUtility deepLinkResolver) {
    instance.deepLinkResolver = deepLinkResolver;
  }

  public static void injectPushRouter(FCMListenerIntentService instance, app.main.core.managers.DynamicOverlayManager pushRouter) {
    instance.pushRouter = pushRouter;
  }

  public static void injectInAppHandler(FCMListenerIntentService instance, app.core.common.managers.PushTriggerHandler inAppHandler) {
    instance.inAppHandler = inAppHandler;
  }

  public static void injectLocationPrefs(FCMListenerIntentService instance, app.core.common.facades.LocationPrefsFacade locationPrefs) {
    instance.locationPrefs = locationPrefs;
  }

  public static void injectSfmcHandler(FCMListenerIntentService instance, app.ui.MarketingCloudUtil sfmcHandler) {
    instance.sfmcHandler = sfmcHandler;
  }

  /**
   * SfmcCallback reads service.analyticsLogger when the Marketing Cloud reports a result, so this
   * setter must have run before any such callback fires, or track is called on whatever the field
   * then holds.
   */
  public static void injectAnalyticsLogger(FCMListenerIntentService instance, com.ralsator.android.utils.MixpanelHelper analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
