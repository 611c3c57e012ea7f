/*
 * Gives each of DashboardActivity's injected fields its own static setter that stores the value as
 * given. The class keeps no state and has no instances. A field whose setter is never called keeps
 * its default of null. Field names do not follow types: the setters pair appState with
 * FuelRewardsManager, logger with MixpanelHelper, overlayManager with Security2FAManager and
 * overlayLauncher with RecommendationObserver.
 */
package com.ralsator.android.controllers.activity;

import app.client.core.manager.Security2FAManager;
import app.common.core.base.prefs.Prefs;
import app.core.common.facades.HomeScreenFeedFacade;
import app.shared.core.facade.ServiceFacade;
import app.ui.MarketingCloudUtil;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.view.AccountDrawerVM;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.PayStates;
import lib.app.core.manager.PromotionManager;
import lib.app.core.ui.BottomNavHelper;
import lib.app.core.util.RecommendationObserver;
import lib.app.core.util.SdkBridge;
import lib.app.shared.manager.FuelRewardsManager;

/**
 * Sets DashboardActivity's injectable fields (after BaseActivity2's), one static method a field,
 * as the legacy graph calls them.
 */
public final class DashboardActivity_MembersInjector {
  /**
   * Private so the class is used only through its static methods.
   */
  private DashboardActivity_MembersInjector() {
  }

  /**
   * The same AppConfigFacade type that FeedbackActivity receives through its own injector.
   */
  public static void injectAppConfigRepo(DashboardActivity instance, AppConfigFacade appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectAccountRepo(DashboardActivity instance, ProfileFacade accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectAppState(DashboardActivity instance, FuelRewardsManager appState) {
    instance.appState = appState;
  }

  public static void injectServicesRepo(DashboardActivity instance, ServiceFacade servicesRepo) {
    instance.servicesRepo = servicesRepo;
  }

  public static void injectHomeFeedRepo(DashboardActivity instance, HomeScreenFeedFacade homeFeedRepo) {
    instance.homeFeedRepo = homeFeedRepo;
  }

  public static void injectRewardsRepo(DashboardActivity instance, AppDataFacade rewardsRepo) {
    instance.rewardsRepo = rewardsRepo;
  }

  /**
   * Prefs is the only type here from the shared prefs package, so this setter is the one that
   * hands the activity its stored preferences.
   */
  public static void injectPrefsStore(DashboardActivity instance, Prefs prefsStore) {
    instance.prefsStore = prefsStore;
  }

  public static void injectDrawerVm(DashboardActivity instance, AccountDrawerVM drawerVm) {
    instance.drawerVm = drawerVm;
  }

  public static void injectBottomNavHelper(DashboardActivity instance, BottomNavHelper bottomNavHelper) {
    instance.bottomNavHelper = bottomNavHelper;
  }

  /**
   * The field holds a MixpanelHelper, the same type that BaseActivity2 receives as mixpanelHelper,
   * so the activity may hold two references to it.
   */
  public static void injectLogger(DashboardActivity instance, MixpanelHelper logger) {
    instance.logger = logger;
  }

  public static void injectOverlayManager(DashboardActivity instance, Security2FAManager overlayManager) {
    instance.overlayManager = overlayManager;
  }

  public static void injectOverlayLauncher(DashboardActivity instance, RecommendationObserver overlayLauncher) {
    instance.overlayLauncher = overlayLauncher;
  }

  public static void injectSessionTracker(DashboardActivity instance, PayStates sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }

  public static void injectPromoManager(DashboardActivity instance, PromotionManager promoManager) {
    instance.promoManager = promoManager;
  }

  /**
   * Each call overwrites the field, so calling a setter twice keeps only the second value.
   */
  public static void injectSdkBridge(DashboardActivity instance, SdkBridge sdkBridge) {
    instance.sdkBridge = sdkBridge;
  }

  public static void injectMarketingCloud(DashboardActivity instance, MarketingCloudUtil marketingCloud) {
    instance.marketingCloud = marketingCloud;
  }
}
