/*
 * Builds and hands out the objects that the older activities, screens, services and view models
 * depend on. getInstance creates the single graph; its constructor stores the application context
 * and runs initialize, which wraps each SwitchingProvider in DoubleCheck so that an object is
 * built on its first get and reused afterwards. Each inject overload is chosen at compile time by
 * the argument's static type and writes fields on the object it is given. Those values are a mix
 * of cached singletons, objects fetched from the Hilt graph through AppGraphEntryPoint, and
 * objects made fresh for that one call. A few shared objects sit outside the providers: the
 * reset-password model and the car wash facade are made lazily, and several facades are made by
 * field initializers.
 */
package com.ralsator.android.controllers.application;

import app.mobile.core.facades.TransactionFacade;
import android.app.Application;
import android.content.Context;
import app.core.network.manager.state.NetworkManagerState;
import app.di.ServicesModule;
import app.main.core.managers.DynamicOverlayManager;
import app.remote.AccountRestClient;
import app.shared.core.facade.ServiceFacade;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ralsator.android.controllers.activity.BaseActivity;
import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.activity.BaseActivity2_MembersInjector;
import com.ralsator.android.controllers.activity.BaseActivity_MembersInjector;
import com.ralsator.android.controllers.activity.FeedbackActivity;
import com.ralsator.android.controllers.screen.transaction_details.BaseDetailsScreen;
import com.ralsator.android.controllers.screen.TransactionHistoryScreen;
import com.ralsator.android.viewmodels.TransactionHistoryViewModel;
import com.ralsator.android.controllers.activity.FeedbackActivity_MembersInjector;
import com.ralsator.android.controllers.activity.FuelSavingsActivity;
import com.ralsator.android.controllers.activity.ReacceptLegalTermsActivity;
import com.ralsator.android.controllers.activity.SplashActivity;
import com.ralsator.android.controllers.activity.SplashActivity_MembersInjector;
import com.ralsator.android.core.utils.legacy.ObscuredPreferencesProvider;
import com.ralsator.android.core.utils.legacy.SESharedPreferences;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;
import com.ralsator.android.core.utils.legacy.Security2FAUtil_Factory;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.facades.DataFacadeManager;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager_Factory;
import com.ralsator.android.models.domain.ResetPasswordDM;
import com.ralsator.android.models.domain.ToolBarConfigurationDM;
import com.ralsator.android.models.view.AccountSuspendedVM;
import com.ralsator.android.models.view.FullScreenWebVM;
import com.ralsator.android.models.view.FullScreenWebVM_MembersInjector;
import com.ralsator.android.models.view.CanadaAgeVerificationVM;
import com.ralsator.android.models.view.AddAccountRequestVM;
import com.ralsator.android.models.view.ProfileVM;
import com.ralsator.android.models.view.ProfileVM_MembersInjector;
import com.ralsator.android.models.view.AddAccountRequestVM_MembersInjector;
import com.ralsator.android.models.server.AddAccountRequestSM;
import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.controllers.activity.WelcomeActivity_MembersInjector;
import com.ralsator.android.controllers.activity.HowItWorksActivity;
import com.ralsator.android.controllers.activity.HowItWorksActivity_MembersInjector;
import com.ralsator.android.controllers.activity.PostFacebookLoginActivity;
import com.ralsator.android.controllers.activity.PostFacebookLoginActivity_MembersInjector;
import app.core.common.manager.FacebookLoginManager;
import core.app.base.managers.AuthTokenManager;
import shared.app.core.dto.AccountDTO;
import com.ralsator.android.models.view.CanadaAgeVerificationVM_MembersInjector;
import com.ralsator.android.models.view.AccountSuspendedVM_MembersInjector;
import com.ralsator.android.models.view.AddRewardCardItemVM;
import com.ralsator.android.models.view.AddRewardCardVM;
import com.ralsator.android.models.view.AddRewardCardVM_MembersInjector;
import com.ralsator.android.models.view.FeatureItemVM;
import com.ralsator.android.models.view.FeatureItemVM_MembersInjector;
import com.ralsator.android.models.view.FiltersDialogVM;
import com.ralsator.android.models.view.FiltersDialogVM_MembersInjector;
import com.ralsator.android.models.view.ForceUpgradeVM;
import com.ralsator.android.models.view.ForceUpgradeVM_MembersInjector;
import com.ralsator.android.models.view.HeaderVM;
import com.ralsator.android.models.view.HeaderVM_MembersInjector;
import com.ralsator.android.models.view.PolicyVM;
import com.ralsator.android.models.view.PolicyVM_MembersInjector;
import com.ralsator.android.models.view.MSPWhereCanITryVM;
import com.ralsator.android.models.view.MSPWhereCanITryVM_MembersInjector;
import com.ralsator.android.controllers.activity.SignInActivity;
import com.ralsator.android.controllers.activity.SignInActivity_MembersInjector;
import com.ralsator.android.models.view.SignInVM;
import com.ralsator.android.models.view.SignInVM_MembersInjector;
import common.app.core.helpers.KochavaHelper;
import common.app.core.facades.RewardsCatalogFacade;
import app.main.core.utils.GoogleUtil;
import com.ralsator.android.models.view.ResetPasswordVM;
import com.ralsator.android.models.view.ResetPasswordVM_MembersInjector;
import app.common.core.base.prefs.Prefs;
import common.app.core.network.AuthRestClient;
import com.ralsator.android.models.view.RedeemedRewardDetailVM;
import com.ralsator.android.models.view.RedeemedRewardDetailVM_MembersInjector;
import com.ralsator.android.models.view.SEBaseViewModel_MembersInjector;
import com.ralsator.android.models.view.SaveToAndroidPayVM;
import com.ralsator.android.models.view.SaveToAndroidPayVM_MembersInjector;
import com.ralsator.android.models.view.StoreItemVM;
import com.ralsator.android.models.view.StoreItemVM_MembersInjector;
import com.ralsator.android.models.view.SvelBaseViewModel;
import com.ralsator.android.models.view.SvelBaseViewModel_MembersInjector;
import com.ralsator.android.models.view.TroubleShootVM;
import com.ralsator.android.secommon.util.ApplicationReferenceUtil;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.viewmodels.CombineAccountsOptionsViewModel;
import com.ralsator.android.viewmodels.CombineAccountsOptionsViewModel_MembersInjector;
import com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel;
import com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel_MembersInjector;
import com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel;
import com.ralsator.android.viewmodels.PasscodeConfirmStateViewModel;
import com.ralsator.android.viewmodels.PasscodeEntryStateViewModel;
import com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel;
import com.ralsator.android.viewmodels.PasscodeVerificationViewModel;
import com.ralsator.android.viewmodels.PunchCardViewModel;
import com.ralsator.android.viewmodels.SecurityViewModel;
import com.ralsator.android.viewmodels.TransactionDetailsViewModel;
import com.ralsator.android.viewmodels.TransactionHistoryDetailsViewModel;
import com.ralsator.android.viewmodels.TransactionHistoryPageViewModel;
import com.ralsator.android.viewmodels.WelcomeOverlayViewModel;
import com.ralsator.android.viewmodels.WelcomeOverlayViewModel_MembersInjector;
import com.ralsator.android.views.PointsRing;
import core.app.base.utils.DeepLinkParsingUtility;
import dagger.hilt.android.EntryPointAccessors;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lib.shared.app.managers.CombineAccountsManager;
import common.app.core.helpers.PayStates;
import common.app.core.facade.MyRewardsFacade;
import shared.app.core.managers.UserLogoutManager;
import wallet.WalletConfigImpl;
import com.ralsator.android.models.view.StoreLocatorVM;
import com.ralsator.android.models.view.StoreLocatorVM_MembersInjector;
import com.ralsator.android.models.view.StoreDetailVM;
import com.ralsator.android.models.view.StoreDetailVM_MembersInjector;
import com.ralsator.android.models.view.FuelGradesBaseViewModel_MembersInjector;
import app.shared.lib.common.analytics.MixpanelCommonHelper;
import app.main.core.facades.JustForYouFacade;
import app.main.core.facades.DealCategoriesFacade;
import app.main.core.facades.PromotionsFacade;
import shared.app.base.facade.CouponsFacade;
import app.main.core.facades.DealCategoryItemsFacade;
import app.main.core.managers.SelectStoreManager;
import app.mobile.core.facades.StoresFacade;
import app.common.core.base.dialogs.BottomSheetDialogManager;
import common.app.core.utilities.CoachMarkUtil;
import shared.app.core.facades.TransferTokenFacade;
import core.app.base.manager.CarWashManager;
import com.ralsator.android.models.view.DealsVM;
import com.ralsator.android.models.view.DealsVM_MembersInjector;
import com.ralsator.android.models.view.DealCategoryItemsVM;
import com.ralsator.android.models.view.DealCategoryItemsVM_MembersInjector;
import com.ralsator.android.models.view.DealCategoryVM;
import com.ralsator.android.models.view.DealCategoryVM_MembersInjector;
import com.ralsator.android.models.view.BonusOfferItemVM;
import com.ralsator.android.models.view.BonusOfferItemVM_MembersInjector;
import com.ralsator.android.models.view.CouponItemVM;
import com.ralsator.android.models.view.CouponItemVM_MembersInjector;
import com.ralsator.android.models.view.RebateOfferItemVM;
import com.ralsator.android.models.view.RebateOfferItemVM_MembersInjector;
import com.ralsator.android.models.view.PromotionItemVM;
import com.ralsator.android.models.view.PromotionItemVM_MembersInjector;
import com.ralsator.android.models.view.SelectAStoreVM;
import com.ralsator.android.models.view.SelectAStoreVM_MembersInjector;
import com.ralsator.android.models.view.WelcomeVM;
import com.ralsator.android.models.view.WelcomeVM_MembersInjector;
import app.main.core.utils.SelectStoreUtil;
import core.app.base.util.barcode.BarcodeViewUtil;
import common.app.core.managers.SelfHelpManager;
import common.helper.app.util.CountryUtils;
import lib.app.core.rest.DealCategoryItemsRestClient;
import com.ralsator.android.models.view.PreferencesVM;
import com.ralsator.android.models.view.PreferencesVM_MembersInjector;
import com.ralsator.android.models.view.FacebookMergeVM;
import com.ralsator.android.models.view.MyRewardsVM;
import com.ralsator.android.models.view.MyRewardsVM_MembersInjector;
import com.ralsator.android.models.view.RedeemedRewardVM;
import com.ralsator.android.models.view.RedeemedRewardVM_MembersInjector;
import shared.app.base.facade.CouponsFacade;
import core.app.base.util.barcode.BarcodeViewUtil;
import com.ralsator.android.models.view.FacebookMergeVM_MembersInjector;
import shared.app.core.facade.FuelHubFacade;
import app.core.common.facades.HomeScreenFeedFacade;
import app.client.core.manager.Security2FAManager;
import lib.app.core.util.RecommendationObserver;
import lib.app.core.manager.PromotionManager;
import lib.app.core.util.SdkBridge;
import app.ui.MarketingCloudUtil;
import lib.app.core.managers.SevenWalletManager;
import lib.app.core.ui.BottomNavHelper;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.DashboardActivity_MembersInjector;
import com.ralsator.android.models.view.AccountDrawerVM;
import com.ralsator.android.models.view.AccountDrawerVM_MembersInjector;
import com.ralsator.android.viewmodels.DashboardViewModel;
import com.ralsator.android.models.view.OTPVerificationVM;
import com.ralsator.android.models.view.OTPVerificationVM_MembersInjector;
import com.ralsator.android.secommon.managers.DataRefreshManager;
import app.main.core.utils.GoogleUtil;
import com.kochava.base.Tracker;
import core.mobile.base.managers.FuelWebSocket;
import lib.app.shared.manager.FuelRewardsManager;
import com.ralsator.android.viewmodels.HowItWorksMenuViewModel;
import com.ralsator.android.viewmodels.SevenNowWebViewModel;

/**
 * Dependency graph of the legacy screens, view models and services, written in the form Dagger
 * generates (fastInit: one SwitchingProvider). App-wide objects are singletons of this graph;
 * every legacy class that calls inject(this) gets its fields set through its MembersInjector.
 * The static accessors return the one instance, built on first use from the application context.
 */
public final class ApplicationComponent2 {
  /**
   * Holds the one graph once getInstance has built it. Nothing in this class resets it, so it
   * stays set for the life of the process, along with every singleton its providers have cached.
   */
  private static ApplicationComponent2 instance;

  /**
   * Fixed at construction to whatever ApplicationReferenceUtil returned on the first getInstance
   * call. Every provider case that takes a context, and every Prefs, BiometricManager or
   * CryptographyManager made by the inject methods, uses this one context.
   */
  private final Context applicationContext;

  /**
   * Each Provider field from here down is null until initialize assigns it a DoubleCheck around a
   * SwitchingProvider. Because initialize runs in the constructor, the fields are set before any
   * caller can reach the graph through getInstance. Case 0 builds the object stored here, and it
   * is written into every activity's account status field.
   */
  private Provider<NetworkManagerState> networkManagerStateProvider;

  /**
   * Case 1. AlertDialogManager, DynamicOverlayManager, LoadingSpinnerDialogManager,
   * FuelRewardsManager, Security2FAManager and CarWashManager all read this provider when they are
   * built, so the first get of any of them also creates the NavigationManager.
   */
  private Provider<NavigationManager> navigationManagerProvider;

  /**
   * Case 15. The passcode view models, the terms view models and Security2FAManager (case 42) all
   * take this one util, so they work against the same object.
   */
  private Provider<Security2FAUtil> security2FAUtilProvider;

  /**
   * Case 16. Building it pulls in AppDataFacade, AppConfigFacade and ProfileFacade, and
   * Security2FAManager depends on it in turn.
   */
  private Provider<UserLogoutManager> userLogoutManagerProvider;

  /**
   * Case 17. It needs ProfileFacade at build time. It is written into SaveToAndroidPayVM, and
   * therefore into StoresListVM, into the dashboard's sessionTracker field, and into
   * AccountDrawerVM through its provider list.
   */
  private Provider<PayStates> payStatesProvider;

  /**
   * Case 30. Among the singletons here it is the one with the most users: fuel screens and view
   * models, deal and coupon items, the dashboard, and CarWashMenuScreen's carWashService field.
   */
  private Provider<FuelRewardsManager> fuelRewardsManagerProvider;

  /**
   * Case 49. JustForYouFacade is shared by the deals, home and bonus-offer view models, the splash
   * screen and the car wash screen, and some of these store it under other field names, such as
   * rfyFacade.
   */
  private Provider<JustForYouFacade> justForYouFacadeProvider;

  /**
   * Case 50. Given to DealsVM directly and to AgeVerificationVM as a provider.
   */
  private Provider<DealCategoriesFacade> dealCategoriesFacadeProvider;

  /**
   * Case 51. PromotionsVM and DealsVM share this facade.
   */
  private Provider<PromotionsFacade> promotionsFacadeProvider;

