/*
 * Static setters that each write one of SplashActivity's own injected fields from the object the
 * caller passes in. ApplicationComponent2.inject(SplashActivity) calls all eighteen of them, after
 * injectBaseActivity2 has filled the inherited fields. The setters build nothing and check
 * nothing. Whether a field ends up holding a graph-wide singleton or a fresh object is decided
 * entirely by that caller.
 */
package com.ralsator.android.controllers.activity;

/**
 * Sets SplashActivity's own injected fields; those of BaseActivity2 are set by its injector.
 */
public final class SplashActivity_MembersInjector {

  /**
   * Private and not called inside the class, so the class is never instantiated and serves only as
   * a holder for the static setters.
   */
  private SplashActivity_MembersInjector() {
  }

  /**
   * A plain field write: a null argument is stored as null, and a second call replaces the first
   * value. The caller passes a new PhoneEmailTextWatcher on every injection, so no two splash
   * instances share one.
   */
  public static void injectPhoneEmailTextWatcher(SplashActivity instance, core.mobile.app.util.PhoneEmailTextWatcher phoneEmailTextWatcher) {
    instance.phoneEmailTextWatcher = phoneEmailTextWatcher;
  }

  public static void injectDealsFeedFacade(SplashActivity instance, modules.app.core.facade.DealsFeedFacade dealsFeedFacade) {
    instance.dealsFeedFacade = dealsFeedFacade;
  }

  public static void injectSelfCheckoutManager(SplashActivity instance, com.ralsator.android.mco.manager.SelfCheckoutManager selfCheckoutManager) {
    instance.selfCheckoutManager = selfCheckoutManager;
  }

  public static void injectMarketingCloudUtil(SplashActivity instance, app.ui.MarketingCloudUtil marketingCloudUtil) {
    instance.marketingCloudUtil = marketingCloudUtil;
  }

  public static void injectSelectStoreUtil(SplashActivity instance, app.main.core.utils.SelectStoreUtil selectStoreUtil) {
    instance.selectStoreUtil = selectStoreUtil;
  }

  public static void injectSelectStoreManager(SplashActivity instance, app.main.core.managers.SelectStoreManager selectStoreManager) {
    instance.selectStoreManager = selectStoreManager;
  }

  public static void injectFacebookLoginManager(SplashActivity instance, app.core.common.manager.FacebookLoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }

  public static void injectDataFacadeManager(SplashActivity instance, com.ralsator.android.facades.DataFacadeManager dataFacadeManager) {
    instance.dataFacadeManager = dataFacadeManager;
  }

  public static void injectFuelRewardsManager(SplashActivity instance, lib.app.shared.manager.FuelRewardsManager fuelRewardsManager) {
    instance.fuelRewardsManager = fuelRewardsManager;
  }

  public static void injectJustForYouFacade(SplashActivity instance, app.main.core.facades.JustForYouFacade justForYouFacade) {
    instance.justForYouFacade = justForYouFacade;
  }

  public static void injectAuthTokenManager(SplashActivity instance, core.app.base.managers.AuthTokenManager authTokenManager) {
    instance.authTokenManager = authTokenManager;
  }

  public static void injectAppConfigFacade(SplashActivity instance, com.ralsator.android.facades.AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  /**
   * The field named sessionManager takes a UserLogoutManager. The caller hands it the graph's
   * single instance, the same object every other user of userLogoutManagerProvider receives.
   */
  public static void injectSessionManager(SplashActivity instance, shared.app.core.managers.UserLogoutManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * settingsHolder receives the AppDataFacade singleton, which is also one of the two facades
   * inside the DataFacadeManager that injectDataFacadeManager stores.
   */
  public static void injectSettingsHolder(SplashActivity instance, com.ralsator.android.facades.AppDataFacade settingsHolder) {
    instance.settingsHolder = settingsHolder;
  }

  public static void injectProfileFacade(SplashActivity instance, com.ralsator.android.facades.ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  /**
   * The caller builds a new AuthRestClient for each splash injection rather than taking one from
   * the graph.
   */
  public static void injectAuthRestClient(SplashActivity instance, common.app.core.network.AuthRestClient authRestClient) {
    instance.authRestClient = authRestClient;
  }

  public static void injectSecurity2FAUtil(SplashActivity instance, com.ralsator.android.core.utils.legacy.Security2FAUtil security2FAUtil) {
    instance.security2FAUtil = security2FAUtil;
  }

  public static void injectSecurity2FAManager(SplashActivity instance, app.client.core.manager.Security2FAManager security2FAManager) {
    instance.security2FAManager = security2FAManager;
  }
}