  /**
   * Case 52. MyRewardsVM, CouponsVM and CouponItemVM share this one coupons facade.
   */
  private Provider<CouponsFacade> couponsFacadeProvider;

  /**
   * Case 53. Shared by FuelHubViewModel, the select-a-store step and DealCategoryItemsVM.
   */
  private Provider<DealCategoryItemsFacade> dealCategoryItemsFacadeProvider;

  /**
   * Case 54. One SelectStoreManager for the graph, shared by the splash screen, the deal and store
   * view models and the price-lock store list, so a store chosen through one of them sits in the
   * same object the others hold.
   */
  private Provider<SelectStoreManager> selectStoreManagerProvider;

  /**
   * Case 55. StoresFacade also sits inside each new SelectStoreUtil that this class builds, so
   * those utils all wrap this same facade.
   */
  private Provider<StoresFacade> storesFacadeProvider;

  /**
   * Case 56. Shared by the select-a-store step, StoreDetailVM's fuel-grades layer,
   * CarWashMenuScreen and PayForFuelVM.
   */
  private Provider<BottomSheetDialogManager> bottomSheetDialogManagerProvider;

  /**
   * Case 57. It is built from the application context, and within this class only
   * DealCategoryItemsVM receives it.
   */
  private Provider<CoachMarkUtil> coachMarkUtilProvider;

  /**
   * Case 58. Within this class only PromotionItemVM receives it.
   */
  private Provider<TransferTokenFacade> transferTokenFacadeProvider;

  /**
   * Case 59. CarWashManager is built with its own FuelWebSocket, so it does not share a socket
   * object with FuelRewardsManager even though both wrap the same repository.
   */
  private Provider<CarWashManager> carWashManagerProvider;

  /**
   * Case 40. Building it also resolves ServiceFacade (case 13) and the fuel API from the Hilt
   * graph.
   */
  private Provider<FuelHubFacade> fuelHubFacadeProvider;
  /**
   * Set by a field initializer, which Java runs before the constructor body, and therefore before
   * initialize, while appGraphEntryPointProvider is still null. The lambda reads that field only
   * when the facade invokes it, so the fuel API is fetched at that later point rather than at
   * construction. The same facade object goes to FuelPriceLockViewModel and to
   * FuelPriceLockReLockNewPriceViewModel.
   */
  private final shared.app.core.facade.FuelPriceLockFacade fuelPriceLockFacade = new shared.app.core.facade.FuelPriceLockFacade(() -> this.appGraphEntryPointProvider.get().fuelApi());

  /**
   * Case 41. The FCM listener service (as walletLoader), HomeViewModel and the dashboard (as
   * homeFeedRepo) all hold this one facade.
   */
  private Provider<HomeScreenFeedFacade> homeScreenFeedFacadeProvider;

  /**
   * Case 42. Its construction reaches Security2FAUtil, NavigationManager and UserLogoutManager.
   * The dashboard stores it in the field named overlayManager.
   */
  private Provider<Security2FAManager> security2FAManagerProvider;

  /**
   * Case 43. Within this class only the dashboard's overlayLauncher field receives it.
   */
  private Provider<RecommendationObserver> recommendationObserverProvider;

  /**
   * Case 44. Within this class only the dashboard receives it, as promoManager.
   */
  private Provider<PromotionManager> promotionManagerProvider;

  /**
   * Case 45. Within this class only the dashboard receives it.
   */
  private Provider<SdkBridge> sdkBridgeProvider;

  /**
   * Case 47. The value is not constructed here but fetched from the Hilt graph, so the legacy
   * users below and the Hilt users receive what the entry point returns.
   */
  private Provider<MarketingCloudUtil> marketingCloudUtilProvider;

  /**
   * Case 48. AccountDrawerVM and PayForFuelVM get this provider, and CarWashScreen gets a Lazy
   * around it, so the wallet manager is only built when one of them first asks for it.
   */
  private Provider<SevenWalletManager> sevenWalletManagerProvider;

  /**
   * Case 2. Every MixpanelHelper and every MixpanelCommonHelper made in this class wraps the
   * object cached here, so all analytics go through a single MixpanelAPI.
   */
  private Provider<MixpanelAPI> mixpanelAPIProvider;

  /**
   * Case 3. It is built over the cached MixpanelAPI. Many inject methods write it twice, once
   * through a base injector and once through the class's own, and both writes store this same
   * object.
   */
  private Provider<MixpanelHelper> mixpanelHelperProvider;

  /**
   * Case 4. It needs NavigationManager at build time. It also sits inside the NavigationObserver
   * made for the overlay intent service.
   */
  private Provider<DynamicOverlayManager> dynamicOverlayManagerProvider;

  /**
   * Case 5. It is built from the application context. It is wrapped by each new BottomNavHelper
   * and SelfHelpManager, and passed as a provider to PunchRewardVM.
   */
  private Provider<DeepLinkParsingUtility> deepLinkParsingUtilityProvider;

  /**
   * Case 6. It comes from SelfCheckoutManager_Factory.newInstance. FuelHubViewModel stores it as
   * walletFacade, and AddMspPhoneNumberViewModel stores it as helper.
   */
  private Provider<SelfCheckoutManager> selfCheckoutManagerProvider;

  /**
   * Case 7. It is built first whenever ProfileFacade, PayStates or UserLogoutManager is needed,
   * and it is paired with ProfileFacade in every DataFacadeManager made here.
   */
  private Provider<AppDataFacade> appDataFacadeProvider;

  /**
   * Case 8. It is built over AppDataFacade, and most inject methods use it, sometimes under names
   * such as punchCardManager, accountRepository or configHelper.
   */
  private Provider<ProfileFacade> profileFacadeProvider;

  /**
   * Case 9. It is built over NavigationManager and shared by the screens and view models that show
   * alerts.
   */
  private Provider<AlertDialogManager> alertDialogManagerProvider;

  /**
   * Case 10. It caches the Hilt entry point, so it is looked up once here. The account client,
   * Marketing Cloud helper, token manager, fuel API, socket repository and location repositories
   * are all reached through it.
   */
  private Provider<AppGraphEntryPoint> appGraphEntryPointProvider;

  /**
   * Case 11. It is taken from the Hilt graph through the entry point rather than constructed.
   */
  private Provider<AccountRestClient> accountRestClientProvider;

  /**
   * Case 12. It has no dependencies, and nearly every view model here shares it.
   */
  private Provider<AppConfigFacade> appConfigFacadeProvider;

  /**
   * Case 13. It wraps a ServicesRestClient built over the Hilt graph's user-services API, and
   * FuelHubFacade (case 40) is built over it.
   */
  private Provider<ServiceFacade> serviceFacadeProvider;

  /**
   * Case 14. It is shared by the combine-accounts view models, ProfileVM, the phone-entry screen
   * and view model, and AccountDrawerVM.
   */
  private Provider<CombineAccountsManager> combineAccountsManagerProvider;

  /**
   * Case 18. It is built over NavigationManager.
   */
  private Provider<LoadingSpinnerDialogManager> loadingSpinnerDialogManagerProvider;

  /**
   * Case 19. The rewards view models share it, and so does each new WalletFeedItemManager made
   * here.
   */
  private Provider<MyRewardsFacade> myRewardsFacadeProvider;

  /**
   * Case 20. The three activities, WelcomeVM, PostFacebookLoginVM, the social verification flows,
   * the splash screen and AccountDrawerVM all receive this one FacebookLoginManager.
   */
  private Provider<FacebookLoginManager> facebookLoginManagerProvider;

  /**
   * Case 61. Within this class only MyRewardsVM receives this cached util. The offer item view
   * models each get their own new BarcodeViewUtil instead.
   */
  private Provider<BarcodeViewUtil> barcodeViewUtilProvider;

  /**
   * Case 70. The reward browse, tier, detail and catalogue view models all share it.
   */
  private Provider<RewardsCatalogFacade> rewardsCatalogFacadeProvider;


  /**
   * Java runs every field initializer before this body. That includes the DoubleCheck fields
   * declared further down, such as dealsFeedFacadeProvider, pointStreakFacadeProvider and
   * otpManagerProvider, so they already exist when initialize runs. The context is stored first,
   * so it is set before any provider could be asked for an object.
   */
  private ApplicationComponent2(Context applicationContext) {
    this.applicationContext = applicationContext;
    initialize();
  }

  /**
   * Synchronized on the class, so two threads racing on the first call cannot build two graphs.
   * The context taken here is kept for good, so the application reference has to be set before the
   * first call. For example, calling this from a field initializer of the Application class would
   * capture whatever that reference holds at that moment.
   */
  public static synchronized ApplicationComponent2 getInstance() {
    if (instance == null) {
      instance = new ApplicationComponent2(ApplicationReferenceUtil.Companion.getApplication());
    }
    return instance;
  }

  /**
   * getComponent, getAppComponent, component, getApplicationComponent and get all return
   * getInstance's result. Every call site therefore shares one graph, whichever name it uses.
   */
  public static ApplicationComponent2 getComponent() {
    return getInstance();
  }

  public static ApplicationComponent2 getAppComponent() {
    return getInstance();
  }

  public static ApplicationComponent2 component() {
    return getInstance();
  }

  public static ApplicationComponent2 getApplicationComponent() {
    return getInstance();
  }

  public static ApplicationComponent2 get() {
    return getInstance();
  }

  /**
   * Returns the cached MixpanelAPI of case 2, building it on the first call.
   */
  public MixpanelAPI getMixpanel() {
    return mixpanelAPIProvider.get();
  }

  /** The attribution SDK's settings for this app. */
  public Tracker.Configuration getKochavaConfiguration() {
    // Builds a new Configuration from the stored application context on every call; nothing here
    // caches it.
    return new Tracker.Configuration(applicationContext);
  }

  /** The session settings of the wallet SDK: its user, device and tokens. */
  public WalletConfigImpl getSession() {
    // Also a new object on each call. It is a different object from the WalletConfigImpl that case
    // 2 passes to provideMixpanel.
    return new WalletConfigImpl();
  }

  public DataFacadeManager getDataFacadeManager() {
    // Builds a new DataFacadeManager on each call, but its two facades are the graph's singletons.
    // For example, two calls yield two distinct managers that share one ProfileFacade and one
    // AppDataFacade. AppStartupTask's refresh goes through this method, so it uses its own manager
    // over those same facades.
    return new DataFacadeManager(profileFacadeProvider.get(), appDataFacadeProvider.get());
  }

  /**
   * On first use this triggers case 30, whose constructor also needs NavigationManager,
   * AppConfigFacade and two objects from the Hilt graph, so the first call may build all of them.
   */
  public FuelRewardsManager getFuelRewardsManager() {
    return fuelRewardsManagerProvider.get();
  }

  /**
   * The service injections below mix cached singletons with objects made fresh per call. This one
   * writes only the app state, set to the shared AppDataFacade.
   */
  public void inject(com.ralsator.android.services.FCMIDListenerIntentService instance) {
    com.ralsator.android.services.FCMIDListenerIntentService_MembersInjector.injectAppState(instance, appDataFacadeProvider.get());
  }

  /**
   * The field named accountRepository takes the MarketingCloudUtil singleton, which case 47 took
   * from the Hilt graph.
   */
  public void inject(com.ralsator.android.services.FCMRegistrationIntentService instance) {
    com.ralsator.android.services.FCMRegistrationIntentService_MembersInjector.injectAccountRepository(instance, marketingCloudUtilProvider.get());
    com.ralsator.android.services.FCMRegistrationIntentService_MembersInjector.injectUserState(instance, appDataFacadeProvider.get());
    // A new LocationPrefsFacade for each service injection, built over two objects from the Hilt
    // graph. Only the facade wrapper is new; the entry point that supplies the two repositories is
    // the cached one.
    com.ralsator.android.services.FCMRegistrationIntentService_MembersInjector.injectLocationPrefs(instance, new app.core.common.facades.LocationPrefsFacade(appGraphEntryPointProvider.get().mobileDeviceRepository(), appGraphEntryPointProvider.get().secureObjectCache()));
    com.ralsator.android.services.FCMRegistrationIntentService_MembersInjector.injectAnalyticsLogger(instance, mixpanelHelperProvider.get());
  }

  /**
   * The TokenRegistrationService gets its own new LocationPrefsFacade over the same two Hilt
   * repositories, so it is separate from the one given to any other service.
   */
  public void inject(com.ralsator.android.services.GCMRegistrationIntentService instance) {
    com.ralsator.android.services.GCMRegistrationIntentService_MembersInjector.injectAppRepository(instance, appDataFacadeProvider.get());
    com.ralsator.android.services.GCMRegistrationIntentService_MembersInjector.injectTokenRegistrationService(instance, new com.ralsator.android.managers.TokenRegistrationService(new app.core.common.facades.LocationPrefsFacade(appGraphEntryPointProvider.get().mobileDeviceRepository(), appGraphEntryPointProvider.get().secureObjectCache())));
  }

  /**
   * ProfileFacade goes into both the punchCardManager and the accountRepository fields, so the two
   * names refer to one object.
   */
  public void inject(com.ralsator.android.services.GCMListenerIntentService instance) {
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectPunchCardManager(instance, profileFacadeProvider.get());
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectRewardsService(instance, myRewardsFacadeProvider.get());
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectAppRepository(instance, appDataFacadeProvider.get());
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectAccountRepository(instance, profileFacadeProvider.get());
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectDeepLinkRouter(instance, deepLinkParsingUtilityProvider.get());
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectPushNotificationHandler(instance, dynamicOverlayManagerProvider.get());
    // Written straight to the field rather than through the members injector. The SessionState is
    // new, but it wraps the shared AppDataFacade.
    instance.sessionState = new com.ralsator.android.helpers.SessionState(appDataFacadeProvider.get());
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectIntentHelper(instance, mixpanelHelperProvider.get());
    // The PushTriggerHandler is new per service, but it takes the review prompt manager from the
    // same entry point that PendingPromptHelper queries.
    com.ralsator.android.services.GCMListenerIntentService_MembersInjector.injectNotificationDispatcher(instance, new app.core.common.managers.PushTriggerHandler(appGraphEntryPointProvider.get().appReviewPromptManager()));
  }

  /**
   * The overlay intent service gets a new DynamicOverlayFacade, the shared DynamicOverlayManager,
   * and a new NavigationObserver wrapping that same manager.
   */
  public void inject(com.ralsator.android.services.DynamicOverlayIntentService instance) {
    com.ralsator.android.services.DynamicOverlayIntentService_MembersInjector.injectOverlayConfig(instance, new app.main.core.facades.DynamicOverlayFacade());
    com.ralsator.android.services.DynamicOverlayIntentService_MembersInjector.injectOverlayRepository(instance, dynamicOverlayManagerProvider.get());
    com.ralsator.android.services.DynamicOverlayIntentService_MembersInjector.injectOverlayServer(instance, new app.core.common.remote.NavigationObserver(dynamicOverlayManagerProvider.get()));
  }

  /**
   * Sets fifteen fields. All but three come from cached providers; the AccountDAO, the
   * PushTriggerHandler and the LocationPrefsFacade are the only objects new to this call.
   */
  public void inject(com.ralsator.android.services.FCMListenerIntentService instance) {
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectAccountDao(instance, new com.ralsator.android.mco.model.AccountDAO());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectAccountRepository(instance, profileFacadeProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectWalletLoader(instance, homeScreenFeedFacadeProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectClosestStoreLoader(instance, serviceFacadeProvider.get());
    // pointStreakFacadeProvider is declared lower in the class, but as a field initializer it was
    // set before the constructor body ran, so it is ready here.
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectPointStreakLoader(instance, pointStreakFacadeProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectRewardsManager(instance, myRewardsFacadeProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectStoreLoader(instance, fuelHubFacadeProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectUserState(instance, appDataFacadeProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectAccountState(instance, networkManagerStateProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectDeepLinkResolver(instance, deepLinkParsingUtilityProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectPushRouter(instance, dynamicOverlayManagerProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectInAppHandler(instance, new app.core.common.managers.PushTriggerHandler(appGraphEntryPointProvider.get().appReviewPromptManager()));
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectLocationPrefs(instance, new app.core.common.facades.LocationPrefsFacade(appGraphEntryPointProvider.get().mobileDeviceRepository(), appGraphEntryPointProvider.get().secureObjectCache()));
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectSfmcHandler(instance, marketingCloudUtilProvider.get());
    com.ralsator.android.services.FCMListenerIntentService_MembersInjector.injectAnalyticsLogger(instance, mixpanelHelperProvider.get());
  }

  /**
   * Only the Marketing Cloud helper is written; no navigation manager is set for this view model.
   */
  public void inject(com.ralsator.android.viewmodels.InboxViewModel instance) {
    instance.marketingCloudUtil = marketingCloudUtilProvider.get();
  }

  /**
   * dataFacadeManager comes from getDataFacadeManager, so it is a new manager over the shared
   * facades. mSessionManager takes the MixpanelHelper singleton.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.mSessionManager = mixpanelHelperProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    instance.dataFacadeManager = getDataFacadeManager();
    instance.mUserLogoutManager = userLogoutManagerProvider.get();
  }

  /**
   * Only the base navigation manager is set for the country view model.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * resetPasswordDM() returns the single model this graph keeps, so this view model,
   * ResetPasswordVM and SignInActivity all hold the same object. Prefs is new per injection.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationForgotPasswordViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.prefs = new Prefs(applicationContext);
    instance.accountRestClient = accountRestClientProvider.get();
    instance.resetPasswordDM = resetPasswordDM();
  }

  /**
   * The alert dialog manager is the shared one; the drop-down dialog manager is new per screen.
   */
  public void inject(com.ralsator.android.views.screen.UserAuthenticationForgotPasswordScreen instance) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.dropDownDialogManager = new shared.widgets.ui.core.dialogs.DropDownDialogManager();
  }

  /**
   * Each sign-in view model gets new objects: a UserAuthenticationFacade over a new
   * AuthRestClient, a BiometricManager, and an AuthTokenManager wrapping the Hilt token manager.
   * Only the profile, analytics and config objects are shared.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationSignInViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.biometricManager = new shared.core.app.managers.BiometricManager(applicationContext);
    instance.userAuthenticationFacade = new modules.app.core.facades.UserAuthenticationFacade(new AuthRestClient());
    instance.mAuthTokenManager = new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager());
    instance.profileFacade = profileFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
  }

  /**
   * The sign-in screen gets a new secommon PushNotificationManager per screen, along with the
   * shared alert dialog manager.
   */
  public void inject(com.ralsator.android.views.screen.UserAuthenticationSignInScreen instance) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.pushNotificationManager = new com.ralsator.android.secommon.managers.PushNotificationManager();
  }

  /**
   * navigationHelper receives lib.app.core's PushNotificationManager, a different class from the
   * secommon one the sign-in screen receives. accountHelper takes the shared
   * CombineAccountsManager.
   */
  public void inject(com.ralsator.android.views.screen.UserAuthenticationPhoneNumberEntryScreen instance) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.navigationHelper = new lib.app.core.managers.PushNotificationManager();
    instance.accountHelper = combineAccountsManagerProvider.get();
  }

  /**
   * The facade and its REST client are new per view model; the CombineAccountsManager is the
   * shared one from case 14.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationPhoneNumberEntryViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.userAuthenticationFacade = new modules.app.core.facades.UserAuthenticationFacade(new AuthRestClient());
    instance.combineAccountsManager = combineAccountsManagerProvider.get();
  }

  /**
   * Like the phone-entry view model, it gets a new UserAuthenticationFacade over a new
   * AuthRestClient.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.userAuthenticationFacade = new modules.app.core.facades.UserAuthenticationFacade(new AuthRestClient());
  }

  /**
   * A new CombineAccountFacade per view model here. The OTP and lookup view models instead share
   * the graph's single one from combineAccountFacadeProvider.
   */
  public void inject(com.ralsator.android.viewmodels.VerificationAccountsViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.combineAccountFacade = new lib.app.core.facades.CombineAccountFacade();
    instance.combineAccountManager = combineAccountsManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * It gets a new AuthRestClient and a new AuthTokenManager over the Hilt token manager, plus the
   * shared profile facade and MixpanelHelper.
   */
  public void inject(com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.authRestClient = new AuthRestClient();
    instance.mAuthTokenManager = new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager());
    instance.profileFacade = profileFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * authRepository is given the FacebookLoginManager singleton of case 20, the same object that
   * WelcomeVM and the three Facebook-related activities receive.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.authRestClient = new AuthRestClient();
    instance.mAuthTokenManager = new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager());
    instance.profileFacade = profileFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.authRepository = facebookLoginManagerProvider.get();
  }

  /**
   * SvelBaseViewModel's injector writes the two base fields first, then SignUpVM's own injector
   * writes the rest. Prefs, GoogleUtil, KochavaHelper, both push and picker managers, the overlay
   * facade and the MixpanelCommonHelper are new per call.
   */
  public void inject(com.ralsator.android.models.view.SignUpVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    // Built inline with the same two facades getDataFacadeManager uses, so it is equal in makeup
    // to that method's result but is a separate object.
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectDataFacadeManager(instance, new DataFacadeManager(profileFacadeProvider.get(), appDataFacadeProvider.get()));
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectPrefs(instance, new Prefs(applicationContext));
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectGoogleUtil(instance, new GoogleUtil());
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectKochava(instance, new KochavaHelper());
    // A new MixpanelCommonHelper per injection, but it wraps the cached MixpanelAPI, so its events
    // still go to the single Mixpanel instance.
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectMixpanelCommonHelper(instance, new MixpanelCommonHelper(mixpanelAPIProvider.get()));
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectPushNotificationManager(instance, new com.ralsator.android.secommon.managers.PushNotificationManager());
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectMPickerDialogManager(instance, new app.main.core.managers.PickerDialogManager());
    com.ralsator.android.models.view.SignUpVM_MembersInjector.injectDynamicOverlayFacade(instance, new app.main.core.facades.DynamicOverlayFacade());
  }

  /**
   * It gets a new UserAuthenticationFacade, AuthRestClient, KochavaHelper, Prefs and push manager.
   * The Facebook login manager, logout manager, overlay manager and dialog managers are the shared
   * ones.
   */
  public void inject(com.ralsator.android.models.view.PostFacebookLoginVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectMFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectDataFacadeManager(instance, new DataFacadeManager(profileFacadeProvider.get(), appDataFacadeProvider.get()));
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectMAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectPushNotificationManager(instance, new com.ralsator.android.secommon.managers.PushNotificationManager());
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectKochavaHelper(instance, new KochavaHelper());
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectPrefs(instance, new Prefs(applicationContext));
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectUserAuthenticationFacade(instance, new modules.app.core.facades.UserAuthenticationFacade(new AuthRestClient()));
    com.ralsator.android.models.view.PostFacebookLoginVM_MembersInjector.injectMUserLogoutManager(instance, userLogoutManagerProvider.get());
  }

  /**
   * The field named loginHelper takes the shared FacebookLoginManager. The biometric prompt
   * manager is new per view model and built from the application context.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.biometricPromptManager = new shared.core.app.managers.BiometricManager(applicationContext);
    instance.userAuthenticationFacade = new modules.app.core.facades.UserAuthenticationFacade(new AuthRestClient());
    instance.loginHelper = facebookLoginManagerProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * Prefs is created fresh from the application context. The navigation manager, facades,
   * FuelRewardsManager and SelfCheckoutManager are graph singletons.
   */
  public void inject(HowItWorksMenuViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.profileFacade = profileFacadeProvider.get();
    instance.serviceFacade = serviceFacadeProvider.get();
    instance.fuelRewardsManager = fuelRewardsManagerProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.prefs = new Prefs(applicationContext);
    instance.selfCheckoutManager = selfCheckoutManagerProvider.get();
  }

  /**
   * The AuthTokenManager is a new wrapper around the Hilt token manager, as is every
   * AuthTokenManager this class builds.
   */
  public void inject(SevenNowWebViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.deepLinkParsingUtility = deepLinkParsingUtilityProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.authTokenManager = new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager());
    instance.profileFacade = profileFacadeProvider.get();
  }

  /**
   * Security2FAManager and Security2FAUtil are both singletons, and case 42 builds the manager
   * over that same util, so the view model and the manager share one util. dataFacadeManager is a
   * new manager from getDataFacadeManager.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.profileFacade = profileFacadeProvider.get();
    instance.accountRestClient = accountRestClientProvider.get();
    instance.mUserLogoutManager = userLogoutManagerProvider.get();
    instance.security2FAManager = security2FAManagerProvider.get();
    instance.security2FAUtil = security2FAUtilProvider.get();
    instance.dataFacadeManager = getDataFacadeManager();
  }

  /**
   * The navigation manager is written twice, once through SvelBaseViewModel's injector and once
   * through the view model's own, and both writes store the same singleton. The logout, 2FA and
   * profile objects are all shared.
   */
  public void inject(com.ralsator.android.models.view.ReacceptLegalTermsVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectMUserLogoutManager(instance, userLogoutManagerProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectSecurity2FAUtil(instance, security2FAUtilProvider.get());
    com.ralsator.android.models.view.ReacceptLegalTermsVM_MembersInjector.injectSecurity2FAManager(instance, security2FAManagerProvider.get());
  }

  /**
   * The terms view model gets its own Prefs, UserAuthenticationFacade and AuthRestClient. The
   * profile, config and analytics objects are shared.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationTermsAndConditionsViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.prefs = new Prefs(applicationContext);
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.userAuthenticationFacade = new modules.app.core.facades.UserAuthenticationFacade(new AuthRestClient());
    instance.profileFacade = profileFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * The cast makes Java pick inject(BaseActivity), so the base part gets only the account status.
   * The three activity fields follow: two new managers built over the application context, and the
   * shared AppConfigFacade.
   */
  public void inject(com.ralsator.android.views.activity.UserRegistrationActivity instance) {
    inject((BaseActivity) instance);
    instance.cryptographyManager = new shared.core.app.managers.CryptographyManager(applicationContext);
    instance.biometricPromptManager = new shared.core.app.managers.BiometricManager(applicationContext);
    instance.appConfigFacade = appConfigFacadeProvider.get();
  }

  /**
   * The biometric manager is new per view model; the config facade is shared.
   */
  public void inject(com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.biometricManager = new shared.core.app.managers.BiometricManager(applicationContext);
    instance.appConfigFacade = appConfigFacadeProvider.get();
  }

  /**
   * New biometric and cryptography managers per screen, both built from the application context,
   * next to the shared profile facade and a new AuthTokenManager.
   */
  public void inject(com.ralsator.android.views.screen.UserAuthenticationPasswordCreationScreen instance) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.biometricManager = new shared.core.app.managers.BiometricManager(applicationContext);
    instance.cryptographyManager = new shared.core.app.managers.CryptographyManager(applicationContext);
    instance.profileFacade = profileFacadeProvider.get();
    instance.authTokenManager = new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager());
  }

  /**
   * Like the sign-in screen, it gets a new secommon PushNotificationManager and the shared alert
   * dialog manager.
   */
  public void inject(com.ralsator.android.views.screen.UserAuthenticationTermsAndConditionsScreen instance) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.pushNotificationManager = new com.ralsator.android.secommon.managers.PushNotificationManager();
  }

  /**
   * smsManager takes SmsManager.INSTANCE, a single object outside this graph. navigationManager is
   * set directly from the provider rather than through an injector.
   */
  public void inject(com.ralsator.android.views.screen.UserAuthenticationSocialVerificationScreen instance) {
    instance.pushNotificationManager = new lib.app.core.managers.PushNotificationManager();
    instance.smsManager = com.ralsator.android.secommon.managers.SmsManager.INSTANCE;
    instance.dropDownDialogManager = new shared.widgets.ui.core.dialogs.DropDownDialogManager();
    instance.facebookLoginManager = facebookLoginManagerProvider.get();
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
  }

  /** The deals feed's one facade (a singleton), made on first use. */
  private final Provider<modules.app.core.facade.DealsFeedFacade> dealsFeedFacadeProvider =
      DoubleCheck.provider(modules.app.core.facade.DealsFeedFacade::new);

  /**
   * injectBaseActivity2 runs first, so the inherited fields are written before the splash screen's
   * own eighteen. The two store helpers differ: the SelectStoreUtil is new per call and wraps the
   * StoresFacade singleton, while the SelectStoreManager is shared.
   */
  public void inject(SplashActivity instance) {
    injectBaseActivity2(instance);
    SplashActivity_MembersInjector.injectPhoneEmailTextWatcher(instance, new core.mobile.app.util.PhoneEmailTextWatcher());
    SplashActivity_MembersInjector.injectDealsFeedFacade(instance, dealsFeedFacadeProvider.get());
    SplashActivity_MembersInjector.injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    SplashActivity_MembersInjector.injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
    SplashActivity_MembersInjector.injectSelectStoreUtil(instance, new app.main.core.utils.SelectStoreUtil(storesFacadeProvider.get()));
    SplashActivity_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    SplashActivity_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    SplashActivity_MembersInjector.injectDataFacadeManager(instance, getDataFacadeManager());
    SplashActivity_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    SplashActivity_MembersInjector.injectJustForYouFacade(instance, justForYouFacadeProvider.get());
    // A new AuthTokenManager over the Hilt graph's token manager, built through the cached entry
    // point of case 10.
    SplashActivity_MembersInjector.injectAuthTokenManager(instance, new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager()));
    SplashActivity_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    SplashActivity_MembersInjector.injectSessionManager(instance, userLogoutManagerProvider.get());
    SplashActivity_MembersInjector.injectSettingsHolder(instance, appDataFacadeProvider.get());
    SplashActivity_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    SplashActivity_MembersInjector.injectAuthRestClient(instance, new AuthRestClient());
    SplashActivity_MembersInjector.injectSecurity2FAUtil(instance, security2FAUtilProvider.get());
    SplashActivity_MembersInjector.injectSecurity2FAManager(instance, security2FAManagerProvider.get());
  }

  /**
   * Assigns each provider field once. Each SwitchingProvider reads other providers only inside
   * get, so the order of these lines does not matter; ProfileFacade could be listed before
   * AppDataFacade and case 8 would still find it. Each id must match a case in
   * SwitchingProvider.get, or the first get of that field throws.
   */
  private void initialize() {
    this.networkManagerStateProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManagerState>(this, 0));
    this.navigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(this, 1));
    this.mixpanelAPIProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(this, 2));
    this.mixpanelHelperProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelHelper>(this, 3));
    this.dynamicOverlayManagerProvider = DoubleCheck.provider(new SwitchingProvider<DynamicOverlayManager>(this, 4));
    this.deepLinkParsingUtilityProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkParsingUtility>(this, 5));
    this.selfCheckoutManagerProvider = DoubleCheck.provider(new SwitchingProvider<SelfCheckoutManager>(this, 6));
    this.appDataFacadeProvider = DoubleCheck.provider(new SwitchingProvider<AppDataFacade>(this, 7));
    this.profileFacadeProvider = DoubleCheck.provider(new SwitchingProvider<ProfileFacade>(this, 8));
    this.alertDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlertDialogManager>(this, 9));
    this.appGraphEntryPointProvider = DoubleCheck.provider(new SwitchingProvider<AppGraphEntryPoint>(this, 10));
    this.accountRestClientProvider = DoubleCheck.provider(new SwitchingProvider<AccountRestClient>(this, 11));
    this.appConfigFacadeProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigFacade>(this, 12));
    this.serviceFacadeProvider = DoubleCheck.provider(new SwitchingProvider<ServiceFacade>(this, 13));
    this.combineAccountsManagerProvider = DoubleCheck.provider(new SwitchingProvider<CombineAccountsManager>(this, 14));
    this.security2FAUtilProvider = DoubleCheck.provider(new SwitchingProvider<Security2FAUtil>(this, 15));
    this.userLogoutManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserLogoutManager>(this, 16));
    this.payStatesProvider = DoubleCheck.provider(new SwitchingProvider<PayStates>(this, 17));
    // The ids jump from 17 to 30 and later to 40–59, 61 and 70. Only an id's match with a case
    // matters, not its size or its position here.
    this.fuelRewardsManagerProvider = DoubleCheck.provider(new SwitchingProvider<FuelRewardsManager>(this, 30));
    this.justForYouFacadeProvider = DoubleCheck.provider(new SwitchingProvider<JustForYouFacade>(this, 49));
    this.dealCategoriesFacadeProvider = DoubleCheck.provider(new SwitchingProvider<DealCategoriesFacade>(this, 50));
    this.promotionsFacadeProvider = DoubleCheck.provider(new SwitchingProvider<PromotionsFacade>(this, 51));
    this.couponsFacadeProvider = DoubleCheck.provider(new SwitchingProvider<CouponsFacade>(this, 52));
    this.dealCategoryItemsFacadeProvider = DoubleCheck.provider(new SwitchingProvider<DealCategoryItemsFacade>(this, 53));
    this.selectStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<SelectStoreManager>(this, 54));
    this.storesFacadeProvider = DoubleCheck.provider(new SwitchingProvider<StoresFacade>(this, 55));
    this.bottomSheetDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<BottomSheetDialogManager>(this, 56));
    this.coachMarkUtilProvider = DoubleCheck.provider(new SwitchingProvider<CoachMarkUtil>(this, 57));
    this.transferTokenFacadeProvider = DoubleCheck.provider(new SwitchingProvider<TransferTokenFacade>(this, 58));
    this.carWashManagerProvider = DoubleCheck.provider(new SwitchingProvider<CarWashManager>(this, 59));
    // The id is 40 although this line follows ids 49–59; the switch looks up by value, so the
    // order of assignment has no effect.
    this.fuelHubFacadeProvider = DoubleCheck.provider(new SwitchingProvider<FuelHubFacade>(this, 40));
    this.homeScreenFeedFacadeProvider = DoubleCheck.provider(new SwitchingProvider<HomeScreenFeedFacade>(this, 41));
    this.security2FAManagerProvider = DoubleCheck.provider(new SwitchingProvider<Security2FAManager>(this, 42));
    this.recommendationObserverProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationObserver>(this, 43));
    this.promotionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PromotionManager>(this, 44));
    this.sdkBridgeProvider = DoubleCheck.provider(new SwitchingProvider<SdkBridge>(this, 45));
    this.marketingCloudUtilProvider = DoubleCheck.provider(new SwitchingProvider<MarketingCloudUtil>(this, 47));
    this.sevenWalletManagerProvider = DoubleCheck.provider(new SwitchingProvider<SevenWalletManager>(this, 48));
    this.loadingSpinnerDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoadingSpinnerDialogManager>(this, 18));
    this.myRewardsFacadeProvider = DoubleCheck.provider(new SwitchingProvider<MyRewardsFacade>(this, 19));
    this.facebookLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<FacebookLoginManager>(this, 20));
    // The id is 61, and 60 has no case, so a provider created with id 60 would throw on its first
    // get.
    this.barcodeViewUtilProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeViewUtil>(this, 61));
    this.rewardsCatalogFacadeProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogFacade>(this, 70));
  }

  /**
   * The inject overloads are chosen by the argument's compile-time type. For example, a
   * SplashActivity passed through a variable typed BaseActivity2 reaches inject(BaseActivity2) and
   * gets only the base fields, none of the eighteen splash fields.
   */
  public void inject(BaseActivity instance) {
    injectBaseActivity(instance);
  }

  /**
   * Writes the account status plus the five BaseActivity2 fields through injectBaseActivity2.
   */
  public void inject(BaseActivity2 instance) {
    injectBaseActivity2(instance);
  }

  /**
   * FuelSavingsActivity receives only the account status, the same single write that
   * injectBaseActivity makes.
   */
  public void inject(FuelSavingsActivity instance) {
    injectFuelSavingsActivity(instance);
  }

  public void inject(ReacceptLegalTermsActivity instance) {
    injectReacceptLegalTermsActivity(instance);
  }

  /**
   * Sets no field, since injectResetPasswordDM returns the instance unchanged. It also does not
   * register the instance as the model that resetPasswordDM() shares.
   */
  public void inject(ResetPasswordDM instance) {
    injectResetPasswordDM(instance);
  }

  /**
   * Also a no-op; injectToolBarConfigurationDM returns the instance as is.
   */
  public void inject(ToolBarConfigurationDM instance) {
    injectToolBarConfigurationDM(instance);
  }

  /**
   * AccountSuspendedVM's fields come through a MembersInjector built from four providers rather
   * than from resolved objects.
   */
  public void inject(AccountSuspendedVM instance) {
    injectAccountSuspendedVM(instance);
  }

  /**
   * Only the two SvelBaseViewModel fields are set on a reward card item.
   */
  public void inject(AddRewardCardItemVM instance) {
    injectAddRewardCardItemVM(instance);
  }

  /**
   * The base fields, then the profile facade, alert dialog manager and account REST client, all
   * shared.
   */
  public void inject(AddRewardCardVM instance) {
    injectAddRewardCardVM(instance);
  }

  /**
   * The base fields plus the config and profile facades.
   */
  public void inject(FeatureItemVM instance) {
    injectFeatureItemVM(instance);
  }

  /**
   * Only the deep-link parser and MixpanelHelper are set; no navigation manager is written here.
   */
  public void inject(FullScreenWebVM instance) {
    FullScreenWebVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    FullScreenWebVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
  }

  /**
   * SettingsDAO is built over a new Prefs for each settings view model.
   */
  public void inject(com.ralsator.android.viewmodels.SettingsViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.settingsDAO = new app.mobile.core.database.SettingsDAO(new Prefs(applicationContext));
  }

  /**
   * Field names such as offerFacade and walletFacade receive the AppDataFacade and
   * SelfCheckoutManager singletons. The MixpanelCommonHelper and Prefs are new per call; the other
   * fields are shared.
   */
  public void inject(com.ralsator.android.viewmodels.FuelHubViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.fuelRewardsManager = fuelRewardsManagerProvider.get();
    instance.carWashManager = carWashManagerProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.prefs = new Prefs(applicationContext);
    instance.offerFacade = appDataFacadeProvider.get();
    instance.dealCategoryItemsFacade = dealCategoryItemsFacadeProvider.get();
    instance.fuelHubFacade = fuelHubFacadeProvider.get();
    instance.walletFacade = selfCheckoutManagerProvider.get();
    instance.mixPanelCommonHelper = new MixpanelCommonHelper(mixpanelAPIProvider.get());
    instance.profileFacade = profileFacadeProvider.get();
  }

  /**
   * Writes nothing to the screen.
   */
  public void inject(com.ralsator.android.controllers.screen.FuelSavingsScreen instance) {
  }

  /**
   * The navigation manager, FuelHubFacade and config facade, all singletons.
   */
  public void inject(com.ralsator.android.viewmodels.FuelSavingsViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.fuelHubFacade = fuelHubFacadeProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
  }

  /**
   * viewModelFactory receives the AlertDialogManager singleton, and priceLockTracker receives the
   * FuelRewardsManager singleton.
   */
  public void inject(com.ralsator.android.controllers.screen.FuelPriceLockReLockNewPriceScreen instance) {
    instance.viewModelFactory = alertDialogManagerProvider.get();
    instance.priceLockTracker = fuelRewardsManagerProvider.get();
  }

  /**
   * Both fields are singletons shared with the other price-lock classes.
   */
  public void inject(com.ralsator.android.controllers.screen.FuelPriceLockScreen instance) {
    instance.alertDialogManager = alertDialogManagerProvider.get();
    instance.fuelRewardsManager = fuelRewardsManagerProvider.get();
  }

  /**
   * fuelPriceLockFacade is the graph's one field-initialized facade, so this view model and the
   * re-lock view model read the same object.
   */
  public void inject(com.ralsator.android.viewmodels.FuelPriceLockViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.fuelPriceLockFacade = fuelPriceLockFacade;
    instance.fuelHubFacade = fuelHubFacadeProvider.get();
    instance.fuelRewardsManager = fuelRewardsManagerProvider.get();
  }

  /**
   * Here the field named fuelPriceLockFacade receives the AppDataFacade singleton, not the
   * FuelPriceLockFacade that the view models above share.
   */
  public void inject(com.ralsator.android.viewmodels.FuelPriceLockParticipatingStoresViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.profileFacade = profileFacadeProvider.get();
    instance.storesFacade = storesFacadeProvider.get();
    instance.fuelPriceLockFacade = appDataFacadeProvider.get();
    instance.selectStoreManager = selectStoreManagerProvider.get();
    instance.fuelRewardsManager = fuelRewardsManagerProvider.get();
  }

  /**
   * Prefs is new; FuelHubFacade and ProfileFacade are shared.
   */
  public void inject(com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.fuelHubFacade = fuelHubFacadeProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    instance.prefs = new Prefs(applicationContext);
  }

  /**
   * injectSvelBaseViewModel writes the navigation manager and MixpanelHelper first, then the three
   * view-model fields. The MixpanelCommonHelper is new.
   */
  public void inject(com.ralsator.android.models.view.FuelRewardsHowItWorksVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.FuelRewardsHowItWorksVM_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    com.ralsator.android.models.view.FuelRewardsHowItWorksVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    com.ralsator.android.models.view.FuelRewardsHowItWorksVM_MembersInjector.injectMixPanelCommonHelper(instance, new MixpanelCommonHelper(mixpanelAPIProvider.get()));
  }

  /**
   * It shares the field-initialized FuelPriceLockFacade with FuelPriceLockViewModel. Its
   * mixpanelHelper field takes a new MixpanelCommonHelper rather than the MixpanelHelper
   * singleton.
   */
  public void inject(com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.fuelPriceLockFacade = fuelPriceLockFacade;
    instance.fuelRewardsManager = fuelRewardsManagerProvider.get();
    instance.fuelHubFacade = fuelHubFacadeProvider.get();
    instance.appDataFacade = appDataFacadeProvider.get();
    instance.mixpanelHelper = new MixpanelCommonHelper(mixpanelAPIProvider.get());
  }

  /**
   * The base fields plus the shared deep-link parser.
   */
  public void inject(com.ralsator.android.models.view.FuelWalletDiscountVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.FuelWalletDiscountVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
  }

  /**
   * MyRewardsVM's BarcodeViewUtil is the cached one from case 61, whereas BonusOfferItemVM,
   * CouponItemVM and RebateOfferItemVM each get a new BarcodeViewUtil over the same ProfileFacade.
   * MixpanelHelper is written twice, once through the base and once through injectMMixpanelHelper,
   * as one object.
   */
  public void inject(MyRewardsVM instance) {
    injectSvelBaseViewModel(instance);
    MyRewardsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectMyRewardsFacade(instance, myRewardsFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectCouponsFacade(instance, couponsFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    MyRewardsVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    MyRewardsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    MyRewardsVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    MyRewardsVM_MembersInjector.injectBarcodeViewUtil(instance, barcodeViewUtilProvider.get());
  }

  /**
   * injectBonusOffserFacade writes the JustForYouFacade singleton. The KochavaHelper is new per
   * call.
   */
  public void inject(com.ralsator.android.models.view.BonusOffersVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.BonusOffersVM_MembersInjector.injectBonusOffserFacade(instance, justForYouFacadeProvider.get());
    com.ralsator.android.models.view.BonusOffersVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    com.ralsator.android.models.view.BonusOffersVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    com.ralsator.android.models.view.BonusOffersVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.BonusOffersVM_MembersInjector.injectKochavaHelper(instance, new KochavaHelper());
    com.ralsator.android.models.view.BonusOffersVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  /**
   * The coupons facade is the shared case-52 one.
   */
  public void inject(com.ralsator.android.models.view.CouponsVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.CouponsVM_MembersInjector.injectCouponsFacade(instance, couponsFacadeProvider.get());
    com.ralsator.android.models.view.CouponsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.CouponsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  /**
   * The promotions facade is the shared case-51 one, also held by DealsVM.
   */
  public void inject(com.ralsator.android.models.view.PromotionsVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.PromotionsVM_MembersInjector.injectPromotionsFacade(instance, promotionsFacadeProvider.get());
    com.ralsator.android.models.view.PromotionsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.PromotionsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  public void inject(com.ralsator.android.models.view.PunchRewardVM instance) {
    injectSvelBaseViewModel(instance);
    // Passes the Provider itself rather than an object, so the view model holds the cached
    // provider, and every get on it returns the one shared DeepLinkParsingUtility.
    com.ralsator.android.models.view.PunchRewardVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider);
  }

  /**
   * One ReferAFriendFacade per graph, built eagerly by a field initializer when the graph is
   * constructed, unlike the DoubleCheck facades that are made on first use.
   */
  private final common.app.core.facade.ReferAFriendFacade referAFriendFacade = new common.app.core.facade.ReferAFriendFacade();

  /**
   * The facade is the eager field above, so every refer-a-friend view model shares it.
   */
  public void inject(com.ralsator.android.models.view.ReferAFriendVM instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    com.ralsator.android.models.view.ReferAFriendVM_MembersInjector.injectReferAFriendFacade(instance, referAFriendFacade);
    com.ralsator.android.models.view.ReferAFriendVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    com.ralsator.android.models.view.ReferAFriendVM_MembersInjector.injectMixPanelHelper(instance, mixpanelHelperProvider.get());
  }

  /**
   * Only two facades are written; no navigation manager is set.
   */
  public void inject(com.ralsator.android.viewmodels.ServicesViewModel instance) {
    instance.servicesFacade = serviceFacadeProvider.get();
    instance.appDataFacade = appDataFacadeProvider.get();
  }

  /**
   * BrowseRewardsVM, RewardTierVM, RewardVM, RewardDetailVM and RewardsCatalogueViewModel all get
   * the one RewardsCatalogFacade of case 70.
   */
  public void inject(com.ralsator.android.models.view.BrowseRewardsVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.BrowseRewardsVM_MembersInjector.injectRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    com.ralsator.android.models.view.BrowseRewardsVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    com.ralsator.android.models.view.BrowseRewardsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    com.ralsator.android.models.view.BrowseRewardsVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  public void inject(com.ralsator.android.models.view.RewardTierScreen instance) {
    // The screen's injector receives providers: two cached ones, plus constructor references that
    // make a new PermissionHelper and a new RewardTierVM on each get.
    com.ralsator.android.models.view.RewardTierScreen_MembersInjector.create(mixpanelHelperProvider, navigationManagerProvider,
        com.pelvitec.eleven.sevenwallet.managers.PermissionHelper::new, com.ralsator.android.models.view.RewardTierVM::new).injectMembers(instance);
  }

  /**
   * The dialog managers and catalogue facade are shared; the KochavaHelper is new.
   */
  public void inject(com.ralsator.android.models.view.RewardTierVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.RewardTierVM_MembersInjector.injectRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    com.ralsator.android.models.view.RewardTierVM_MembersInjector.injectMAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.RewardTierVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    com.ralsator.android.models.view.RewardTierVM_MembersInjector.injectKochavaHelper(instance, new KochavaHelper());
  }

  /**
   * It is filled like RewardDetailVM: the shared catalogue facade, the shared dialog managers and
   * a new KochavaHelper.
   */
  public void inject(com.ralsator.android.models.view.RewardVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.RewardVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    com.ralsator.android.models.view.RewardVM_MembersInjector.injectKochavaHelper(instance, new KochavaHelper());
    com.ralsator.android.models.view.RewardVM_MembersInjector.injectMAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.RewardVM_MembersInjector.injectMRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    com.ralsator.android.models.view.RewardVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
  }

  /**
   * Three shared facades; no navigation manager is set for the catalogue view model.
   */
  public void inject(com.ralsator.android.viewmodels.RewardsCatalogueViewModel instance) {
    instance.rewardsCatalogFacade = rewardsCatalogFacadeProvider.get();
    instance.appDataFacade = appDataFacadeProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
  }

  /**
   * The base fields, then the shared facades and dialog managers, and a new KochavaHelper.
   */
  public void inject(com.ralsator.android.models.view.RewardDetailVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.RewardDetailVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    com.ralsator.android.models.view.RewardDetailVM_MembersInjector.injectMRewardsCatalogFacade(instance, rewardsCatalogFacadeProvider.get());
    com.ralsator.android.models.view.RewardDetailVM_MembersInjector.injectMAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.RewardDetailVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    com.ralsator.android.models.view.RewardDetailVM_MembersInjector.injectKochavaHelper(instance, new KochavaHelper());
  }

  /**
   * One DealsCategoryFacade for the graph, made on the first get; DealsCategoryDetailsViewModel
   * and DealsFeedViewModel share it.
   */
  private final Provider<base.app.core.facades.DealsCategoryFacade> dealsCategoryFacadeProvider =
      DoubleCheck.provider(base.app.core.facades.DealsCategoryFacade::new);

  /**
   * Made on the first get and shared by HomeViewModel, PointStreakViewModel and the FCM listener
   * service.
   */
  private final Provider<app.core.common.facades.PointStreakFacade> pointStreakFacadeProvider =
      DoubleCheck.provider(app.core.common.facades.PointStreakFacade::new);

  /**
   * The deals REST client and Prefs are new per view model. The facades, store manager and
   * analytics helper are shared.
   */
  public void inject(com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.dealsRestClient = new core.app.base.network.DealsFeedRestClient();
    instance.profileFacade = profileFacadeProvider.get();
    instance.sharedPref = new Prefs(applicationContext);
    instance.dealsCategoryFacade = dealsCategoryFacadeProvider.get();
    instance.selectStoreManager = selectStoreManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * The field named companionHelper gets a new SelectStoreUtil over the shared StoresFacade, and
   * rfyFacade takes the JustForYouFacade singleton. The deals feed facade is the field-initialized
   * one.
   */
  public void inject(com.ralsator.android.viewmodels.DealsFeedViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.dealsFeedFacade = dealsFeedFacadeProvider.get();
    instance.rfyFacade = justForYouFacadeProvider.get();
    instance.dealsCategoryFacade = dealsCategoryFacadeProvider.get();
    instance.selectStoreManager = selectStoreManagerProvider.get();
    instance.companionHelper = new SelectStoreUtil(storesFacadeProvider.get());
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
  }

  /**
   * Writes eighteen fields. The navigation manager goes into both the base field and svelNav,
   * which therefore hold one object. DataRefreshManager.INSTANCE is a single object outside the
   * providers, and Prefs and KochavaHelper are new per call.
   */
  public void inject(com.ralsator.android.viewmodels.HomeViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.appDataFacade = appDataFacadeProvider.get();
    instance.selfCheckoutManager = selfCheckoutManagerProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    instance.homeScreenFeedFacade = homeScreenFeedFacadeProvider.get();
    instance.justForYouFacade = justForYouFacadeProvider.get();
    instance.pointStreakFacade = pointStreakFacadeProvider.get();
    instance.dataRefreshManager = DataRefreshManager.INSTANCE;
    instance.kochavaHelper = new KochavaHelper();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.selectStoreManager = selectStoreManagerProvider.get();
    instance.storesFacade = storesFacadeProvider.get();
    instance.prefs = new Prefs(applicationContext);
    instance.svelNav = navigationManagerProvider.get();
    instance.servicesFacade = serviceFacadeProvider.get();
    instance.sessionManager = userLogoutManagerProvider.get();
    instance.marketingCloudUtil = marketingCloudUtilProvider.get();
  }

  /**
   * The WalletFeedItemManager is new, but it wraps the shared MyRewardsFacade, which is also
   * stored as rewardFacade, so both paths reach one rewards facade.
   */
  public void inject(com.ralsator.android.viewmodels.MyRewardsFeedViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.walletFeedItemManager = new shared.mobile.base.manager.WalletFeedItemManager(myRewardsFacadeProvider.get());
    instance.appDataFacade = appDataFacadeProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.rewardFacade = myRewardsFacadeProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
  }

  /**
   * A new DealsFeedRestClient per view model; only the MixpanelHelper is shared.
   */
  public void inject(com.ralsator.android.viewmodels.DealItemsViewModel instance) {
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.dealsFeedRestClient = new core.app.base.network.DealsFeedRestClient();
  }

  /**
   * The navigation manager is written straight to the field rather than through SEBaseViewModel's
   * injector.
   */
  public void inject(com.ralsator.android.viewmodels.PaypalHeaderViewModel instance) {
    instance.profileFacade = profileFacadeProvider.get();
    instance.deepLinkParsingUtility = deepLinkParsingUtilityProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * Shares the point streak facade with HomeViewModel and the FCM listener service.
   */
  public void inject(com.ralsator.android.viewmodels.PointStreakViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.pointStreakFacade = pointStreakFacadeProvider.get();
  }

  /**
   * dealsFeedFacade is the same cached DealsFeedFacade that the splash screen, the deals feed and
   * the PayPal verify view model receive. The REST client is new.
   */
  public void inject(com.ralsator.android.viewmodels.DealsDetailsViewModel instance) {
    instance.dealsFeedRestClient = new core.app.base.network.DealsFeedRestClient();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.dealsFeedFacade = dealsFeedFacadeProvider.get();
  }

  /**
   * MixpanelHelper goes in twice, through the base injector and through RedeemedRewardVM's own, as
   * the same singleton.
   */
  public void inject(RedeemedRewardVM instance) {
    injectSvelBaseViewModel(instance);
    RedeemedRewardVM_MembersInjector.injectMyRewardsFacade(instance, myRewardsFacadeProvider.get());
    RedeemedRewardVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    RedeemedRewardVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
  }

  /**
   * FiltersDialogVM gets only the config and profile facades; no base-class fields are set.
   */
  public void inject(FiltersDialogVM instance) {
    FiltersDialogVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    FiltersDialogVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
  }

  /**
   * The base fields plus the config facade.
   */
  public void inject(ForceUpgradeVM instance) {
    injectForceUpgradeVM(instance);
  }

  /**
   * HeaderVM gets five shared objects and no SvelBaseViewModel fields.
   */
  public void inject(HeaderVM instance) {
    injectHeaderVM(instance);
  }

  /**
   * The base fields, then the profile facade, the alert manager and the MixpanelHelper a second
   * time.
   */
  public void inject(StoreItemVM instance) {
    injectStoreItemVM(instance);
  }

  /**
   * Passing a StoresListVM to injectSaveToAndroidPayVM requires StoresListVM to be a
   * SaveToAndroidPayVM. That path also writes the PayStates singleton before the four list fields.
   */
  public void inject(com.ralsator.android.models.view.StoresListVM instance) {
    injectSaveToAndroidPayVM(instance);
    com.ralsator.android.models.view.StoresListVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    com.ralsator.android.models.view.StoresListVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
    com.ralsator.android.models.view.StoresListVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    com.ralsator.android.models.view.StoresListVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
  }

  /**
   * The two base fields plus the PayStates singleton as the Android Pay utility.
   */
  public void inject(SaveToAndroidPayVM instance) {
    injectSaveToAndroidPayVM(instance);
  }

  /**
   * Writes only the two SvelBaseViewModel fields.
   */
  public void inject(SvelBaseViewModel instance) {
    injectSvelBaseViewModel(instance);
  }

  /**
   * The same two base fields as SvelBaseViewModel, and nothing else.
   */
  public void inject(TroubleShootVM instance) {
    injectTroubleShootVM(instance);
  }

  /**
   * Looks up the Hilt entry point directly on each injection instead of using the cached provider.
   * It builds a new ServicesRestClient, separate from the one inside the ServiceFacade of case 13.
   */
  public void inject(com.ralsator.android.models.view.MSPStoreSelectorVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.MSPStoreSelectorVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    com.ralsator.android.models.view.MSPStoreSelectorVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    com.ralsator.android.models.view.MSPStoreSelectorVM_MembersInjector.injectServicesRestClient(instance,
        new lib.app.core.network.ServicesRestClient(EntryPointAccessors.fromApplication(
            ApplicationReferenceUtil.Companion.getApplication(), AppGraphEntryPoint.class).userServicesApi()));
  }

  /**
   * The navigation manager is set by injectSvelBaseViewModel and again by HowItWorksVM's injector,
   * both times to the same singleton.
   */
  public void inject(com.ralsator.android.models.view.HowItWorksVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.HowItWorksVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    com.ralsator.android.models.view.HowItWorksVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    com.ralsator.android.models.view.HowItWorksVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.HowItWorksVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    com.ralsator.android.models.view.HowItWorksVM_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /** The rebate facade (a singleton), made on first use. */
  private final Provider<modules.app.core.facade.RebateFacade> rebateFacadeProvider =
      DoubleCheck.provider(modules.app.core.facade.RebateFacade::new);

  /**
   * PaypalVerifyVM gets the navigation manager both through injectSvelBaseViewModel and through
   * its own injector; its other fields are all shared.
   */
  public void inject(com.ralsator.android.models.view.PaypalVerifyVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.PaypalVerifyVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.PaypalVerifyVM_MembersInjector.injectDealsFeedFacade(instance, dealsFeedFacadeProvider.get());
    com.ralsator.android.models.view.PaypalVerifyVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    com.ralsator.android.models.view.PaypalVerifyVM_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    com.ralsator.android.models.view.PaypalVerifyVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    com.ralsator.android.models.view.PaypalVerifyVM_MembersInjector.injectRebateFacade(instance, rebateFacadeProvider.get());
  }

  /**
   * MspLocationFallbackIntermediateVM's five own fields are all graph singletons.
   */
  public void inject(com.ralsator.android.models.view.MspLocationFallbackIntermediateVM instance) {
    injectSvelBaseViewModel(instance);
    com.ralsator.android.models.view.MspLocationFallbackIntermediateVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    com.ralsator.android.models.view.MspLocationFallbackIntermediateVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
    com.ralsator.android.models.view.MspLocationFallbackIntermediateVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    com.ralsator.android.models.view.MspLocationFallbackIntermediateVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    com.ralsator.android.models.view.MspLocationFallbackIntermediateVM_MembersInjector.injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
  }

  /**
   * Writes nothing; injectPointsRing returns the view unchanged.
   */
  public void inject(PointsRing instance) {
    injectPointsRing(instance);
  }

  /**
   * The combine-accounts view models share the single CombineAccountsManager of case 14 with
   * ProfileVM and the phone-entry flows.
   */
  public void inject(CombineAccountsOptionsViewModel instance) {
    injectCombineAccountsOptionsViewModel(instance);
  }

  /**
   * Only the navigation manager and the shared CombineAccountsManager are written.
   */
  public void inject(CombineAccountsSuccessViewModel instance) {
    injectCombineAccountsSuccessViewModel(instance);
  }

  /**
   * Only the navigation manager is written.
   */
  public void inject(FuelCombineAccountsSuccessViewModel instance) {
    injectFuelCombineAccountsSuccessViewModel(instance);
  }

  /**
   * Every passcode view model gets the same Security2FAUtil, which Security2FAManager also wraps,
   * so the view models and the manager share one util.
   */
  public void inject(PasscodeConfirmStateViewModel instance) {
    injectPasscodeConfirmStateViewModel(instance);
  }

  public void inject(PasscodeEntryStateViewModel instance) {
    injectPasscodeEntryStateViewModel(instance);
  }

  /**
   * It also takes the UserLogoutManager singleton, which the other passcode view models do not
   * receive.
   */
  public void inject(PasscodeVerificationViewModel instance) {
    injectPasscodeVerificationViewModel(instance);
  }

  public void inject(PasscodeOptionsStateViewModel instance) {
    injectPasscodeOptionsStateViewModel(instance);
  }

  /**
   * Only the navigation manager is written.
   */
  public void inject(SecurityViewModel instance) {
    injectSecurityViewModel(instance);
  }

  /**
   * Only the navigation manager is written.
   */
  public void inject(PunchCardViewModel instance) {
    injectPunchCardViewModel(instance);
  }

  /**
   * Writes nothing; injectTransactionHistoryPageViewModel returns the instance untouched.
   */
  public void inject(TransactionHistoryPageViewModel instance) {
    injectTransactionHistoryPageViewModel(instance);
  }

  /**
   * Writes the shared profile facade and MixpanelHelper; no navigation manager is set.
   */
  public void inject(TransactionHistoryViewModel instance) {
    instance.profileFacade = profileFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * configHelper receives the ProfileFacade singleton, and the alert dialog manager is also the
   * shared one.
   */
  public void inject(TransactionHistoryScreen instance) {
    instance.configHelper = profileFacadeProvider.get();
    instance.alertDialogManager = alertDialogManagerProvider.get();
  }

  /**
   * The base fields go in first through injectBaseActivity2, then sixteen dashboard fields.
   * Several names differ from their types: appState takes the FuelRewardsManager, overlayManager
   * the Security2FAManager, overlayLauncher the RecommendationObserver, and sessionTracker the
   * PayStates.
   */
  public void inject(DashboardActivity instance) {
    injectBaseActivity2(instance);
    DashboardActivity_MembersInjector.injectAppConfigRepo(instance, appConfigFacadeProvider.get());
    DashboardActivity_MembersInjector.injectAccountRepo(instance, profileFacadeProvider.get());
    DashboardActivity_MembersInjector.injectAppState(instance, fuelRewardsManagerProvider.get());
    DashboardActivity_MembersInjector.injectServicesRepo(instance, serviceFacadeProvider.get());
    DashboardActivity_MembersInjector.injectHomeFeedRepo(instance, homeScreenFeedFacadeProvider.get());
    DashboardActivity_MembersInjector.injectRewardsRepo(instance, appDataFacadeProvider.get());
    DashboardActivity_MembersInjector.injectPrefsStore(instance, new Prefs(applicationContext));
    // The drawer view model is built with new here, and this method does not call inject on it;
    // inject(AccountDrawerVM) is a separate overload.
    DashboardActivity_MembersInjector.injectDrawerVm(instance, new AccountDrawerVM());
    // BottomNavHelper is new per dashboard and wraps the shared DeepLinkParsingUtility.
    DashboardActivity_MembersInjector.injectBottomNavHelper(instance, new BottomNavHelper(deepLinkParsingUtilityProvider.get()));
    DashboardActivity_MembersInjector.injectLogger(instance, mixpanelHelperProvider.get());
    DashboardActivity_MembersInjector.injectOverlayManager(instance, security2FAManagerProvider.get());
    DashboardActivity_MembersInjector.injectOverlayLauncher(instance, recommendationObserverProvider.get());
    DashboardActivity_MembersInjector.injectSessionTracker(instance, payStatesProvider.get());
    DashboardActivity_MembersInjector.injectPromoManager(instance, promotionManagerProvider.get());
    DashboardActivity_MembersInjector.injectSdkBridge(instance, sdkBridgeProvider.get());
    DashboardActivity_MembersInjector.injectMarketingCloud(instance, marketingCloudUtilProvider.get());
  }

  /**
   * Writes five fields with no navigation manager; Prefs is new.
   */
  public void inject(DashboardViewModel instance) {
    instance.servicesFacade = serviceFacadeProvider.get();
    instance.fuelHubFacade = fuelHubFacadeProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.prefs = new Prefs(applicationContext);
  }

  /**
   * The injector gets nineteen providers. navigationManagerProvider appears in two positions, and
   * both yield the same singleton. GoogleUtil::new makes a new GoogleUtil on each get, and the
   * lambda hands back DataRefreshManager.INSTANCE every time.
   */
  public void inject(AccountDrawerVM instance) {
    AccountDrawerVM_MembersInjector.create(navigationManagerProvider, mixpanelHelperProvider, payStatesProvider,
        profileFacadeProvider, serviceFacadeProvider, facebookLoginManagerProvider, alertDialogManagerProvider,
        appConfigFacadeProvider, userLogoutManagerProvider, navigationManagerProvider, loadingSpinnerDialogManagerProvider,
        selfCheckoutManagerProvider, GoogleUtil::new, deepLinkParsingUtilityProvider, sevenWalletManagerProvider,
        () -> DataRefreshManager.INSTANCE, security2FAManagerProvider, combineAccountsManagerProvider,
        marketingCloudUtilProvider).injectMembers(instance);
  }

  /**
   * FacebookMergeVM's fields are all graph singletons.
   */
  public void inject(FacebookMergeVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    FacebookMergeVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    FacebookMergeVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    FacebookMergeVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
  }

  /**
   * The Application gets a new DataFacadeManager over the shared facades, a new AuthTokenManager,
   * a new MspLoginHelper and a new WalletFeedItemManager; its other fields are singletons.
   * Analytics.INSTANCE, DataRefreshManager.INSTANCE and ActivityLifecycleTracker.getInstance()
   * come from outside this graph.
   */
  public void inject(com.ralsator.android.controllers.application.Application instance) {
    instance.deviceInfoManager = lib.app.core.analytics.Analytics.INSTANCE;
    instance.dataFacadeManager = new DataFacadeManager(profileFacadeProvider.get(), appDataFacadeProvider.get());
    instance.authTokenManager = new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager());
    instance.selfCheckoutManager = selfCheckoutManagerProvider.get();
    instance.marketingCloudUtil = marketingCloudUtilProvider.get();
    instance.mspLoginHelper = new core.mobile.app.manager.MspLoginHelper();
    instance.dataRefreshManager = DataRefreshManager.INSTANCE;
    instance.walletFeedItemManager = new shared.mobile.base.manager.WalletFeedItemManager(myRewardsFacadeProvider.get());
    instance.lifecycleTracker = core.location.sdk.service.tracking.ActivityLifecycleTracker.getInstance();
    instance.security2FAManager = security2FAManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * PreferencesVM receives MixpanelHelper twice, through the base injector and through its own, as
   * one object.
   */
  public void inject(PreferencesVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    PreferencesVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    PreferencesVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    PreferencesVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    PreferencesVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    PreferencesVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
  }

  /**
   * The shared base step for DealsVM and DealCategoryItemsVM, its only callers here. It writes the
   * two base fields plus seven select-a-store fields, including a new SelectStoreUtil.
   * MixpanelHelper is set twice, as one object.
   */
  private void injectSelectAStoreVM(SelectAStoreVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    SelectAStoreVM_MembersInjector.injectSelectStoreUtil(instance, new SelectStoreUtil(storesFacadeProvider.get()));
    SelectAStoreVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SelectAStoreVM_MembersInjector.injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    SelectAStoreVM_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
  }

  /**
   * Runs the select-a-store step, then eight deals fields; Prefs is new per call, and the rest are
   * shared.
   */
  public void inject(DealsVM instance) {
    injectSelectAStoreVM(instance);
    DealsVM_MembersInjector.injectJustForYouFacade(instance, justForYouFacadeProvider.get());
    DealsVM_MembersInjector.injectDealCategoriesFacade(instance, dealCategoriesFacadeProvider.get());
    DealsVM_MembersInjector.injectPromotionsFacade(instance, promotionsFacadeProvider.get());
    DealsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    DealsVM_MembersInjector.injectPrefs(instance, new Prefs(applicationContext));
    DealsVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    DealsVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    DealsVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
  }

  /**
   * SelfHelpManager is new per view model and wraps the shared deep-link parser. The coach-mark
   * util is the case-57 singleton built from the application context.
   */
  public void inject(DealCategoryItemsVM instance) {
    injectSelectAStoreVM(instance);
    DealCategoryItemsVM_MembersInjector.injectDealCategoryItemsFacade(instance, dealCategoryItemsFacadeProvider.get());
    DealCategoryItemsVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    DealCategoryItemsVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    DealCategoryItemsVM_MembersInjector.injectCoachMarkUtil(instance, coachMarkUtilProvider.get());
    DealCategoryItemsVM_MembersInjector.injectSelfHelpManager(instance, new SelfHelpManager(deepLinkParsingUtilityProvider.get()));
  }

  /**
   * A new DealCategoryItemsRestClient and a new Prefs per view model; the other fields are
   * singletons.
   */
  public void inject(DealCategoryVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    DealCategoryVM_MembersInjector.injectDealCategoryItemsRestClient(instance, new DealCategoryItemsRestClient());
    DealCategoryVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    DealCategoryVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    DealCategoryVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    DealCategoryVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    DealCategoryVM_MembersInjector.injectPrefs(instance, new Prefs(applicationContext));
  }

  /**
   * Gets a new BarcodeViewUtil over the shared ProfileFacade rather than the cached one of case
   * 61. The FuelRewardsManager and CarWashManager are singletons.
   */
  public void inject(BonusOfferItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    BonusOfferItemVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    BonusOfferItemVM_MembersInjector.injectBonusOffersFacade(instance, justForYouFacadeProvider.get());
    BonusOfferItemVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    BonusOfferItemVM_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    BonusOfferItemVM_MembersInjector.injectCarWashManager(instance, carWashManagerProvider.get());
    BonusOfferItemVM_MembersInjector.injectBarcodeViewUtil(instance, new BarcodeViewUtil(profileFacadeProvider.get()));
  }

  /**
   * Filled like BonusOfferItemVM: a new BarcodeViewUtil, and shared facades and managers.
   */
  public void inject(CouponItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    CouponItemVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    CouponItemVM_MembersInjector.injectCouponsFacade(instance, couponsFacadeProvider.get());
    CouponItemVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    CouponItemVM_MembersInjector.injectBarcodeViewUtil(instance, new BarcodeViewUtil(profileFacadeProvider.get()));
    CouponItemVM_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    CouponItemVM_MembersInjector.injectCarWashManager(instance, carWashManagerProvider.get());
  }

  /**
   * Also a new BarcodeViewUtil, alongside the shared profile and config facades.
   */
  public void inject(RebateOfferItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    RebateOfferItemVM_MembersInjector.injectBarcodeViewUtil(instance, new BarcodeViewUtil(profileFacadeProvider.get()));
    RebateOfferItemVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    RebateOfferItemVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
  }

  /**
   * The transfer-token facade is the case-58 singleton.
   */
  public void inject(PromotionItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    PromotionItemVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    PromotionItemVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    PromotionItemVM_MembersInjector.injectTransferTokenFacade(instance, transferTokenFacadeProvider.get());
  }

  /**
   * WelcomeVM shares the FacebookLoginManager with WelcomeActivity, which gets it through
   * inject(WelcomeActivity). The KochavaHelper is new.
   */
  public void inject(WelcomeVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    WelcomeVM_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    WelcomeVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    WelcomeVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    WelcomeVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    WelcomeVM_MembersInjector.injectKochavaHelper(instance, new KochavaHelper());
    WelcomeVM_MembersInjector.injectMarketingCloudUtil(instance, marketingCloudUtilProvider.get());
  }

  /**
   * StoreLocatorVM shares the SelectStoreManager and StoresFacade with the select-a-store and
   * deals view models. The MixpanelCommonHelper is new.
   */
  public void inject(StoreLocatorVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    StoreLocatorVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    StoreLocatorVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
    StoreLocatorVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
    StoreLocatorVM_MembersInjector.injectSelectStoreManager(instance, selectStoreManagerProvider.get());
    StoreLocatorVM_MembersInjector.injectMixpanelCommonHelper(instance, new MixpanelCommonHelper(mixpanelAPIProvider.get()));
  }

  /**
   * ProximityDialogVM gets only two fields. PayForFuelVM's injector is handed
   * ProximityDialogVM::new, which makes a plain new one on each get.
   */
  public void inject(com.ralsator.android.models.view.ProximityDialogVM instance) {
    com.ralsator.android.models.view.ProximityDialogVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    com.ralsator.android.models.view.ProximityDialogVM_MembersInjector.injectMixpanelCommonHelper(instance, new MixpanelCommonHelper(mixpanelAPIProvider.get()));
  }

  /**
   * Fifteen providers; fuelRewardsManagerProvider appears in two positions and yields one object.
   * The lambdas and constructor references make a new MixpanelCommonHelper, CustomDialogManager,
   * Prefs or ProximityDialogVM on each get.
   */
  public void inject(com.ralsator.android.models.view.PayForFuelVM instance) {
    com.ralsator.android.models.view.PayForFuelVM_MembersInjector.create(navigationManagerProvider, mixpanelHelperProvider,
        bottomSheetDialogManagerProvider, fuelRewardsManagerProvider, () -> new MixpanelCommonHelper(mixpanelAPIProvider.get()),
        storesFacadeProvider, fuelRewardsManagerProvider, appDataFacadeProvider, appConfigFacadeProvider, fuelHubFacadeProvider,
        base.shared.core.common.ui.CustomDialogManager::new, () -> new Prefs(applicationContext),
        com.ralsator.android.models.view.ProximityDialogVM::new, alertDialogManagerProvider, sevenWalletManagerProvider)
        .injectMembers(instance);
  }

  /**
   * CameraPermissionManager::new gives a new permission manager on each get; the other five
   * providers are cached.
   */
  public void inject(com.ralsator.android.models.view.FuelQRCodeScannerVM instance) {
    com.ralsator.android.models.view.FuelQRCodeScannerVM_MembersInjector.create(navigationManagerProvider, mixpanelHelperProvider,
        com.pelvitec.eleven.sevenwallet.managers.CameraPermissionManager::new, profileFacadeProvider, alertDialogManagerProvider,
        storesFacadeProvider).injectMembers(instance);
  }

  /**
   * StoreDetailVM passes through three injector layers in order: the Svel base,
   * FuelGradesBaseViewModel, then its own. MixpanelHelper is set twice, as one object.
   */
  public void inject(StoreDetailVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    FuelGradesBaseViewModel_MembersInjector.injectBottomSheetDialogManager(instance, bottomSheetDialogManagerProvider.get());
    FuelGradesBaseViewModel_MembersInjector.injectFuelRewardsManager(instance, fuelRewardsManagerProvider.get());
    StoreDetailVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    StoreDetailVM_MembersInjector.injectStoresFacade(instance, storesFacadeProvider.get());
    StoreDetailVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    StoreDetailVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    StoreDetailVM_MembersInjector.injectMixpanelCommonHelper(instance, new MixpanelCommonHelper(mixpanelAPIProvider.get()));
    StoreDetailVM_MembersInjector.injectAppDataFacade(instance, appDataFacadeProvider.get());
  }

  /**
   * Writes only the deep-link parser.
   */
  public void inject(WelcomeOverlayViewModel instance) {
    injectWelcomeOverlayViewModel(instance);
  }

  /**
   * Writes MixpanelHelper twice as one object, plus the shared rewards facade and dialog managers.
   */
  public void inject(RedeemedRewardDetailVM instance) {
    injectRedeemedRewardDetailVM(instance);
  }

  /**
   * The base fields plus the shared alert manager.
   */
  public void inject(MSPWhereCanITryVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    MSPWhereCanITryVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
  }

  /**
   * Shares resetPasswordDM() with the forgot-password view model and SignInActivity. The
   * AuthRestClient and Prefs are new per call.
   */
  public void inject(ResetPasswordVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    ResetPasswordVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    ResetPasswordVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    ResetPasswordVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    ResetPasswordVM_MembersInjector.injectAuthRestClient(instance, new AuthRestClient());
    ResetPasswordVM_MembersInjector.injectPrefs(instance, new Prefs(applicationContext));
    ResetPasswordVM_MembersInjector.injectMResetPasswordDM(instance, resetPasswordDM());
  }

  /** The facade managers and the Marketing Cloud helper ProfileVM never reads stay unset. */
  public void inject(com.ralsator.android.models.view.AgeVerificationVM instance) {
    // Nine providers. PickerDialogManager::new and the Prefs lambda make fresh objects on each
    // get; the others are cached.
    com.ralsator.android.models.view.AgeVerificationVM_MembersInjector.create(navigationManagerProvider, mixpanelHelperProvider,
        profileFacadeProvider, appConfigFacadeProvider, app.main.core.managers.PickerDialogManager::new, alertDialogManagerProvider,
        loadingSpinnerDialogManagerProvider, dealCategoriesFacadeProvider, () -> new Prefs(applicationContext)).injectMembers(instance);
  }

  /**
   * ProfileVM's fourteen writes include MixpanelHelper twice, a new PickerDialogManager and Prefs,
   * and a new PhoneEmailFocusChangeListener stored in the field named phoneVerificationManager.
   */
  public void inject(ProfileVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    ProfileVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    ProfileVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    ProfileVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    ProfileVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    ProfileVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    ProfileVM_MembersInjector.injectMPickerDialogManager(instance, new app.main.core.managers.PickerDialogManager());
    ProfileVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    ProfileVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    ProfileVM_MembersInjector.injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    ProfileVM_MembersInjector.injectPhoneVerificationManager(instance, new app.client.core.manager.PhoneEmailFocusChangeListener());
    ProfileVM_MembersInjector.injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
    ProfileVM_MembersInjector.injectSharedPreferences(instance, new Prefs(applicationContext));
  }

  /**
   * The base fields plus the shared spinner manager and config facade.
   */
  public void inject(PolicyVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    PolicyVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    PolicyVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
  }

  /**
   * Only four providers, all cached.
   */
  public void inject(CanadaAgeVerificationVM instance) {
    CanadaAgeVerificationVM_MembersInjector.create(navigationManagerProvider, mixpanelHelperProvider, alertDialogManagerProvider, profileFacadeProvider).injectMembers(instance);
  }

  /**
   * injectUser stores the account that profileFacade.getAccount() returns at this moment, and
   * nothing in this graph updates that field later. The request, DAO, DTO, AuthRestClient, Prefs
   * and AuthTokenManager are all new per call.
   */
  public void inject(AddAccountRequestVM instance) {
    AddAccountRequestVM_MembersInjector.injectMAddAccountRequestSM(instance, new AddAccountRequestSM());
    AddAccountRequestVM_MembersInjector.injectMLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    AddAccountRequestVM_MembersInjector.injectMAccountRestClient(instance, accountRestClientProvider.get());
    AddAccountRequestVM_MembersInjector.injectMAccountDAO(instance, new AccountDAO());
    AddAccountRequestVM_MembersInjector.injectMAccountDTO(instance, new AccountDTO());
    AddAccountRequestVM_MembersInjector.injectMAuthRestClient(instance, new AuthRestClient());
    AddAccountRequestVM_MembersInjector.injectMPrefs(instance, new Prefs(applicationContext));
    AddAccountRequestVM_MembersInjector.injectMAuthTokenManager(instance, new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager()));
    AddAccountRequestVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    AddAccountRequestVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    AddAccountRequestVM_MembersInjector.injectUser(instance, profileFacadeProvider.get().getAccount());
    AddAccountRequestVM_MembersInjector.injectMUserLogoutManager(instance, userLogoutManagerProvider.get());
  }

  /**
   * Writes only the reset-password model, the same one the forgot-password and reset-password view
   * models get; this method writes none of the BaseActivity2 fields.
   */
  public void inject(SignInActivity instance) {
    SignInActivity_MembersInjector.injectResetPasswordDM(instance, resetPasswordDM());
  }

  /**
   * Like AddAccountRequestVM, it reads the account once at injection. It builds a new
   * DataFacadeManager inline, along with a new DAO, DTO, REST client, Prefs and helpers, while the
   * dialog managers, account client, logout manager and analytics objects are shared.
   */
  public void inject(SignInVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SignInVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    SignInVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    SignInVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    SignInVM_MembersInjector.injectAccountDAO(instance, new AccountDAO());
    SignInVM_MembersInjector.injectAccountDTO(instance, new AccountDTO());
    SignInVM_MembersInjector.injectAuthRestClient(instance, new AuthRestClient());
    SignInVM_MembersInjector.injectPrefs(instance, new Prefs(applicationContext));
    SignInVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    SignInVM_MembersInjector.injectUser(instance, profileFacadeProvider.get().getAccount());
    SignInVM_MembersInjector.injectDataFacadeManager(instance, new DataFacadeManager(profileFacadeProvider.get(), appDataFacadeProvider.get()));
    SignInVM_MembersInjector.injectMAuthTokenManager(instance, new AuthTokenManager(appGraphEntryPointProvider.get().tokenManager()));
    SignInVM_MembersInjector.injectMUserLogoutManager(instance, userLogoutManagerProvider.get());
    SignInVM_MembersInjector.injectPushNotificationManager(instance, new com.ralsator.android.secommon.managers.PushNotificationManager());
    SignInVM_MembersInjector.injectKochavaHelper(instance, new KochavaHelper());
    SignInVM_MembersInjector.injectGoogleUtil(instance, new GoogleUtil());
  }

  /** One reset-password model: the reset screen marks the mail sent, the sign-in activity shows it. */
  private ResetPasswordDM resetPasswordDM;

  /**
   * Synchronized and lazy. The first call from any of its users makes the model, and later calls
   * return it. Because injectResetPasswordDM writes nothing, the shared model starts in its
   * default state.
   */
  private synchronized ResetPasswordDM resetPasswordDM() {
    if (resetPasswordDM == null) resetPasswordDM = injectResetPasswordDM(new ResetPasswordDM());
    return resetPasswordDM;
  }

  /**
   * Each of the three Facebook-related activities gets only the FacebookLoginManager singleton
   * here.
   */
  public void inject(WelcomeActivity instance) {
    WelcomeActivity_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
  }

  public void inject(HowItWorksActivity instance) {
    HowItWorksActivity_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
  }

  public void inject(PostFacebookLoginActivity instance) {
    PostFacebookLoginActivity_MembersInjector.injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
  }

  /**
   * Writes only the shared config facade.
   */
  public void inject(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
  }

  /**
   * The wildcard accepts a details screen of any type argument. Only the navigation manager is
   * set, and it goes through the setter.
   */
  public void inject(BaseDetailsScreen<?> instance) {
    instance.setNavigationManager(navigationManagerProvider.get());
  }

  /**
   * Sets the shared MixpanelHelper through the setter.
   */
  public void inject(TransactionHistoryDetailsViewModel instance) {
    instance.setMixpanelHelper(mixpanelHelperProvider.get());
  }

  /**
   * A new TransactionFacade per view model.
   */
  public void inject(TransactionDetailsViewModel instance) {
    instance.setTransactionFacade(new TransactionFacade());
  }

  /**
   * helper receives the SelfCheckoutManager singleton.
   */
  public void inject(com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel instance) {
    instance.helper = selfCheckoutManagerProvider.get();
    instance.combineAccountsManager = combineAccountsManagerProvider.get();
  }

  /**
   * Three singletons; the CombineAccountsManager is the same one AddPhoneNumberFuelScreen gets.
   */
  public void inject(com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel instance) {
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    instance.combineAccountsManager = combineAccountsManagerProvider.get();
  }

  /**
   * One OtpManager for the graph, made on the first get. Within this class only
   * OTPVerificationViewModel receives it.
   */
  private final Provider<shared.mobile.base.manager.otp.OtpManager> otpManagerProvider =
      DoubleCheck.provider(shared.mobile.base.manager.otp.OtpManager::new);

  /**
   * One CombineAccountFacade, made on the first get and shared by the OTP and lookup view models;
   * VerificationAccountsViewModel makes its own.
   */
  private final Provider<lib.app.core.facades.CombineAccountFacade> combineAccountFacadeProvider =
      DoubleCheck.provider(lib.app.core.facades.CombineAccountFacade::new);

  /**
   * The OtpManager here is the shared one from the field above.
   */
  public void inject(com.ralsator.android.viewmodels.OTPVerificationViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.otpManager = otpManagerProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
    instance.deepLinkParsingUtility = deepLinkParsingUtilityProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }

  /**
   * Shares both the CombineAccountFacade and the CombineAccountsManager with the other
   * combine-accounts classes.
   */
  public void inject(com.ralsator.android.viewmodels.CombineAccountsOTPViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.combineAccountFacade = combineAccountFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.combineAccountsManager = combineAccountsManagerProvider.get();
  }

  /**
   * The field named combineAccountsFacade takes the same shared facade as combineAccountFacade in
   * the OTP view model.
   */
  public void inject(com.ralsator.android.viewmodels.CombineAccountsLookupViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.combineAccountsFacade = combineAccountFacadeProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.loadingSpinnerDialogManager = loadingSpinnerDialogManagerProvider.get();
  }

  public void inject(com.ralsator.android.controllers.screen.AddPhoneNumberFuelScreen instance) {
    instance.combineAccountsManager = combineAccountsManagerProvider.get();
  }

  /**
   * OTPVerificationVM's injector gets three cached providers and no OtpManager.
   */
  public void inject(OTPVerificationVM instance) {
    OTPVerificationVM_MembersInjector.create(navigationManagerProvider, mixpanelHelperProvider, profileFacadeProvider).injectMembers(instance);
  }

  /**
   * carWashManager is the case-59 singleton, which holds its own FuelWebSocket, separate from
   * FuelRewardsManager's.
   */
  public void inject(com.ralsator.android.controllers.screen.CarWashScreen instance) {
    instance.carWashManager = carWashManagerProvider.get();
    instance.justForYouFacade = justForYouFacadeProvider.get();
    // DoubleCheck.lazy holds off building SevenWalletManager until the screen first calls get on
    // the Lazy. After that it returns the same object the provider caches.
    instance.sevenWalletManager = DoubleCheck.lazy(sevenWalletManagerProvider);
    instance.dynamicOverlayManager = dynamicOverlayManagerProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
  }

  /**
   * The field named carWashService takes the FuelRewardsManager singleton, and configProvider
   * takes the CarWashManager singleton.
   */
  public void inject(com.ralsator.android.controllers.screen.CarWashMenuScreen instance) {
    instance.bottomSheetDialogManager = bottomSheetDialogManagerProvider.get();
    instance.carWashService = fuelRewardsManagerProvider.get();
    instance.servicesFacade = serviceFacadeProvider.get();
    instance.configProvider = carWashManagerProvider.get();
  }

  /**
   * Null until the first car wash view model is injected. CarWashMenuViewModel and
   * CarWashViewModel both check and fill it, so whichever is injected first creates the facade and
   * the other reuses it.
   */
  private core.app.main.facade.CarWashFacade carWashFacade;

  public void inject(com.ralsator.android.viewmodels.CarWashMenuViewModel instance) {
    if (carWashFacade == null) {
      // Built over the fuel API fetched through the cached entry point.
      carWashFacade = new core.app.main.facade.CarWashFacade(appGraphEntryPointProvider.get().fuelApi());
    }
    instance.carWashManager = carWashManagerProvider.get();
    instance.carWashFacade = carWashFacade;
    instance.mixPanelCommonHelper = new MixpanelCommonHelper(mixpanelAPIProvider.get());
  }

  /**
   * Shares the lazily made carWashFacade with the menu view model. The MixpanelCommonHelper and
   * payment utils are new per call.
   */
  public void inject(com.ralsator.android.viewmodels.CarWashViewModel instance) {
    if (carWashFacade == null) {
      carWashFacade = new core.app.main.facade.CarWashFacade(appGraphEntryPointProvider.get().fuelApi());
    }
    instance.carWashFacade = carWashFacade;
    instance.carWashManager = carWashManagerProvider.get();
    instance.appConfigFacade = appConfigFacadeProvider.get();
    // A new PaymentApiUtils2 per view model, built with AppInjector.getAppContext(), which reads
    // the same ApplicationReferenceUtil value this graph stored as its context.
    instance.paymentApiUtils = new lib.mobile.shared.payments.wallet.PaymentApiUtils2.Builder().setContext(AppInjector.getAppContext()).build();
    instance.mixPanelCommonHelper = new MixpanelCommonHelper(mixpanelAPIProvider.get());
    instance.sessionHelper = mixpanelHelperProvider.get();
  }

  /**
   * The private inject helpers below write fields and return the same object. The public overloads
   * that call them ignore the result.
   */
  private RedeemedRewardDetailVM injectRedeemedRewardDetailVM(RedeemedRewardDetailVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    RedeemedRewardDetailVM_MembersInjector.injectMyRewardsFacade(instance, myRewardsFacadeProvider.get());
    RedeemedRewardDetailVM_MembersInjector.injectLoadingSpinnerDialogManager(instance, loadingSpinnerDialogManagerProvider.get());
    RedeemedRewardDetailVM_MembersInjector.injectMMixpanelHelper(instance, mixpanelHelperProvider.get());
    RedeemedRewardDetailVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    return instance;
  }

  /**
   * Writes only the NetworkManagerState singleton into the account status field.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAccountStatus(instance, networkManagerStateProvider.get());
    return instance;
  }

  /**
   * Used by inject(BaseActivity2), inject(SplashActivity) and inject(DashboardActivity) to write
   * the account status and the five BaseActivity2 fields.
   */
  private BaseActivity2 injectBaseActivity2(BaseActivity2 instance) {
    BaseActivity_MembersInjector.injectAccountStatus(instance, networkManagerStateProvider.get());
    BaseActivity2_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity2_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    BaseActivity2_MembersInjector.injectLookupData(instance, dynamicOverlayManagerProvider.get());
    BaseActivity2_MembersInjector.injectAccountsResult(instance, deepLinkParsingUtilityProvider.get());
    BaseActivity2_MembersInjector.injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    return instance;
  }

  /**
   * Only the account status, exactly as injectBaseActivity writes it.
   */
  private FuelSavingsActivity injectFuelSavingsActivity(FuelSavingsActivity instance) {
    BaseActivity_MembersInjector.injectAccountStatus(instance, networkManagerStateProvider.get());
    return instance;
  }

  /**
   * Writes the same six fields as injectBaseActivity2, spelled out line by line instead of calling
   * it.
   */
  private ReacceptLegalTermsActivity injectReacceptLegalTermsActivity(ReacceptLegalTermsActivity instance) {
    BaseActivity_MembersInjector.injectAccountStatus(instance, networkManagerStateProvider.get());
    BaseActivity2_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseActivity2_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    BaseActivity2_MembersInjector.injectLookupData(instance, dynamicOverlayManagerProvider.get());
    BaseActivity2_MembersInjector.injectAccountsResult(instance, deepLinkParsingUtilityProvider.get());
    BaseActivity2_MembersInjector.injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
    return instance;
  }

  private ResetPasswordDM injectResetPasswordDM(ResetPasswordDM instance) {
    return instance;
  }

  private ToolBarConfigurationDM injectToolBarConfigurationDM(ToolBarConfigurationDM instance) {
    return instance;
  }

  /**
   * The injector is built on each call from four cached providers.
   */
  private AccountSuspendedVM injectAccountSuspendedVM(AccountSuspendedVM instance) {
    AccountSuspendedVM_MembersInjector.create(navigationManagerProvider, mixpanelHelperProvider, networkManagerStateProvider, profileFacadeProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Only the two base fields.
   */
  private AddRewardCardItemVM injectAddRewardCardItemVM(AddRewardCardItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  private AddRewardCardVM injectAddRewardCardVM(AddRewardCardVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    AddRewardCardVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    AddRewardCardVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    AddRewardCardVM_MembersInjector.injectAccountRestClient(instance, accountRestClientProvider.get());
    return instance;
  }

  private FeatureItemVM injectFeatureItemVM(FeatureItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    FeatureItemVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    FeatureItemVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    return instance;
  }

  private ForceUpgradeVM injectForceUpgradeVM(ForceUpgradeVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    ForceUpgradeVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    return instance;
  }

  /**
   * HeaderVM gets no navigation manager or base fields; all five of its fields are singletons.
   */
  private HeaderVM injectHeaderVM(HeaderVM instance) {
    HeaderVM_MembersInjector.injectServicesFacade(instance, serviceFacadeProvider.get());
    HeaderVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    HeaderVM_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    HeaderVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    HeaderVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    return instance;
  }

  private StoreItemVM injectStoreItemVM(StoreItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    StoreItemVM_MembersInjector.injectProfileFacade(instance, profileFacadeProvider.get());
    StoreItemVM_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    StoreItemVM_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  /**
   * The base fields plus the PayStates singleton; StoresListVM reuses this step.
   */
  private SaveToAndroidPayVM injectSaveToAndroidPayVM(SaveToAndroidPayVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SaveToAndroidPayVM_MembersInjector.injectAndroidPayUtility(instance, payStatesProvider.get());
    return instance;
  }

  /**
   * The common first step for the SvelBaseViewModel subclasses here, writing the navigation
   * manager and MixpanelHelper.
   */
  private SvelBaseViewModel injectSvelBaseViewModel(SvelBaseViewModel instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  private TroubleShootVM injectTroubleShootVM(TroubleShootVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  /**
   * Writes nothing.
   */
  private PointsRing injectPointsRing(PointsRing instance) {
    return instance;
  }

  private CombineAccountsOptionsViewModel injectCombineAccountsOptionsViewModel(CombineAccountsOptionsViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    CombineAccountsOptionsViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    CombineAccountsOptionsViewModel_MembersInjector.injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
    return instance;
  }

  private CombineAccountsSuccessViewModel injectCombineAccountsSuccessViewModel(CombineAccountsSuccessViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    CombineAccountsSuccessViewModel_MembersInjector.injectCombineAccountsManager(instance, combineAccountsManagerProvider.get());
    return instance;
  }

  /**
   * Only the navigation manager.
   */
  private FuelCombineAccountsSuccessViewModel injectFuelCombineAccountsSuccessViewModel(FuelCombineAccountsSuccessViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    return instance;
  }

  private PunchCardViewModel injectPunchCardViewModel(PunchCardViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    return instance;
  }

  private TransactionHistoryPageViewModel injectTransactionHistoryPageViewModel(TransactionHistoryPageViewModel instance) {
    return instance;
  }

  private PasscodeConfirmStateViewModel injectPasscodeConfirmStateViewModel(PasscodeConfirmStateViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.security2FAUtil = security2FAUtilProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    return instance;
  }

  private PasscodeEntryStateViewModel injectPasscodeEntryStateViewModel(PasscodeEntryStateViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.security2FAUtil = security2FAUtilProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    return instance;
  }

  /**
   * The only passcode step that also sets the logout manager.
   */
  private PasscodeVerificationViewModel injectPasscodeVerificationViewModel(PasscodeVerificationViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.security2FAUtil = security2FAUtilProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    instance.mUserLogoutManager = userLogoutManagerProvider.get();
    return instance;
  }

  private PasscodeOptionsStateViewModel injectPasscodeOptionsStateViewModel(PasscodeOptionsStateViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    instance.security2FAUtil = security2FAUtilProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    return instance;
  }

  private SecurityViewModel injectSecurityViewModel(SecurityViewModel instance) {
    SEBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    return instance;
  }

  /**
   * WelcomeOverlayViewModel gets only the deep-link parser; no navigation manager is set.
   */
  private WelcomeOverlayViewModel injectWelcomeOverlayViewModel(WelcomeOverlayViewModel instance) {
    WelcomeOverlayViewModel_MembersInjector.injectDeepLinkParsingUtility(instance, deepLinkParsingUtilityProvider.get());
    return instance;
  }

  /**
   * One class serves every provider field. The id chosen in initialize decides which object get
   * builds, and the component reference lets a case reach the context and the other providers. It
   * does no caching itself; that is done by the DoubleCheck wrapped around it.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final ApplicationComponent2 component;

    /**
     * Matched against the case labels in get; it never changes after construction.
     */
    private final int id;

    SwitchingProvider(ApplicationComponent2 component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case builds a new object whenever it runs. DoubleCheck runs it at most once per
      // field, which is what makes each type a singleton. Cases that read other providers, such as
      // 8 reading AppDataFacade, resolve them at that moment, so dependencies are created on
      // demand.
      switch (id) {
        case 0: // app.core.network.manager.state.NetworkManagerState
        // No dependencies, so the first activity injection can build it without touching anything
        // else.
        return (T) new NetworkManagerState();

        case 1: // com.ralsator.android.managers.navigation.NavigationManager
        // Only the context is needed, but most dialog and overlay managers depend on this one.
        return (T) new NavigationManager(component.applicationContext);

        case 2: // com.mixpanel.android.mpmetrics.MixpanelAPI
        // checkNotNullFromProvides throws a NullPointerException if provideMixpanel returns null,
        // so a null is never cached. A fresh WalletConfigImpl is passed, distinct from any that
        // getSession returns.
        return (T) Preconditions.checkNotNullFromProvides(new ServicesModule().provideMixpanel(component.applicationContext, new WalletConfigImpl()));

        case 3: // com.ralsator.android.utils.MixpanelHelper
        // Asking for MixpanelHelper first builds the MixpanelAPI through case 2, then wraps it.
        return (T) new MixpanelHelper(component.mixpanelAPIProvider.get());

        case 4: // app.main.core.managers.DynamicOverlayManager
        // DynamicOverlayManager depends on NavigationManager, which is built first if needed.
        return (T) new DynamicOverlayManager(component.applicationContext, component.navigationManagerProvider.get());

        case 5: // core.app.base.utils.DeepLinkParsingUtility
        return (T) new DeepLinkParsingUtility(component.applicationContext);

        case 6: // com.ralsator.android.mco.manager.SelfCheckoutManager
        // Built through SelfCheckoutManager_Factory rather than a constructor call.
        return (T) SelfCheckoutManager_Factory.newInstance();

        case 7: // com.ralsator.android.facades.AppDataFacade
        return (T) new AppDataFacade();

        case 8: // com.ralsator.android.facades.ProfileFacade
        // ProfileFacade depends on AppDataFacade, so the first get here also builds case 7 if it
        // does not exist yet.
        return (T) new ProfileFacade(component.appDataFacadeProvider.get());

        case 9: // com.ralsator.android.managers.AlertDialogManager
        return (T) new AlertDialogManager(component.navigationManagerProvider.get());

        case 10: // com.ralsator.android.controllers.application.AppGraphEntryPoint
        // Requires the context's application to host a Hilt graph. The entry point is fetched once
        // and then cached by DoubleCheck.
        return (T) EntryPointAccessors.fromApplication(component.applicationContext, AppGraphEntryPoint.class);

        case 11: // app.remote.AccountRestClient
        // The AccountRestClient is not built here; it is the Hilt graph's object, reached through
        // the cached entry point of case 10.
        return (T) component.appGraphEntryPointProvider.get().accountRestClient();

        case 12: // com.ralsator.android.facades.AppConfigFacade
        return (T) new AppConfigFacade();

        case 13: // app.shared.core.facade.ServiceFacade
        // A new ServicesRestClient over the Hilt graph's user-services API, wrapped once in the
        // cached ServiceFacade.
        return (T) new ServiceFacade(new lib.app.core.network.ServicesRestClient(component.appGraphEntryPointProvider.get().userServicesApi()));

        case 14: // lib.shared.app.managers.CombineAccountsManager
        return (T) new CombineAccountsManager();

        case 15: // com.ralsator.android.core.utils.legacy.Security2FAUtil
        // The cast requires the stored context to be an Application; any other Context type makes
        // it fail with a ClassCastException on the first get.
        return (T) Security2FAUtil_Factory.newInstance(new SESharedPreferences(new ObscuredPreferencesProvider((Application) component.applicationContext)));

        // The order of cases has no effect; 17 appearing before 16 still maps each id to its own
        // type.
        case 17: // common.app.core.helpers.PayStates
        return (T) new PayStates(component.applicationContext, component.profileFacadeProvider.get());

        case 16: // shared.app.core.managers.UserLogoutManager
        // Builds its own DataFacadeManager over the shared facades, separate from the ones
        // getDataFacadeManager returns.
        return (T) new UserLogoutManager(component.appDataFacadeProvider.get(), component.appConfigFacadeProvider.get(), new DataFacadeManager(component.profileFacadeProvider.get(), component.appDataFacadeProvider.get()));

        case 30: // lib.app.shared.manager.FuelRewardsManager
        // Each build of FuelRewardsManager, or of CarWashManager in case 59, wraps its own new
        // FuelWebSocket around the Hilt graph's WebSocketRepository.
        return (T) new FuelRewardsManager(component.applicationContext, component.navigationManagerProvider.get(), component.appConfigFacadeProvider.get(),
            new FuelWebSocket(component.appGraphEntryPointProvider.get().webSocketRepository()), component.appGraphEntryPointProvider.get().tokenManager());

        case 18: // com.ralsator.android.managers.LoadingSpinnerDialogManager
        return (T) new LoadingSpinnerDialogManager(component.navigationManagerProvider.get());

        case 19: // common.app.core.facade.MyRewardsFacade
        return (T) new MyRewardsFacade();

        case 20: // app.core.common.manager.FacebookLoginManager
        return (T) new FacebookLoginManager();

        case 40: // shared.app.core.facade.FuelHubFacade
        // Building FuelHubFacade also resolves ServiceFacade (case 13).
        return (T) new FuelHubFacade(component.appGraphEntryPointProvider.get().fuelApi(), component.serviceFacadeProvider.get());

        case 41: // app.core.common.facades.HomeScreenFeedFacade
        return (T) new HomeScreenFeedFacade();

        case 42: // app.client.core.manager.Security2FAManager
        // Building Security2FAManager also builds, if needed, Security2FAUtil, NavigationManager
        // and UserLogoutManager, and through UserLogoutManager the two facades and
        // AppConfigFacade.
        return (T) new Security2FAManager(component.security2FAUtilProvider.get(), component.navigationManagerProvider.get(), component.userLogoutManagerProvider.get());

        case 43: // lib.app.core.util.RecommendationObserver
        return (T) new RecommendationObserver();

        case 44: // lib.app.core.manager.PromotionManager
        return (T) new PromotionManager();

        case 45: // lib.app.core.util.SdkBridge
        return (T) new SdkBridge();

        case 47: // app.ui.MarketingCloudUtil
        // Like case 11, taken from the Hilt graph rather than constructed.
        return (T) component.appGraphEntryPointProvider.get().marketingCloudUtil();

        case 48: // lib.app.core.managers.SevenWalletManager
        return (T) new SevenWalletManager();

        case 49: // app.main.core.facades.JustForYouFacade
        return (T) new JustForYouFacade();

        case 50: // app.main.core.facades.DealCategoriesFacade
        return (T) new DealCategoriesFacade();

        case 51: // app.main.core.facades.PromotionsFacade
        return (T) new PromotionsFacade();

        case 52: // shared.app.base.facade.CouponsFacade
        return (T) new CouponsFacade();

        case 53: // app.main.core.facades.DealCategoryItemsFacade
        return (T) new DealCategoryItemsFacade();

        case 54: // app.main.core.managers.SelectStoreManager
        return (T) new SelectStoreManager();

        case 55: // app.mobile.core.facades.StoresFacade
        return (T) new StoresFacade();

        case 56: // app.common.core.base.dialogs.BottomSheetDialogManager
        return (T) new BottomSheetDialogManager();

        case 57: // common.app.core.utilities.CoachMarkUtil
        // Built from the application context.
        return (T) new CoachMarkUtil(component.applicationContext);

        case 58: // shared.app.core.facades.TransferTokenFacade
        return (T) new TransferTokenFacade();

        case 59: // core.app.base.manager.CarWashManager
        // Needs the context, the Hilt graph's socket repository and token manager, and
        // NavigationManager.
        return (T) new CarWashManager(component.applicationContext, new FuelWebSocket(component.appGraphEntryPointProvider.get().webSocketRepository()), component.appGraphEntryPointProvider.get().tokenManager(), component.navigationManagerProvider.get());

        case 61: // core.app.base.util.barcode.BarcodeViewUtil
        // This cached util is built over ProfileFacade. The offer item view models build separate
        // ones over the same facade.
        return (T) new BarcodeViewUtil(component.profileFacadeProvider.get());

        case 70: // common.app.core.facades.RewardsCatalogFacade
        return (T) new RewardsCatalogFacade();

        // Any id without a case, such as 21 or 60, throws an AssertionError carrying the id on the
        // first get of that provider.
        default: throw new AssertionError(id);
      }
    }
  }
}
