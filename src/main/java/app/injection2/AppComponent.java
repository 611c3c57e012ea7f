package app.injection2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import account.data.MergeAccountRepository;
import account.data.TransactionHistoryRepository;
import account.data.UserFrameworkRepository;
import analytics.DealsTrackingManager;
import analytics.RewardsAnalyticsManager;
import analytics.UserFrameworkAnalyticsManager;
import app.restclient.HomeFeedRestClient;
import app.account.viewmodel.AccountsUserFrameworkViewModelName;
import app.account.viewmodel.AccountsUserFrameworkViewModelNameResolver;
import app.account.viewmodel.AuthenticationCountryViewModelName;
import app.account.viewmodel.AuthenticationCountryViewModelNameResolver;
import app.account.viewmodel.BarcodeHubViewModelName;
import app.account.viewmodel.BarcodeHubViewModelNameResolver;
import app.account.viewmodel.CountryUpdateViewModelName;
import app.account.viewmodel.CountryUpdateViewModelNameResolver;
import app.account.viewmodel.EmailOtpVerificationViewModelName;
import app.account.viewmodel.EmailOtpVerificationViewModelNameResolver;
import app.account.viewmodel.EmailPasswordViewModelFactory;
import app.account.viewmodel.EmailPasswordViewModelInjector;
import app.account.viewmodel.EmailPasswordViewModelName;
import app.account.viewmodel.EmailPasswordViewModelNameResolver;
import app.account.viewmodel.EmailUpdateViewModelName;
import app.account.viewmodel.EmailUpdateViewModelNameResolver;
import app.account.viewmodel.EmailUserFrameworkViewModelFactory;
import app.account.viewmodel.EmailUserFrameworkViewModelInjector;
import app.account.viewmodel.EmailUserFrameworkViewModelName;
import app.account.viewmodel.EmailUserFrameworkViewModelNameResolver;
import app.account.viewmodel.MergeAccountsLookupViewModelName;
import app.account.viewmodel.MergeAccountsLookupViewModelNameResolver;
import app.account.viewmodel.MyPhoneNumberUserFrameworkViewModelName;
import app.account.viewmodel.MyPhoneNumberUserFrameworkViewModelNameResolver;
import app.account.viewmodel.NameUpdateViewModelName;
import app.account.viewmodel.NameUpdateViewModelNameResolver;
import app.account.viewmodel.OtpUserFrameworkViewModelFactory;
import app.account.viewmodel.OtpUserFrameworkViewModelInjector;
import app.account.viewmodel.OtpUserFrameworkViewModelName;
import app.account.viewmodel.OtpUserFrameworkViewModelNameResolver;
import app.account.viewmodel.PhoneNumberUpdateViewModelName;
import app.account.viewmodel.PhoneNumberUpdateViewModelNameResolver;
import app.account.viewmodel.PhoneOtpVerificationViewModelName;
import app.account.viewmodel.PhoneOtpVerificationViewModelNameResolver;
import app.account.viewmodel.QuickLinksViewModelName;
import app.account.viewmodel.QuickLinksViewModelNameResolver;
import app.account.viewmodel.ShareLocationUserFrameworkViewModelFactory;
import app.account.viewmodel.ShareLocationUserFrameworkViewModelInjector;
import app.account.viewmodel.ShareLocationUserFrameworkViewModelName;
import app.account.viewmodel.ShareLocationUserFrameworkViewModelNameResolver;
import app.account.viewmodel.SplashViewModelFactory;
import app.account.viewmodel.SplashViewModelInjector;
import app.account.viewmodel.SplashViewModelName;
import app.account.viewmodel.SplashViewModelNameResolver;
import app.account.viewmodel.TransactionHistoryDetailsViewModelName;
import app.account.viewmodel.TransactionHistoryDetailsViewModelNameResolver;
import app.account.viewmodel.TransactionHistoryFiltersViewModelName;
import app.account.viewmodel.TransactionHistoryFiltersViewModelNameResolver;
import app.account.viewmodel.TransactionHistoryViewModelName;
import app.account.viewmodel.TransactionHistoryViewModelNameResolver;
import app.account.viewmodel.UserProfileViewModelName;
import app.account.viewmodel.UserProfileViewModelNameResolver;
import app.account.viewmodel.WelcomeScreenViewModelName;
import app.account.viewmodel.WelcomeScreenViewModelNameResolver;
import app.age.AgeVerifyDataSource;
import app.age.SummaryDataSource;
import app.api.AccountApi;
import app.api.AccountServices;
import app.api.DealsFeedApi;
import app.api.RewardsCatalogItemsApi;
import app.api.RewardsCatalogService;
import app.api.TobaccoApi;
import app.api.UserServicesService;
import app.api2.HomeFeedApi;
import app.cache.generic.ModelCache;
import app.cache.models.CheckoutChecker;
import app.cache.models.ConfigCacheReader;
import app.cache.models.DeliveryCartChecker;
import app.cache.models.DriverChecker;
import app.cache.models.HomePageCacheReader;
import app.cache.models.OrdersChecker;
import app.cache.models.PickupStoreChecker;
import app.cache.models.ProfilesCacheReader;
import app.cache2.AccountCache;
import app.cache2.DealsFeedCache;
import app.cache2.FullAccountCache;
import app.cache2.JustForYouCache;
import app.cache2.MobileDeviceCache;
import app.cache2.PunchCardListCache;
import app.cache2.RewardsCatalogCache;
import app.cache4.CarWashCacheImpl;
import app.cache4.FuelHubCacheImpl;
import app.cache4.FuelStoreCacheImpl;
import app.checkout.BasketAgeVerifyMembersInjector;
import app.checkout.CheckoutMembersInjector;
import app.checkout.OrderStatusMembersInjector;
import app.dashboard.points.AgePreferenceFragment_MembersInjector;
import app.dashboard.points.DashboardFragment_MembersInjector;
import app.dashboard.points.HomeScreenFragment_MembersInjector;
import app.dashboard.points.MenuFragment_MembersInjector;
import app.detail.sheet.AnalyticsMembersInjector;
import app.detail.sheet.DetailBottomSheet;
import app.detail.sheet.PasscodeFragmentMembersInjector;
import app.di.NetworkModule;
import app.di.SecureStorageModule;
import app.di.ServicesModule;
import app.di.StorageModule;
import app.di.TokenModule;
import app.di.factories.AccountsFactory;
import app.di.factories.AddressFactory;
import app.di.factories.ApiFactory;
import app.di.factories.AuthFactory;
import app.di.factories.BalanceFactory;
import app.di.factories.BillerFactory;
import app.di.factories.CardFactory;
import app.di.factories.CatalogFactory;
import app.di.factories.CheckoutFactory;
import app.di.factories.ClientFactory;
import app.di.factories.ClientPolicyFactory;
import app.di.factories.ConfigFactory;
import app.di.factories.ConnectionFactory;
import app.di.factories.ConsentFactory;
import app.di.factories.ContextSessionFactory;
import app.di.factories.CurrencyFactory;
import app.di.factories.ErrorFactory;
import app.di.factories.FlowFactory;
import app.di.factories.HistoryFactory;
import app.di.factories.LimitsFactory;
import app.di.factories.LocaleFactory;
import app.di.factories.LoyaltyFactory;
import app.di.factories.NotificationFactory;
import app.di.factories.OrderFactory;
import app.di.factories.PaymentFactory;
import app.di.factories.PinFactory;
import app.di.factories.ProfileFactory;
import app.di.factories.PromotionFactory;
import app.di.factories.ProvisionComponent;
import app.di.factories.QuoteFactory;
import app.di.factories.ReceiptFactory;
import app.di.factories.ReceiptRenderFactory;
import app.di.factories.RefundFactory;
import app.di.factories.ReloadRequestFactory;
import app.di.factories.RewardsFactory;
import app.di.factories.ScheduleFactory;
import app.di.factories.SecurityTokenFactory;
import app.di.factories.ServerFactory;
import app.di.factories.ServiceProvider;
import app.di.factories.SessionFactory;
import app.di.factories.SettingsFactory;
import app.di.factories.SettingsStoreFactory;
import app.di.factories.StatementFactory;
import app.di.factories.TokenStoreFactory;
import app.di.factories.TransactionFactory;
import app.di.factories.UserFactory;
import app.di.factories.ValidationFactory;
import app.di.factories.WalletFactory;
import app.di.factories.WalletSyncFactory;
import app.di2.DataModule;
import app.di2.RetrofitServiceFactory;
import app.di3.CardLimitProvider;
import app.di3.CardLimitTransferProvider;
import app.di3.ContextProvider;
import app.di3.FuelModule;
import app.di3.LocaleProvider;
import app.di3.NotificationProvider;
import app.di3.NotificationSettingsProvider;
import app.di3.PaymentMethodProvider;
import app.di3.PaymentOptionsProvider;
import app.di3.ProfileProvider;
import app.di3.ReceiptDetailProvider;
import app.di3.ReceiptProvider;
import app.di3.RequestAccountProvider;
import app.di3.RequestLimitProvider;
import app.di3.SessionProvider;
import app.di3.SessionTokenProvider;
import app.di3.SettingsProvider;
import app.di3.TransferProvider;
import app.di3.WalletStateProvider;
import app.di4.ApiServiceModule;
import app.dialog.AlertDialogBridge;
import app.fragment.ProductDetailsMembersInjector;
import app.fragment.inject.AuthenticationCountryFragmentInjector;
import app.fragment.inject.AuthenticationProfilingFragmentInjector;
import app.fragment.inject.EmailFragmentInjector;
import app.fragment.inject.EmailLoginFragmentInjector;
import app.fragment.inject.EmailPasswordFragmentInjector;
import app.fragment.inject.EmailResetPasswordFragmentInjector;
import app.fragment.inject.LoginOtpFragmentInjector;
import app.fragment.inject.LoginPhoneFragmentInjector;
import app.fragment.inject.ShareLocationFragmentInjector;
import app.fragment.inject.SplashFragmentInjector;
import app.fragment.inject.UserProfileFragmentInjector;
import app.fragments.PhoneOtpVerificationMembersInjector;
import app.fuel.FuelAnalyticsManager;
import app.fuel.FuelEventTrackingManager;
import app.fuel.FuelWebSocketUtil;
import app.fuel.cache.CarWashCache;
import app.fuel.cache.FuelHubCache;
import app.fuel.cache.FuelStoreCache;
import app.fuel2.CarWashRemoteSource;
import app.fuel2.CarWashTransactionService;
import app.fuel2.FuelHubRemoteSource;
import app.fuel2.FuelPriceLockService;
import app.fuel2.FuelStoreService;
import app.fuel2.FuelTransactionService;
import app.fuel3.CarWashTransactionViewModelName;
import app.fuel3.CarWashTransactionViewModelTag;
import app.fuel3.FuelAmountSelectionViewModelName;
import app.fuel3.FuelAmountSelectionViewModelTag;
import app.fuel3.FuelBuyCarWashViewModelName;
import app.fuel3.FuelBuyCarWashViewModelTag;
import app.fuel3.FuelHubViewModelName;
import app.fuel3.FuelHubViewModelTag;
import app.fuel3.FuelPaymentSelectionViewModelName;
import app.fuel3.FuelPaymentSelectionViewModelTag;
import app.fuel3.FuelPriceLockViewModelName;
import app.fuel3.FuelPriceLockViewModelTag;
import app.fuel3.FuelPumpSelectionViewModelName;
import app.fuel3.FuelPumpSelectionViewModelTag;
import app.fuel3.FuelTransactionViewModelName;
import app.fuel3.FuelTransactionViewModelTag;
import app.garretec.autoreload.AutoReloadViewModelKeyProvider;
import app.garretec.autoreload.AutoReloadViewModelName;
import app.injection.DeliveryContainerMembersInjector;
import app.injection.FragmentMembersInjector;
import app.injection.SENEntryFragmentMembersInjector;
import app.injection.SENLocationDisabledFragmentMembersInjector;
import app.injection.SubcategoryContainerMembersInjector;
import app.loyalty.LoyaltyLinker;
import app.main.MainActivityDependency;
import app.network.api.ApiService;
import app.payment.PaymentMethodsFragmentMembersInjector;
import app.payments.PaymentsRepository;
import app.payments.repo.AutoReloadRepository;
import app.payments2.PaymentMethodsApi;
import app.remote.AccountRestClient;
import app.remote.DeliverySectionsRestClient;
import app.remote.JustForYouRestClient;
import app.remote.MobileDeviceRestClient;
import app.remote.PreferencesRestClient;
import app.remote.StoresRestClient;
import app.remote.TobaccoHubRestClient;
import app.remote.api.AccountDataSource;
import app.remote.api.AppConfigService;
import app.remote.api.BarcodeFeedService;
import app.remote.api.BrowseByCategoryService;
import app.remote.api.DealsFeedDataSource;
import app.remote.api.DeliverySectionDataSource;
import app.remote.api.FullAccountService;
import app.remote.api.JustForYouService;
import app.remote.api.MobileDeviceService;
import app.remote.api.PreferencesService;
import app.remote.api.PunchCardDataSource;
import app.remote.api.RewardCatalogRemoteDataSource;
import app.remote.api.RewardsCatalogNewDataSource;
import app.remote.api.StoresRemoteDataSource;
import app.remote.api.TobaccoHubRemoteDataSource;
import app.remote.api.UserServicesRemoteDataSource;
import app.repository.AccountRepository;
import app.repository.AccountRepositoryImpl;
import app.repository.AppConfigRepository;
import app.repository.AppConfigRepositoryImpl;
import app.repository.BarcodeFeedRepository;
import app.repository.BarcodeFeedRepositoryImpl;
import app.repository.BrowseByCategoryRepository;
import app.repository.BrowseTobaccoRepositoryImpl;
import app.repository.DealFeedRepositoryImpl;
import app.repository.DeliveryDealsRepository;
import app.repository.FullAccountRepositoryImpl;
import app.repository.JustForYouRepository;
import app.repository.JustForYouRepositoryImpl;
import app.repository.MobileDeviceRepository;
import app.repository.MobileDeviceRepositoryImpl;
import app.repository.MyRewardsRepositoryImpl;
import app.repository.PointStreakRepositoryImpl;
import app.repository.PreferencesRepository;
import app.repository.PunchCardRepositoryImpl;
import app.repository.RecentlyBoughtRepository;
import app.repository.RewardsCatalogNewRepositoryImpl;
import app.repository.RewardsCatalogRepositoryImpl;
import app.repository.SelectedStoreCache;
import app.repository.StoresRepositoryImpl;
import app.repository.TobaccoHubRepositoryImpl;
import app.repository.UserServicesRepository;
import app.repository.UserServicesRepositoryImpl;
import app.repository2.BasketCacheStore;
import app.repository2.BasketRestClient;
import app.repository2.CheckoutCacheStore;
import app.repository2.CheckoutRestClient;
import app.repository2.ConfigCacheStore;
import app.repository2.ConfigRestClient;
import app.repository2.DeliveryDriverCacheStore;
import app.repository2.DeliveryDriverRestClient;
import app.repository2.HomePageRestClient;
import app.repository2.LocationRestClient;
import app.repository2.OrdersCacheStore;
import app.repository2.OrdersRestClient;
import app.repository2.PickupCacheStore;
import app.repository2.ProductRestClient;
import app.repository2.ProfileCacheStore;
import app.repository2.ProfileRestClient;
import app.repository2.StoreCacheStore;
import app.repository2.SystemAlertRestClient;
import app.repository3.AddressVerificationRepository;
import app.repository3.BasketRepository2;
import app.repository3.CheckoutRepository;
import app.repository3.ConfigRepository2;
import app.repository3.DeliveryDriverRepository;
import app.repository3.HomeScreenRepository;
import app.repository3.OrdersRepository;
import app.repository3.ProductDetailsRepository;
import app.repository3.ProfileRepository;
import app.repository3.StoreRepository;
import app.rewards.InfoDialogFragment;
import app.rewards.catalog.AccountCacheImpl;
import app.rewards.catalog.DealsFeedCacheImpl;
import app.rewards.catalog.FullAccountCacheImpl;
import app.rewards.catalog.JustForYouCacheImpl;
import app.rewards.catalog.MobileDeviceCacheImpl;
import app.rewards.catalog.PunchCardListCacheImpl;
import app.rewards.catalog.RewardCatalogTierCacheImpl;
import app.rewards.catalog.RewardsCatalogCacheImpl;
import app.rewards.catalog.StoresCacheImpl;
import app.rewards.catalog.TobaccoHubCacheImpl;
import app.scan.BarcodeViewModelName;
import app.scan.BarcodeViewModelNameProvider;
import app.scan.DashboardSharedViewModelName;
import app.scan.DashboardSharedViewModelNameProvider;
import app.scan.PasscodeViewModelName;
import app.scan.PasscodeViewModelNameProvider;
import app.scan.StoreLocatorViewModelName;
import app.scan.StoreLocatorViewModelNameProvider;
import app.seData.SeDataCacheAccess;
import app.session.AnalyticsManager;
import app.session.LoyaltyAnalyticsManager;
import app.session.SeAnalyticsManager;
import app.session.SessionLogoutHelper;
import app.socket.WebSocketRepositoryImpl;
import app.stream.adapt.RxJava2CallAdapterFactory;
import app.transactions.directions.TransactionHistoryFragment_MembersInjector;
import app.ui.MarketingCloudUtil;
import auth.TokenManager;
import auth3.RefreshTokenServiceHolder;
import basket.CheckoutService;
import basket.ConfigService;
import basket.DeliveryCartService;
import basket.DeliveryDriverService;
import basket.DeliveryService;
import basket.HomePageService;
import basket.OrdersService;
import basket.ProductSearchService;
import basket.ProfilesService;
import basket.SystemAlertService;
import cache.CachePolicy;
import cache2.ObjectCache;
import cache2.SecureObjectCache;
import com.pelvitec.eleven.sevenwallet.restclients.RestClient;
import com.pelvitec.eleven.sevenwallet.restclients.RestClient_Factory;
import com.ralsator.android.MainActivity;
import com.ralsator.android.MainApplication;
import com.ralsator.android.core.utils.legacy.IMigrationUtil;
import com.ralsator.android.core.utils.legacy.IOAuthTokenDAO;
import com.ralsator.android.core.utils.legacy.MigrationUtil;
import com.ralsator.android.core.utils.legacy.MigrationUtil_Factory;
import com.ralsator.android.core.utils.legacy.ObscuredPreferencesProvider;
import com.ralsator.android.core.utils.legacy.SESharedPreferences;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;
import com.ralsator.android.cysalio.view.AgeRestrictedScreen;
import com.ralsator.android.cysalio.view.DealsHubScreen;
import com.ralsator.android.cysalio.view.RewardCatalogScreen;
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;
import com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel;
import com.ralsator.android.cysalio.viewmodels.TobaccoHubViewModel;
import com.ralsator.android.dashboard.ui.AgePreferenceFragment;
import com.ralsator.android.dashboard.ui.CustomerSupportFragment;
import com.ralsator.android.dashboard.ui.DashServicesFragment;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.dashboard.ui.FuelGradeFragment;
import com.ralsator.android.dashboard.ui.HomeScreenFragment;
import com.ralsator.android.dashboard.ui.InboxFragment;
import com.ralsator.android.dashboard.ui.LegalFragment;
import com.ralsator.android.dashboard.ui.MenuFragment;
import com.ralsator.android.dashboard.ui.PreferencesFragment;
import com.ralsator.android.dashboard.ui.SecurityScreenFragment;
import com.ralsator.android.dashboard.viewmodel.AgePreferenceViewModel;
import com.ralsator.android.dashboard.viewmodel.FuelGradeViewModel;
import com.ralsator.android.dashboard.viewmodel.HomeScreenViewModel;
import com.ralsator.android.dashboard.viewmodel.InboxViewModel;
import com.ralsator.android.dashboard.viewmodel.LegalViewModel;
import com.ralsator.android.dashboard.viewmodel.MenuViewModel;
import com.ralsator.android.dashboard.viewmodel.PreferenceViewModel;
import com.ralsator.android.dashboard.viewmodel.SecurityViewModel;
import com.ralsator.android.fuel.view.CarWashCheckOutFragment;
import com.ralsator.android.fuel.view.CarWashConfirmationBottomSheetFragment;
import com.ralsator.android.fuel.view.CarWashFragment;
import com.ralsator.android.fuel.view.CarWashOnBoardingBottomSheetFragment;
import com.ralsator.android.fuel.view.CarWashTransactionFragment;
import com.ralsator.android.fuel.view.FuelAmountSelectionFragment;
import com.ralsator.android.fuel.view.FuelGradeSelectionFragment;
import com.ralsator.android.fuel.view.FuelHubFragment;
import com.ralsator.android.fuel.view.FuelHubSavingsBottomSheetFragment;
import com.ralsator.android.fuel.view.FuelPaymentSelectionFragment;
import com.ralsator.android.fuel.view.FuelPriceBreakDownBottomSheetFragment;
import com.ralsator.android.fuel.view.FuelPriceLockFragment;
import com.ralsator.android.fuel.view.FuelPumpNumberSelectionFragment;
import com.ralsator.android.fuel.view.FuelTransactionFragment;
import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;
import com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel;
import com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel;
import com.ralsator.android.fuel.viewmodel.FuelHubViewModel;
import com.ralsator.android.fuel.viewmodel.FuelPaymentSelectionViewModel;
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;
import com.ralsator.android.fuel.viewmodel.FuelPumpSelectionViewModel;
import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;
import com.ralsator.android.garretec.ui.AddCreditCardFragment;
import com.ralsator.android.garretec.ui.EditCreditCardFragment;
import com.ralsator.android.garretec.ui.PaymentDetailsFragment;
import com.ralsator.android.garretec.ui.PaymentMethodsFragment;
import com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment;
import com.ralsator.android.garretec.wallet.ui.ChooseDefaultPaymentBottomFragment;
import com.ralsator.android.garretec.wallet.ui.CustomScannerActivity;
import com.ralsator.android.garretec.wallet.ui.LoadCashInStoreBottomFragment;
import com.ralsator.android.garretec.wallet.ui.LoadCashOutOfStoreBottomFragment;
import com.ralsator.android.garretec.wallet.ui.LoadWithGiftCardFragment;
import com.ralsator.android.garretec.wallet.ui.LoadWithPaymentMethodFragment;
import com.ralsator.android.garretec.wallet.ui.ManageWalletFragment;
import com.ralsator.android.garretec.wallet.ui.SetupAutoReloadBottomFragment;
import com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadFragment;
import com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadViewModel;
import com.ralsator.android.garretec.wallet.ui.autoreload.ReloadAmountBottomFragment;
import com.ralsator.android.garretec.widget.LowWalletBottomFragment;
import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;
import com.ralsator.android.managers.RewardsService;
import com.ralsator.android.mco.api.DeliveryServices;
import com.ralsator.android.mco.api.McoServices;
import com.ralsator.android.mco.dagger.DatabaseModule;
import com.ralsator.android.mco.dagger.DatabaseModule_ProvideCommonDatabaseFactory;
import com.ralsator.android.mco.dagger.DatabaseModule_ProvidesMCOProductDaoFactory;
import com.ralsator.android.mco.dagger.McoModule;
import com.ralsator.android.mco.dagger.McoModule_ProvideAccoundDAOFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideBarcodeCaptureManagerFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideBasketLocalDataSourceFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideBasketRemoteDataSourceFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideBasketRepositoryFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideBasketResponseCachedDAOFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideMCOAnalyticsManagerFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideMCOEventTrackingManagerFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideMcoServiceFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideSCOConfigDAOFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideSCOConfigLocalDataSourceFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideSCOConfigRemoteDataSourceFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideSCOConfigRepositoryFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideTapToAddDAOFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideTapToAddLocalDataSourceFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideTapToAddRemoteDataSourceFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideTapToAddRepositoryFactory;
import com.ralsator.android.mco.dagger.StoreModule;
import com.ralsator.android.mco.dagger.StoreModule_ProvideConfigDAOFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideConfigLocalDataSourceFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideConfigRepositoryFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideDeliveryServicesFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideSubcategoriesDAOFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideSubcategoriesLocalDataSourceFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideSubcategoriesRepositoryFactory;
import com.ralsator.android.mco.database.IConfigDAO;
import com.ralsator.android.mco.database.ISubCategoriesDAO;
import com.ralsator.android.mco.database.MCODatabase;
import com.ralsator.android.mco.database.dao.BasketDAO;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO_Factory;
import com.ralsator.android.mco.datasource.ConfigDataSource;
import com.ralsator.android.mco.datasource.SubCategoriesLocalDataSource;
import com.ralsator.android.mco.manager.BarcodeCaptureManager;
import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.mco.repository.BasketRepository;
import com.ralsator.android.mco.repository.BasketRepository_Factory;
import com.ralsator.android.mco.repository.ConfigRepository;
import com.ralsator.android.mco.repository.IBasketRepository;
import com.ralsator.android.mco.repository.ISCOConfigRepository;
import com.ralsator.android.mco.repository.ITapToAddRepository;
import com.ralsator.android.mco.repository.SubCategoriesRepository;
import com.ralsator.android.mco.repository.local.IBasketLocalDataSource;
import com.ralsator.android.mco.repository.local.IBasketResponseCachedDAO;
import com.ralsator.android.mco.repository.local.ISCOConfigDAO;
import com.ralsator.android.mco.repository.local.ISCOConfigLocalDataSource;
import com.ralsator.android.mco.repository.local.ITapToAddDAO;
import com.ralsator.android.mco.repository.local.ITapToAddLocalDataSource;
import com.ralsator.android.mco.repository.local.SCOConfigLocalDataSource;
import com.ralsator.android.mco.repository.local.SCOConfigLocalDataSource_Factory;
import com.ralsator.android.mco.repository.remote.IBasketRemoteDataSource;
import com.ralsator.android.mco.repository.remote.ISCOConfigRemoteDataSource;
import com.ralsator.android.mco.repository.remote.ITapToAddRemoteDataSource;
import com.ralsator.android.mco.view.basket.BasketCheckoutFragment;
import com.ralsator.android.mco.view.basket.BasketCheckoutFragment_MembersInjector;
import com.ralsator.android.mco.view.basket.BasketScreen;
import com.ralsator.android.mco.view.basket.BasketScreen_MembersInjector;
import com.ralsator.android.mco.view.basket.CheckoutQrCodeFragment;
import com.ralsator.android.mco.view.basket.CheckoutQrCodeFragment_MembersInjector;
import com.ralsator.android.mco.view.basket.TransactionCompleteScreen;
import com.ralsator.android.mco.view.screen.CartScreen;
import com.ralsator.android.mco.view.screen.LowAccuracyScreen;
import com.ralsator.android.mco.view.screen.OutStoreScreen;
import com.ralsator.android.mco.view.screen.TapToAddScreen;
import com.ralsator.android.mco.view.searchproducts.SearchScreenResultFragmentFragment;
import com.ralsator.android.mco.view.subcategories.ProductSubCategoryFragment;
import com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment;
import com.ralsator.android.mco.view.subcategories.SubCategoryFragment;
import com.ralsator.android.mco.view.subcategories.SubCategoryFragment_MembersInjector;
import com.ralsator.android.mco.viewmodel.BasketViewModel;
import com.ralsator.android.mco.viewmodel.BasketViewModel_Factory;
import com.ralsator.android.mco.viewmodel.BasketViewModel_HiltModules;
import com.ralsator.android.mco.viewmodel.BasketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.mco.viewmodel.BasketViewModel_MembersInjector;
import com.ralsator.android.mco.viewmodel.CartViewModel;
import com.ralsator.android.mco.viewmodel.CartViewModel_Factory;
import com.ralsator.android.mco.viewmodel.CartViewModel_HiltModules;
import com.ralsator.android.mco.viewmodel.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.mco.viewmodel.CartViewModel_MembersInjector;
import com.ralsator.android.mco.viewmodel.SubCategoriesViewModel_Factory;
import com.ralsator.android.mco.viewmodel.SubCategoriesViewModel_MembersInjector;
import com.ralsator.android.secommon.managers.AgeVerifyManager;
import com.ralsator.android.secommon.managers.AgeVerifyManager_Factory;
import com.ralsator.android.secommon.managers.AlertDialogManager;
import com.ralsator.android.secommon.managers.AppReviewPromptManager;
import com.ralsator.android.secommon.managers.AppReviewPromptManager_Factory;
import com.ralsator.android.secommon.managers.CommonAnalyticsManager;
import com.ralsator.android.secommon.managers.CommonAnalyticsManager_Factory;
import com.ralsator.android.secommon.managers.EnhancedDeeplinkManager;
import com.ralsator.android.secommon.managers.EnhancedDeeplinkManager_Factory;
import com.ralsator.android.secommon.managers.ImageCacheManager;
import com.ralsator.android.secommon.util.SEDataCache;
import com.ralsator.android.secommon.util.SEDataCache_Factory;
import com.ralsator.android.secommon.util.UserLoginStatusUtil;
import com.ralsator.android.secommon.util.UserLoginStatusUtil_Factory;
import com.ralsator.android.secommon.view.fragments.ComingSoonFragment;
import com.ralsator.android.secommon.view.fragments.PasscodeFragment;
import com.ralsator.android.secommon.view.fragments.StoreLocatorDetailsBottomSheetFragment;
import com.ralsator.android.secommon.view.fragments.StoreLocatorFragment;
import com.ralsator.android.secommon.view.fragments.StoreLocatorListBottomSheetFragment;
import com.ralsator.android.secommon.view.fragments.StoreLocatorSelectStoreDetailsBottomSheetFragment;
import com.ralsator.android.secommon.viewmodel.BarcodeViewModel;
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel;
import com.ralsator.android.secommon.viewmodel.PasscodeViewModel;
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.SENEntryFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.SENLocationDisabledFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.SubcategoryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.Checkout;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.SENOrderStatusFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.productdetails.ProductDetailsFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.substitutions.SubstitutionsFragment;
import com.ralsator.android.sevennowdelivery.viewmodel.AlcoholRestrictionsViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.AlcoholRestrictionsViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.AlcoholRestrictionsViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.PickupGetLocationViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.PickupGetLocationViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.PickupGetLocationViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SEPreloadViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SEPreloadViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SEPreloadViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SavedAddressViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SavedAddressViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SavedAddressViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SearchProductViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SearchProductViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SearchProductViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SearchProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.sevennowdelivery.viewmodel.USPSValidationViewModel;
import com.ralsator.android.sevennowdelivery.viewmodel.USPSValidationViewModel_Factory;
import com.ralsator.android.sevennowdelivery.viewmodel.USPSValidationViewModel_HiltModules;
import com.ralsator.android.sevennowdelivery.viewmodel.USPSValidationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.userframework.model.response.deliveryparameters.UserDeliveryParameter;
import com.ralsator.android.userframework.model.response.deliveryparameters.UserDeliveryParameter_Factory;
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile_Factory;
import com.ralsator.android.userframework.ui.AuthenticationCountryFragment;
import com.ralsator.android.userframework.ui.AuthenticationProfilingFragment;
import com.ralsator.android.userframework.ui.BarcodeHubFragment;
import com.ralsator.android.userframework.ui.EmailFragment;
import com.ralsator.android.userframework.ui.EmailLoginFragment;
import com.ralsator.android.userframework.ui.EmailPasswordFragment;
import com.ralsator.android.userframework.ui.EmailResetPasswordFragment;
import com.ralsator.android.userframework.ui.LoginOtpFragment;
import com.ralsator.android.userframework.ui.LoginPhoneFragment;
import com.ralsator.android.userframework.ui.QuickLinkFragment;
import com.ralsator.android.userframework.ui.ShareLocationFragment;
import com.ralsator.android.userframework.ui.SplashFragment;
import com.ralsator.android.userframework.ui.UserProfileFragment;
import com.ralsator.android.userframework.ui.WelcomeFragment;
import com.ralsator.android.userframework.ui.transactionpages.CarWashDetailScreen;
import com.ralsator.android.userframework.ui.transactionpages.FuelPurchaseDetailsScreen;
import com.ralsator.android.userframework.ui.transactionpages.InStorePurchaseDetailsScreen;
import com.ralsator.android.userframework.ui.transactionpages.MobileCheckoutDetailsScreen;
import com.ralsator.android.userframework.ui.transactionpages.PointsDetailsScreen;
import com.ralsator.android.userframework.ui.transactionpages.WalletDetailsScreen;
import com.ralsator.android.userframework.ui.views.fragments.TransactionHistoryFragment;
import com.ralsator.android.userframework.view.fragments.CountryUpdateFragment;
import com.ralsator.android.userframework.view.fragments.EmailOTPVerificationFragment;
import com.ralsator.android.userframework.view.fragments.EmailUpdateFragment;
import com.ralsator.android.userframework.view.fragments.MergeAccountsLookupFragment;
import com.ralsator.android.userframework.view.fragments.MergeAccountsSelectionFragment;
import com.ralsator.android.userframework.view.fragments.NameUpdateFragment;
import com.ralsator.android.userframework.view.fragments.PhoneNumberUpdateFragment;
import com.ralsator.android.userframework.view.fragments.PhoneOTPVerificationFragment;
import com.ralsator.android.userframework.viewmodel.AccountsUserFrameworkViewModel;
import com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel;
import com.ralsator.android.userframework.viewmodel.BarcodeHubViewModel;
import com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel;
import com.ralsator.android.userframework.viewmodel.EmailOTPVerificationViewModel;
import com.ralsator.android.userframework.viewmodel.EmailPasswordViewModel;
import com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel;
import com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel;
import com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel;
import com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel;
import com.ralsator.android.userframework.viewmodel.NameUpdateViewModel;
import com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel;
import com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel;
import com.ralsator.android.userframework.viewmodel.PhoneOTPVerificationViewModel;
import com.ralsator.android.userframework.viewmodel.QuickLinksViewModel;
import com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryFiltersViewModel;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel;
import com.ralsator.android.userframework.viewmodel.UserProfileViewModel;
import com.ralsator.android.userframework.viewmodel.WelcomeScreenViewModel;
import config.ClientConfig;
import cysalio.viewmodels.DealsHubViewModelName;
import cysalio.viewmodels.DealsHubViewModelNameProvider;
import cysalio.viewmodels.DealsHubViewModel_Factory;
import cysalio.viewmodels.DealsHubViewModel_MembersInjector;
import cysalio.viewmodels.RewardsCatalogViewModelName;
import cysalio.viewmodels.RewardsCatalogViewModelNameProvider;
import cysalio.viewmodels.RewardsCatalogViewModel_Factory;
import cysalio.viewmodels.RewardsCatalogViewModel_MembersInjector;
import cysalio.viewmodels.TobaccoHubViewModelName;
import cysalio.viewmodels.TobaccoHubViewModelNameProvider;
import dao.BarcodeFeedDAO;
import dao.BrowseByCategoryDAO;
import dao.DeliveryFeedDAO;
import dao.JustForYouDAO;
import dao.MobileDeviceDAO;
import dao.MyRewardsDAO;
import dao.PreferencesDAO;
import dao.PunchCardsDAO;
import dao.RecentlyBoughtDAO;
import dao.UserServicesDAO;
import dashboard.AgeVerifyRepository;
import dashboard.HomeFeedDataSource;
import datarepository.MyRewardsRepository;
import datarepository.PunchCardsRepository;
import datasource.MergeAccountRemoteDataSource;
import fuel.FuelApi;
import fuel.repository.CarWashRepository;
import fuel.repository.CarWashTransactionRepository;
import fuel.repository.FuelHubRepository;
import fuel.repository.FuelPriceLockRepository2;
import fuel.repository.FuelStoreRepository;
import fuel.repository.FuelTransactionRepository;
import fuel.repository.InterstitialsFeedsRepository;
import fuel.view.CarWashConfirmationInjector;
import fuel.view.CarWashDealsDetailBottomSheetFragment;
import fuel.view.DealsDetailBottomSheetFragment;
import fuel.view.FuelGradeSelectionBottomSheetFragment;
import fuel.view.FuelSavingsBottomSheetTransactionFragment;
import graphql.SEGraphQLClient;
import local.AccountLocalDataSource;
import local.AppConfigLocalDataSource;
import local.BarcodeFeedLocalDataSource;
import local.BrowseByCategoryLocalDataSource;
import local.BrowseTobaccoLocalDataSource;
import local.DeliveryDealsLocalDataSource;
import local.JustForYouLocalDataSource;
import local.MobileDeviceLocalDataSource;
import local.MyRewardsLocalDataSource;
import local.PointStreaksLocalDataSource;
import local.PreferencesLocalDataSource;
import local.PunchCardsLocalDataSource;
import local.RecentlyBoughtLocalDataSource;
import local.UserServicesLocalDataSource;
import navigation.Navigator;
import okhttp3.OkHttpClient;
import prefs.AppPreferences;
import prefs.EncryptedPrefs;
import remote.AccountRemoteDataSource;
import remote.AppConfigRemoteDataSource;
import remote.BarcodeFeedRemoteDataSource;
import remote.BrowseByCategoryRemoteDataSource;
import remote.BrowseTobaccoRemoteDataSource;
import remote.DeliveryDealsRemoteDataSource;
import remote.JustForYouRemoteDataSource;
import remote.MobileDeviceRemoteDataSource;
import remote.MyRewardsRemoteDataSource;
import remote.PointStreaksRemoteDataSource;
import remote.PreferencesRemoteDataSource;
import remote.PunchCardsRemoteDataSource;
import restclients.TransactionHistoryRestClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import service.JfyFeedService;
import services.TransactionHistoryService;
import services.UserFrameworkServices;
import tracking.DashboardTrackingManager;
import tracking.ProfileAnalyticsManager;
import viewmodels.AgePreferenceViewModelFactory;
import viewmodels.AgePreferenceViewModelKey;
import viewmodels.AgePreferenceViewModelName;
import viewmodels.FuelGradeViewModelFactory;
import viewmodels.FuelGradeViewModelKey;
import viewmodels.FuelGradeViewModelName;
import viewmodels.HomeScreenViewModelKey;
import viewmodels.HomeScreenViewModelName;
import viewmodels.InboxViewModelKey;
import viewmodels.InboxViewModelName;
import viewmodels.LegalViewModelKey;
import viewmodels.LegalViewModelName;
import viewmodels.MenuViewModelKey;
import viewmodels.MenuViewModelName;
import viewmodels.PreferenceViewModelFactory;
import viewmodels.PreferenceViewModelInjector;
import viewmodels.PreferenceViewModelKey;
import viewmodels.PreferenceViewModelName;
import viewmodels.SecurityViewModelKey;
import viewmodels.SecurityViewModelName;
import wallet.WalletConfigImpl;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * The application's Dagger component, in the form Hilt generates for the @HiltAndroidApp
 * application: one implementation class per component (singleton, activity-retained, activity,
 * fragment, view model, service), each implementing its contract in this package.
 */
public final class AppComponent {
  private AppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApiServiceModule apiServiceModule;

    private DataModule dataModule;

    private app.di4.DataModule dataModule2;

    private DatabaseModule databaseModule;

    private FuelModule fuelModule;

    private McoModule mcoModule;

    private NetworkModule networkModule;

    private ProvisionComponent provisionComponent;

    private RetrofitServiceFactory retrofitServiceFactory;

    private SecureStorageModule secureStorageModule;

    private app.provider.ServiceProvider serviceProvider;

    private ServicesModule servicesModule;

    private StorageModule storageModule;

    private StoreModule storeModule;

    private TokenModule tokenModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder dataModule2(app.di4.DataModule dataModule2) {
      this.dataModule2 = Preconditions.checkNotNull(dataModule2);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder fuelModule(FuelModule fuelModule) {
      this.fuelModule = Preconditions.checkNotNull(fuelModule);
      return this;
    }

    public Builder mcoModule(McoModule mcoModule) {
      this.mcoModule = Preconditions.checkNotNull(mcoModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder provisionComponent(ProvisionComponent provisionComponent) {
      this.provisionComponent = Preconditions.checkNotNull(provisionComponent);
      return this;
    }

    public Builder retrofitServiceFactory(RetrofitServiceFactory retrofitServiceFactory) {
      this.retrofitServiceFactory = Preconditions.checkNotNull(retrofitServiceFactory);
      return this;
    }

    public Builder secureStorageModule(SecureStorageModule secureStorageModule) {
      this.secureStorageModule = Preconditions.checkNotNull(secureStorageModule);
      return this;
    }

    public Builder serviceProvider(app.provider.ServiceProvider serviceProvider) {
      this.serviceProvider = Preconditions.checkNotNull(serviceProvider);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder tokenModule(TokenModule tokenModule) {
      this.tokenModule = Preconditions.checkNotNull(tokenModule);
      return this;
    }

    public ComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (dataModule2 == null) {
        this.dataModule2 = new app.di4.DataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (fuelModule == null) {
        this.fuelModule = new FuelModule();
      }
      if (mcoModule == null) {
        this.mcoModule = new McoModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (provisionComponent == null) {
        this.provisionComponent = new ProvisionComponent();
      }
      if (retrofitServiceFactory == null) {
        this.retrofitServiceFactory = new RetrofitServiceFactory();
      }
      if (secureStorageModule == null) {
        this.secureStorageModule = new SecureStorageModule();
      }
      if (serviceProvider == null) {
        this.serviceProvider = new app.provider.ServiceProvider();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (tokenModule == null) {
        this.tokenModule = new TokenModule();
      }
      return new SingletonCImpl(applicationContextModule, apiServiceModule, dataModule, dataModule2, databaseModule, fuelModule, mcoModule, networkModule, provisionComponent, retrofitServiceFactory, secureStorageModule, serviceProvider, servicesModule, storageModule, storeModule, tokenModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ComponentBaseFragmentHolder build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectorBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends MainComponent {
    private final Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @CanIgnoreReturnValue
    private AgePreferenceFragment injectAgePreferenceFragment2(AgePreferenceFragment instance) {
      AgePreferenceFragment_MembersInjector.setAgeVerifyManager(instance, singletonCImpl.ageVerifyManagerProvider.get());
      AgePreferenceFragment_MembersInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      AgePreferenceFragment_MembersInjector.setDeeplinkHandler(instance, singletonCImpl.profileAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAgePreferenceFragment(AgePreferenceFragment agePreferenceFragment) {
      injectAgePreferenceFragment2(agePreferenceFragment);
    }

    @Override
    public void injectCustomerSupportFragment(CustomerSupportFragment customerSupportFragment) {
    }

    @Override
    public void injectDashServicesFragment(DashServicesFragment dashServicesFragment) {
    }

    @CanIgnoreReturnValue
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.setNavigator(instance, singletonCImpl.provideAppConfigManager());
      return instance;
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectFuelGradeFragment(FuelGradeFragment fuelGradeFragment) {
    }

    @CanIgnoreReturnValue
    private HomeScreenFragment injectHomeScreenFragment2(HomeScreenFragment instance) {
      HomeScreenFragment_MembersInjector.setExperimentManager(instance, singletonCImpl.dashboardTrackingManagerProvider.get());
      HomeScreenFragment_MembersInjector.setEnhancedDeeplinkManager(instance, singletonCImpl.enhancedDeeplinkManagerProvider.get());
      HomeScreenFragment_MembersInjector.setNavigator(instance, singletonCImpl.provideAppConfigManager());
      return instance;
    }

    @Override
    public void injectHomeScreenFragment(HomeScreenFragment homeScreenFragment) {
      injectHomeScreenFragment2(homeScreenFragment);
    }

    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
    }

    @Override
    public void injectLegalFragment(LegalFragment legalFragment) {
    }

    @CanIgnoreReturnValue
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectHelper(instance, singletonCImpl.profileAnalyticsManagerProvider.get());
      MenuFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideAppConfigManager());
      MenuFragment_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
    }

    @Override
    public void injectSecurityScreenFragment(SecurityScreenFragment securityScreenFragment) {
    }

    @Override
    public void inject(CarWashCheckOutFragment carWashCheckOutFragment) {
    }

    @CanIgnoreReturnValue
    private CarWashConfirmationBottomSheetFragment injectCarWashConfirmationBottomSheetFragment2(CarWashConfirmationBottomSheetFragment instance) {
      CarWashConfirmationInjector.injectFragment(instance, singletonCImpl.provide());
      return instance;
    }

    @Override
    public void inject(CarWashConfirmationBottomSheetFragment carWashConfirmationBottomSheetFragment) {
      injectCarWashConfirmationBottomSheetFragment2(carWashConfirmationBottomSheetFragment);
    }

    @Override
    public void inject(CarWashDealsDetailBottomSheetFragment carWashDealsDetailBottomSheetFragment) {
    }

    @Override
    public void inject(CarWashFragment carWashFragment) {
    }

    @Override
    public void inject(CarWashOnBoardingBottomSheetFragment carWashOnBoardingBottomSheetFragment) {
    }

    @Override
    public void injectCarWashTransaction(CarWashTransactionFragment carWashTransactionFragment) {
    }

    @Override
    public void inject(FuelAmountSelectionFragment fuelAmountSelectionFragment) {
    }

    @Override
    public void inject(DealsDetailBottomSheetFragment dealsDetailBottomSheetFragment) {
    }

    @Override
    public void inject(FuelGradeSelectionBottomSheetFragment fuelGradeSelectionBottomSheetFragment) {
    }

    @Override
    public void inject(FuelGradeSelectionFragment fuelGradeSelectionFragment) {
    }

    @Override
    public void inject(FuelHubFragment fuelHubFragment) {
    }

    @Override
    public void inject(FuelHubSavingsBottomSheetFragment fuelHubSavingsBottomSheetFragment) {
    }

    @Override
    public void injectFuelPaymentSelection(FuelPaymentSelectionFragment fuelPaymentSelectionFragment) {
    }

    @Override
    public void injectFuelPriceBreakDown(FuelPriceBreakDownBottomSheetFragment fuelPriceBreakDownBottomSheetFragment) {
    }

    @Override
    public void injectFuelPriceLock(FuelPriceLockFragment fuelPriceLockFragment) {
    }

    @Override
    public void onPumpNumberSelected(FuelPumpNumberSelectionFragment fuelPumpNumberSelectionFragment) {
    }

    @Override
    public void inject(FuelSavingsBottomSheetTransactionFragment fuelSavingsBottomSheetTransactionFragment) {
    }

    @Override
    public void inject(FuelTransactionFragment fuelTransactionFragment) {
    }

    @CanIgnoreReturnValue
    private BasketCheckoutFragment injectBasketCheckoutFragment2(BasketCheckoutFragment instance) {
      BasketCheckoutFragment_MembersInjector.injectBasketResponseCachedDAO(instance, singletonCImpl.basketResponseCachedDAOProvider.get());
      return instance;
    }

    @Override
    public void injectBasketCheckoutFragment(BasketCheckoutFragment basketCheckoutFragment) {
      injectBasketCheckoutFragment2(basketCheckoutFragment);
    }

    @CanIgnoreReturnValue
    private BasketScreen injectBasketScreen2(BasketScreen instance) {
      BasketScreen_MembersInjector.injectBasketResponseCachedDAO(instance, singletonCImpl.basketResponseCachedDAOProvider.get());
      BasketScreen_MembersInjector.injectScoConfigLocalDataSource(instance, singletonCImpl.sCOConfigLocalDataSourceProvider.get());
      return instance;
    }

    @Override
    public void injectBasketScreen(BasketScreen basketScreen) {
      injectBasketScreen2(basketScreen);
    }

    @CanIgnoreReturnValue
    private CheckoutQrCodeFragment injectCheckoutQrCodeFragment2(CheckoutQrCodeFragment instance) {
      CheckoutQrCodeFragment_MembersInjector.injectMcoEventTrackingManager(instance, singletonCImpl.provideMCOEventTrackingManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCheckoutQrCodeFragment(CheckoutQrCodeFragment checkoutQrCodeFragment) {
      injectCheckoutQrCodeFragment2(checkoutQrCodeFragment);
    }

    @Override
    public void injectTransactionCompleteScreen(TransactionCompleteScreen transactionCompleteScreen) {
    }

    @Override
    public void injectCartScreen(CartScreen cartScreen) {
    }

    @Override
    public void injectLowAccuracyScreen(LowAccuracyScreen lowAccuracyScreen) {
    }

    @Override
    public void injectOutStoreScreen(OutStoreScreen outStoreScreen) {
    }

    @Override
    public void injectTapToAddScreen(TapToAddScreen tapToAddScreen) {
    }

    @Override
    public void injectSearchScreenResultFragmentFragment(SearchScreenResultFragmentFragment searchScreenResultFragmentFragment) {
    }

    @Override
    public void injectProductSubCategoryFragment(ProductSubCategoryFragment productSubCategoryFragment) {
    }

    @Override
    public void injectSubCategoryContainerFragment(SubCategoryContainerFragment subCategoryContainerFragment) {
    }

    @CanIgnoreReturnValue
    private SubCategoryFragment injectSubCategoryFragment2(SubCategoryFragment instance) {
      SubCategoryFragment_MembersInjector.injectBasketResponseCachedDAO(instance, singletonCImpl.basketResponseCachedDAOProvider.get());
      return instance;
    }

    @Override
    public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
      injectSubCategoryFragment2(subCategoryFragment);
    }

    @Override
    public void injectComingSoonFragment(ComingSoonFragment comingSoonFragment) {
    }

    @CanIgnoreReturnValue
    private DetailBottomSheet injectDetailBottomSheet2(DetailBottomSheet instance) {
      AnalyticsMembersInjector.setAnalyticsManager(instance, singletonCImpl.commonAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAnalyticsFragment(DetailBottomSheet detailBottomSheet) {
      injectDetailBottomSheet2(detailBottomSheet);
    }

    @CanIgnoreReturnValue
    private PasscodeFragment injectPasscodeFragment2(PasscodeFragment instance) {
      PasscodeFragmentMembersInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectPasscodeFragment(PasscodeFragment passcodeFragment) {
      injectPasscodeFragment2(passcodeFragment);
    }

    @Override
    public void injectStoreLocatorDetailsFragment(StoreLocatorDetailsBottomSheetFragment storeLocatorDetailsBottomSheetFragment) {
    }

    @Override
    public void injectStoreLocatorFragment(StoreLocatorFragment storeLocatorFragment) {
    }

    @Override
    public void injectStoreLocatorListFragment(StoreLocatorListBottomSheetFragment storeLocatorListBottomSheetFragment) {
    }

    @Override
    public void injectStoreLocatorSelectStoreFragment(StoreLocatorSelectStoreDetailsBottomSheetFragment storeLocatorSelectStoreDetailsBottomSheetFragment) {
    }

    @Override
    public void injectAgeRestrictedScreen(AgeRestrictedScreen ageRestrictedScreen) {
    }

    @Override
    public void injectDealsHubScreen(DealsHubScreen dealsHubScreen) {
    }

    @Override
    public void injectRewardCatalogScreen(RewardCatalogScreen rewardCatalogScreen) {
    }

    @Override
    public void injectProductList(InfoDialogFragment infoDialogFragment) {
    }

    @Override
    public void injectAddCreditCardFragment(AddCreditCardFragment addCreditCardFragment) {
    }

    @Override
    public void injectEditCreditCardFragment(EditCreditCardFragment editCreditCardFragment) {
    }

    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment) {
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment) {
    }

    @Override
    public void inject(AddWalletBottomFragment addWalletBottomFragment) {
    }

    @Override
    public void inject(ChooseDefaultPaymentBottomFragment chooseDefaultPaymentBottomFragment) {
    }

    @Override
    public void inject(LoadCashInStoreBottomFragment loadCashInStoreBottomFragment) {
    }

    @Override
    public void inject(LoadCashOutOfStoreBottomFragment loadCashOutOfStoreBottomFragment) {
    }

    @Override
    public void inject(LoadWithGiftCardFragment loadWithGiftCardFragment) {
    }

    @Override
    public void inject(LoadWithPaymentMethodFragment loadWithPaymentMethodFragment) {
    }

    @Override
    public void inject(ManageWalletFragment manageWalletFragment) {
    }

    @Override
    public void inject(SetupAutoReloadBottomFragment setupAutoReloadBottomFragment) {
    }

    @Override
    public void injectAutoReloadFragment(AutoReloadFragment autoReloadFragment) {
    }

    @Override
    public void injectReloadAmountFragment(ReloadAmountBottomFragment reloadAmountBottomFragment) {
    }

    @Override
    public void injectLowWalletFragment(LowWalletBottomFragment lowWalletBottomFragment) {
    }

    @CanIgnoreReturnValue
    private PaymentMethodsBottomFragment injectPaymentMethodsBottomFragment2(PaymentMethodsBottomFragment instance) {
      PaymentMethodsFragmentMembersInjector.injectPresenter(instance, singletonCImpl.paymentsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsBottomFragment paymentMethodsBottomFragment) {
      injectPaymentMethodsBottomFragment2(paymentMethodsBottomFragment);
    }

    @CanIgnoreReturnValue
    private DeliveryContainer injectDeliveryContainer2(DeliveryContainer instance) {
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogBridge());
      DeliveryContainerMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectDeliveryContainer(DeliveryContainer deliveryContainer) {
      injectDeliveryContainer2(deliveryContainer);
    }

    @CanIgnoreReturnValue
    private SENEntryFragment injectSENEntryFragment2(SENEntryFragment instance) {
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogBridge());
      SENEntryFragmentMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectSENEntryFragment(SENEntryFragment sENEntryFragment) {
      injectSENEntryFragment2(sENEntryFragment);
    }

    @CanIgnoreReturnValue
    private SENLocationDisabledFragment injectSENLocationDisabledFragment2(SENLocationDisabledFragment instance) {
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogBridge());
      SENLocationDisabledFragmentMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectSENLocationDisabledFragment(SENLocationDisabledFragment sENLocationDisabledFragment) {
      injectSENLocationDisabledFragment2(sENLocationDisabledFragment);
    }

    @CanIgnoreReturnValue
    private SubcategoryContainer injectSubcategoryContainer2(SubcategoryContainer instance) {
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogBridge());
      SubcategoryContainerMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectSubcategoryContainer(SubcategoryContainer subcategoryContainer) {
      injectSubcategoryContainer2(subcategoryContainer);
    }

    @CanIgnoreReturnValue
    private com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen injectBasketScreen3(com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen instance) {
      BasketAgeVerifyMembersInjector.injectAgeVerifyManager(instance, singletonCImpl.ageVerifyManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBasketScreen(com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen basketScreen) {
      injectBasketScreen3(basketScreen);
    }

    @CanIgnoreReturnValue
    private Checkout injectCheckout2(Checkout instance) {
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogBridge());
      CheckoutMembersInjector.injectCheckoutDependency(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectCheckout(Checkout checkout) {
      injectCheckout2(checkout);
    }

    @CanIgnoreReturnValue
    private SENOrderStatusFragment injectSENOrderStatusFragment2(SENOrderStatusFragment instance) {
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogBridge());
      OrderStatusMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectOrderStatusFragment(SENOrderStatusFragment sENOrderStatusFragment) {
      injectSENOrderStatusFragment2(sENOrderStatusFragment);
    }

    @CanIgnoreReturnValue
    private ProductDetailsFragment injectProductDetailsFragment2(ProductDetailsFragment instance) {
      ProductDetailsMembersInjector.injectFactory(instance, singletonCImpl.alertDialogBridge());
      return instance;
    }

    @Override
    public void injectProductDetails(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment2(productDetailsFragment);
    }

    @Override
    public void injectSubstitutionsFragment(SubstitutionsFragment substitutionsFragment) {
    }

    @CanIgnoreReturnValue
    private AuthenticationCountryFragment injectAuthenticationCountryFragment2(AuthenticationCountryFragment instance) {
      AuthenticationCountryFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      AuthenticationCountryFragmentInjector.setProfileHelper(instance, singletonCImpl.provideSecureDataCache());
      return instance;
    }

    @Override
    public void inject(AuthenticationCountryFragment authenticationCountryFragment) {
      injectAuthenticationCountryFragment2(authenticationCountryFragment);
    }

    @CanIgnoreReturnValue
    private AuthenticationProfilingFragment injectAuthenticationProfilingFragment2(AuthenticationProfilingFragment instance) {
      AuthenticationProfilingFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      AuthenticationProfilingFragmentInjector.setProfileHelper(instance, singletonCImpl.provideSecureDataCache());
      return instance;
    }

    @Override
    public void inject(AuthenticationProfilingFragment authenticationProfilingFragment) {
      injectAuthenticationProfilingFragment2(authenticationProfilingFragment);
    }

    @Override
    public void inject(BarcodeHubFragment barcodeHubFragment) {
    }

    @CanIgnoreReturnValue
    private EmailFragment injectEmailFragment2(EmailFragment instance) {
      EmailFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      return instance;
    }

    @Override
    public void injectEmailFragment(EmailFragment emailFragment) {
      injectEmailFragment2(emailFragment);
    }

    @CanIgnoreReturnValue
    private EmailLoginFragment injectEmailLoginFragment2(EmailLoginFragment instance) {
      EmailLoginFragmentInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      EmailLoginFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      return instance;
    }

    @Override
    public void inject(EmailLoginFragment emailLoginFragment) {
      injectEmailLoginFragment2(emailLoginFragment);
    }

    @CanIgnoreReturnValue
    private EmailPasswordFragment injectEmailPasswordFragment2(EmailPasswordFragment instance) {
      EmailPasswordFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      return instance;
    }

    @Override
    public void inject(EmailPasswordFragment emailPasswordFragment) {
      injectEmailPasswordFragment2(emailPasswordFragment);
    }

    @CanIgnoreReturnValue
    private EmailResetPasswordFragment injectEmailResetPasswordFragment2(EmailResetPasswordFragment instance) {
      EmailResetPasswordFragmentInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(EmailResetPasswordFragment emailResetPasswordFragment) {
      injectEmailResetPasswordFragment2(emailResetPasswordFragment);
    }

    @CanIgnoreReturnValue
    private LoginOtpFragment injectLoginOtpFragment2(LoginOtpFragment instance) {
      LoginOtpFragmentInjector.setNavigator(instance, singletonCImpl.navigatorProvider.get());
      LoginOtpFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      LoginOtpFragmentInjector.setLoginOtpHelper(instance, singletonCImpl.provideSecureDataCache());
      LoginOtpFragmentInjector.setAccountModel(instance, singletonCImpl.provideTokenManagerProvider.get());
      LoginOtpFragmentInjector.setSocialLoginHelper(instance, singletonCImpl.loyaltyAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void injectLoginOtpFragment(LoginOtpFragment loginOtpFragment) {
      injectLoginOtpFragment2(loginOtpFragment);
    }

    @CanIgnoreReturnValue
    private LoginPhoneFragment injectLoginPhoneFragment2(LoginPhoneFragment instance) {
      LoginPhoneFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      LoginPhoneFragmentInjector.setProfileHelper(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginPhoneFragment loginPhoneFragment) {
      injectLoginPhoneFragment2(loginPhoneFragment);
    }

    @Override
    public void inject(QuickLinkFragment quickLinkFragment) {
    }

    @CanIgnoreReturnValue
    private ShareLocationFragment injectShareLocationFragment2(ShareLocationFragment instance) {
      ShareLocationFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfile());
      ShareLocationFragmentInjector.setProfileHelper(instance, singletonCImpl.provideSecureDataCache());
      ShareLocationFragmentInjector.setSessionHelper(instance, singletonCImpl.provideTokenManagerProvider.get());
      ShareLocationFragmentInjector.setDeliveryParameter(instance, singletonCImpl.userDeliveryParameter());
      ShareLocationFragmentInjector.setTrackingHelper(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ShareLocationFragment shareLocationFragment) {
      injectShareLocationFragment2(shareLocationFragment);
    }

    @CanIgnoreReturnValue
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragmentInjector.setNavigator(instance, singletonCImpl.navigatorProvider.get());
      SplashFragmentInjector.setLoginStatusUtil(instance, singletonCImpl.userLoginStatusUtilProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @CanIgnoreReturnValue
    private UserProfileFragment injectUserProfileFragment2(UserProfileFragment instance) {
      UserProfileFragmentInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment2(userProfileFragment);
    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectCarWashDetailScreen(CarWashDetailScreen carWashDetailScreen) {
    }

    @Override
    public void injectFuelPurchaseDetailsScreen(FuelPurchaseDetailsScreen fuelPurchaseDetailsScreen) {
    }

    @Override
    public void injectInStorePurchaseDetailsScreen(InStorePurchaseDetailsScreen inStorePurchaseDetailsScreen) {
    }

    @Override
    public void injectMobileCheckoutDetailsScreen(MobileCheckoutDetailsScreen mobileCheckoutDetailsScreen) {
    }

    @Override
    public void injectPointsDetailsScreen(PointsDetailsScreen pointsDetailsScreen) {
    }

    @Override
    public void injectWalletDetailsScreen(WalletDetailsScreen walletDetailsScreen) {
    }

    @CanIgnoreReturnValue
    private TransactionHistoryFragment injectTransactionHistoryFragment2(TransactionHistoryFragment instance) {
      TransactionHistoryFragment_MembersInjector.injectHistoryProvider(instance, singletonCImpl.transactionHistoryRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment) {
      injectTransactionHistoryFragment2(transactionHistoryFragment);
    }

    @Override
    public void inject(CountryUpdateFragment countryUpdateFragment) {
    }

    @Override
    public void inject(EmailOTPVerificationFragment emailOTPVerificationFragment) {
    }

    @Override
    public void inject(EmailUpdateFragment emailUpdateFragment) {
    }

    @Override
    public void inject(MergeAccountsLookupFragment mergeAccountsLookupFragment) {
    }

    @Override
    public void inject(MergeAccountsSelectionFragment mergeAccountsSelectionFragment) {
    }

    @Override
    public void inject(NameUpdateFragment nameUpdateFragment) {
    }

    @Override
    public void inject(PhoneNumberUpdateFragment phoneNumberUpdateFragment) {
    }

    @CanIgnoreReturnValue
    private PhoneOTPVerificationFragment injectPhoneOTPVerificationFragment2(PhoneOTPVerificationFragment instance) {
      PhoneOtpVerificationMembersInjector.injectDependency(instance, singletonCImpl.provideSecureDataCache());
      return instance;
    }

    @Override
    public void inject(PhoneOTPVerificationFragment phoneOTPVerificationFragment) {
      injectPhoneOTPVerificationFragment2(phoneOTPVerificationFragment);
    }
  }

  private static final class ViewModelCImpl extends FragmentComponentBase {
    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<DealsHubViewModel> dealsHubViewModelProvider;

    private Provider<RewardsCatalogViewModel> rewardsCatalogViewModelProvider;

    private Provider<TobaccoHubViewModel> tobaccoHubViewModelProvider;

    private Provider<AgePreferenceViewModel> agePreferenceViewModelProvider;

    private Provider<FuelGradeViewModel> fuelGradeViewModelProvider;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<PreferenceViewModel> preferenceViewModelProvider;

    private Provider<SecurityViewModel> securityViewModelProvider;

    private Provider<CarWashTransactionViewModel> carWashTransactionViewModelProvider;

    private Provider<FuelAmountSelectionViewModel> fuelAmountSelectionViewModelProvider;

    private Provider<FuelBuyCarWashViewModel> fuelBuyCarWashViewModelProvider;

    private Provider<FuelHubViewModel> fuelHubViewModelProvider;

    private Provider<FuelPaymentSelectionViewModel> fuelPaymentSelectionViewModelProvider;

    private Provider<FuelPriceLockViewModel> fuelPriceLockViewModelProvider;

    private Provider<FuelPumpSelectionViewModel> fuelPumpSelectionViewModelProvider;

    private Provider<FuelTransactionViewModel> fuelTransactionViewModelProvider;

    private Provider<AutoReloadViewModel> autoReloadViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<BarcodeViewModel> barcodeViewModelProvider;

    private Provider<DashboardSharedViewModel> dashboardSharedViewModelProvider;

    private Provider<PasscodeViewModel> passcodeViewModelProvider;

    private Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

    private Provider<AlcoholRestrictionsViewModel> alcoholRestrictionsViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ConfigViewModel> configViewModelProvider;

    private Provider<DeliveryBasketViewModel> deliveryBasketViewModelProvider;

    private Provider<DeliveryDriverViewModel> deliveryDriverViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<PickupGetLocationViewModel> pickupGetLocationViewModelProvider;

    private Provider<PlaceOrderViewModel> placeOrderViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SENHomeScreenViewModel> sENHomeScreenViewModelProvider;

    private Provider<SENOrderStatusViewModel> sENOrderStatusViewModelProvider;

    private Provider<SENStoreViewModel> sENStoreViewModelProvider;

    private Provider<SENowViewModel> sENowViewModelProvider;

    private Provider<SEPreloadViewModel> sEPreloadViewModelProvider;

    private Provider<SavedAddressViewModel> savedAddressViewModelProvider;

    private Provider<SearchProductViewModel> searchProductViewModelProvider;

    private Provider<SubCategoriesViewModel> subCategoriesViewModelProvider;

    private Provider<SubstitutionsViewModel> substitutionsViewModelProvider;

    private Provider<USPSValidationViewModel> uSPSValidationViewModelProvider;

    private Provider<AccountsUserFrameworkViewModel> accountsUserFrameworkViewModelProvider;

    private Provider<AuthenticationCountryViewModel> authenticationCountryViewModelProvider;

    private Provider<BarcodeHubViewModel> barcodeHubViewModelProvider;

    private Provider<CountryUpdateViewModel> countryUpdateViewModelProvider;

    private Provider<EmailOTPVerificationViewModel> emailOTPVerificationViewModelProvider;

    private Provider<EmailPasswordViewModel> emailPasswordViewModelProvider;

    private Provider<EmailUpdateViewModel> emailUpdateViewModelProvider;

    private Provider<EmailUserFrameworkViewModel> emailUserFrameworkViewModelProvider;

    private Provider<MergeAccountsLookupViewModel> mergeAccountsLookupViewModelProvider;

    private Provider<MyPhoneNumberUserFrameworkViewModel> myPhoneNumberUserFrameworkViewModelProvider;

    private Provider<NameUpdateViewModel> nameUpdateViewModelProvider;

    private Provider<OtpUserFrameworkViewModel> otpUserFrameworkViewModelProvider;

    private Provider<PhoneNumberUpdateViewModel> phoneNumberUpdateViewModelProvider;

    private Provider<PhoneOTPVerificationViewModel> phoneOTPVerificationViewModelProvider;

    private Provider<QuickLinksViewModel> quickLinksViewModelProvider;

    private Provider<ShareLocationUserFrameworkViewModel> shareLocationUserFrameworkViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TransactionHistoryDetailsViewModel> transactionHistoryDetailsViewModelProvider;

    private Provider<TransactionHistoryFiltersViewModel> transactionHistoryFiltersViewModelProvider;

    private Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<WelcomeScreenViewModel> welcomeScreenViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.dealsHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.rewardsCatalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.tobaccoHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.agePreferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.fuelGradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.legalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.preferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.securityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.carWashTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.fuelAmountSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.fuelBuyCarWashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.fuelHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.fuelPaymentSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.fuelPriceLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.fuelPumpSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.fuelTransactionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.autoReloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.basketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.barcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.dashboardSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.passcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.storeLocatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.alcoholRestrictionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.configViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.deliveryBasketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.deliveryDriverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.pickupGetLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.placeOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.sENHomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.sENOrderStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.sENStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.sENowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.sEPreloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.savedAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.searchProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.subCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.substitutionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.uSPSValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.accountsUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.authenticationCountryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.barcodeHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.countryUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.emailOTPVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.emailPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.emailUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.emailUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.mergeAccountsLookupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.myPhoneNumberUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.nameUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.otpUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.phoneNumberUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.phoneOTPVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.quickLinksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.shareLocationUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.transactionHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.transactionHistoryFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.transactionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.welcomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
    }

    @CanIgnoreReturnValue
    private DealsHubViewModel injectDealsHubViewModel2(DealsHubViewModel instance) {
      DealsHubViewModel_MembersInjector.injectDealsAnalyticsManager(instance, singletonCImpl.provideUpService());
      DealsHubViewModel_MembersInjector.injectDealsEventTrackingManager(instance, singletonCImpl.provideUpHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private RewardsCatalogViewModel injectRewardsCatalogViewModel2(RewardsCatalogViewModel instance) {
      RewardsCatalogViewModel_MembersInjector.injectDealsEventTrackingManager(instance, singletonCImpl.provideUpHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private AgePreferenceViewModel injectAgePreferenceViewModel2(AgePreferenceViewModel instance) {
      PreferenceViewModelInjector.injectField(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FuelGradeViewModel injectFuelGradeViewModel2(FuelGradeViewModel instance) {
      PreferenceViewModelInjector.injectField(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreferenceViewModel injectPreferenceViewModel2(PreferenceViewModel instance) {
      PreferenceViewModelInjector.injectField(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BasketViewModel injectBasketViewModel2(BasketViewModel instance) {
      BasketViewModel_MembersInjector.injectMcoAnalyticsManager(instance, singletonCImpl.provideMCOAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CartViewModel injectCartViewModel2(CartViewModel instance) {
      CartViewModel_MembersInjector.injectMcoAnalyticsManager(instance, singletonCImpl.provideMCOAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubCategoriesViewModel injectSubCategoriesViewModel2(SubCategoriesViewModel instance) {
      SubCategoriesViewModel_MembersInjector.injectMcoAnalyticsManager(instance, singletonCImpl.provideMCOAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailPasswordViewModel injectEmailPasswordViewModel2(EmailPasswordViewModel instance) {
      EmailPasswordViewModelInjector.injectClientConfig(instance, singletonCImpl.clientConfigProvider.get());
      EmailPasswordViewModelInjector.injectClientConfigHolder(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailUserFrameworkViewModel injectEmailUserFrameworkViewModel2(EmailUserFrameworkViewModel instance) {
      EmailUserFrameworkViewModelInjector.injectClientConfig(instance, singletonCImpl.clientConfigProvider.get());
      EmailUserFrameworkViewModelInjector.injectUserSession(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OtpUserFrameworkViewModel injectOtpUserFrameworkViewModel2(OtpUserFrameworkViewModel instance) {
      OtpUserFrameworkViewModelInjector.injectClientConfig(instance, singletonCImpl.clientConfigProvider.get());
      OtpUserFrameworkViewModelInjector.injectTokenStore(instance, singletonCImpl.mobileDeviceRepositoryImplProvider.get());
      OtpUserFrameworkViewModelInjector.injectSessionManager(instance, singletonCImpl.secureObjectCacheProvider.get());
      OtpUserFrameworkViewModelInjector.injectProfileData(instance, singletonCImpl.provideTokenManagerProvider.get());
      OtpUserFrameworkViewModelInjector.injectUserFrameworkAnalyticsManager(instance, singletonCImpl.seAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareLocationUserFrameworkViewModel injectShareLocationUserFrameworkViewModel2(ShareLocationUserFrameworkViewModel instance) {
      ShareLocationUserFrameworkViewModelInjector.injectClientConfig(instance, singletonCImpl.clientConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashViewModel injectSplashViewModel2(SplashViewModel instance) {
      SplashViewModelInjector.injectEnhancedDeeplinkManager(instance, singletonCImpl.enhancedDeeplinkManagerProvider.get());
      SplashViewModelInjector.injectMobileDeviceRepository(instance, singletonCImpl.mobileDeviceRepositoryImplProvider.get());
      SplashViewModelInjector.injectSeDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      SplashViewModelInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(68).put(DealsHubViewModelName.className(), ((Provider) dealsHubViewModelProvider)).put(RewardsCatalogViewModelName.className(), ((Provider) rewardsCatalogViewModelProvider)).put(TobaccoHubViewModelName.className(), ((Provider) tobaccoHubViewModelProvider)).put(AgePreferenceViewModelName.getClassName(), ((Provider) agePreferenceViewModelProvider)).put(FuelGradeViewModelName.getClassName(), ((Provider) fuelGradeViewModelProvider)).put(HomeScreenViewModelName.getClassName(), ((Provider) homeScreenViewModelProvider)).put(InboxViewModelName.getClassName(), ((Provider) inboxViewModelProvider)).put(LegalViewModelName.getClassName(), ((Provider) legalViewModelProvider)).put(MenuViewModelName.getClassName(), ((Provider) menuViewModelProvider)).put(PreferenceViewModelName.getClassName(), ((Provider) preferenceViewModelProvider)).put(SecurityViewModelName.getClassName(), ((Provider) securityViewModelProvider)).put(CarWashTransactionViewModelName.className(), ((Provider) carWashTransactionViewModelProvider)).put(FuelAmountSelectionViewModelName.className(), ((Provider) fuelAmountSelectionViewModelProvider)).put(FuelBuyCarWashViewModelName.className(), ((Provider) fuelBuyCarWashViewModelProvider)).put(FuelHubViewModelName.className(), ((Provider) fuelHubViewModelProvider)).put(FuelPaymentSelectionViewModelName.className(), ((Provider) fuelPaymentSelectionViewModelProvider)).put(FuelPriceLockViewModelName.className(), ((Provider) fuelPriceLockViewModelProvider)).put(FuelPumpSelectionViewModelName.className(), ((Provider) fuelPumpSelectionViewModelProvider)).put(FuelTransactionViewModelName.className(), ((Provider) fuelTransactionViewModelProvider)).put(AutoReloadViewModelName.getName(), ((Provider) autoReloadViewModelProvider)).put(BasketViewModel_HiltModules.KeyModule.provide(), ((Provider) basketViewModelProvider)).put(CartViewModel_HiltModules.KeyModule.provide(), ((Provider) cartViewModelProvider)).put(BarcodeViewModelName.className(), ((Provider) barcodeViewModelProvider)).put(DashboardSharedViewModelName.className(), ((Provider) dashboardSharedViewModelProvider)).put(PasscodeViewModelName.className(), ((Provider) passcodeViewModelProvider)).put(StoreLocatorViewModelName.className(), ((Provider) storeLocatorViewModelProvider)).put(AlcoholRestrictionsViewModel_HiltModules.KeyModule.provide(), ((Provider) alcoholRestrictionsViewModelProvider)).put(CheckoutViewModel_HiltModules.KeyModule.provide(), ((Provider) checkoutViewModelProvider)).put(ConfigViewModel_HiltModules.KeyModule.provide(), ((Provider) configViewModelProvider)).put(DeliveryBasketViewModel_HiltModules.KeyModule.provide(), ((Provider) deliveryBasketViewModelProvider)).put(DeliveryDriverViewModel_HiltModules.KeyModule.provide(), ((Provider) deliveryDriverViewModelProvider)).put(LocationViewModel_HiltModules.KeyModule.provide(), ((Provider) locationViewModelProvider)).put(PickupGetLocationViewModel_HiltModules.KeyModule.provide(), ((Provider) pickupGetLocationViewModelProvider)).put(PlaceOrderViewModel_HiltModules.KeyModule.provide(), ((Provider) placeOrderViewModelProvider)).put(ProductsViewModel_HiltModules.KeyModule.provide(), ((Provider) productsViewModelProvider)).put(ProfileViewModel_HiltModules.KeyModule.provide(), ((Provider) profileViewModelProvider)).put(SENHomeScreenViewModel_HiltModules.KeyModule.provide(), ((Provider) sENHomeScreenViewModelProvider)).put(SENOrderStatusViewModel_HiltModules.KeyModule.provide(), ((Provider) sENOrderStatusViewModelProvider)).put(SENStoreViewModel_HiltModules.KeyModule.provide(), ((Provider) sENStoreViewModelProvider)).put(SENowViewModel_HiltModules.KeyModule.provide(), ((Provider) sENowViewModelProvider)).put(SEPreloadViewModel_HiltModules.KeyModule.provide(), ((Provider) sEPreloadViewModelProvider)).put(SavedAddressViewModel_HiltModules.KeyModule.provide(), ((Provider) savedAddressViewModelProvider)).put(SearchProductViewModel_HiltModules.KeyModule.provide(), ((Provider) searchProductViewModelProvider)).put(SubCategoriesViewModel_HiltModules.KeyModule.provide(), ((Provider) subCategoriesViewModelProvider)).put(SubstitutionsViewModel_HiltModules.KeyModule.provide(), ((Provider) substitutionsViewModelProvider)).put(USPSValidationViewModel_HiltModules.KeyModule.provide(), ((Provider) uSPSValidationViewModelProvider)).put(AccountsUserFrameworkViewModelName.getClassName(), ((Provider) accountsUserFrameworkViewModelProvider)).put(AuthenticationCountryViewModelName.getClassName(), ((Provider) authenticationCountryViewModelProvider)).put(BarcodeHubViewModelName.getClassName(), ((Provider) barcodeHubViewModelProvider)).put(CountryUpdateViewModelName.getClassName(), ((Provider) countryUpdateViewModelProvider)).put(EmailOtpVerificationViewModelName.getClassName(), ((Provider) emailOTPVerificationViewModelProvider)).put(EmailPasswordViewModelName.getClassName(), ((Provider) emailPasswordViewModelProvider)).put(EmailUpdateViewModelName.getClassName(), ((Provider) emailUpdateViewModelProvider)).put(EmailUserFrameworkViewModelName.getClassName(), ((Provider) emailUserFrameworkViewModelProvider)).put(MergeAccountsLookupViewModelName.getClassName(), ((Provider) mergeAccountsLookupViewModelProvider)).put(MyPhoneNumberUserFrameworkViewModelName.getClassName(), ((Provider) myPhoneNumberUserFrameworkViewModelProvider)).put(NameUpdateViewModelName.getClassName(), ((Provider) nameUpdateViewModelProvider)).put(OtpUserFrameworkViewModelName.getClassName(), ((Provider) otpUserFrameworkViewModelProvider)).put(PhoneNumberUpdateViewModelName.getClassName(), ((Provider) phoneNumberUpdateViewModelProvider)).put(PhoneOtpVerificationViewModelName.getClassName(), ((Provider) phoneOTPVerificationViewModelProvider)).put(QuickLinksViewModelName.getClassName(), ((Provider) quickLinksViewModelProvider)).put(ShareLocationUserFrameworkViewModelName.getClassName(), ((Provider) shareLocationUserFrameworkViewModelProvider)).put(SplashViewModelName.getClassName(), ((Provider) splashViewModelProvider)).put(TransactionHistoryDetailsViewModelName.getClassName(), ((Provider) transactionHistoryDetailsViewModelProvider)).put(TransactionHistoryFiltersViewModelName.getClassName(), ((Provider) transactionHistoryFiltersViewModelProvider)).put(TransactionHistoryViewModelName.getClassName(), ((Provider) transactionHistoryViewModelProvider)).put(UserProfileViewModelName.getClassName(), ((Provider) userProfileViewModelProvider)).put(WelcomeScreenViewModelName.getClassName(), ((Provider) welcomeScreenViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ralsator.android.cysalio.viewmodels.DealsHubViewModel
          return (T) viewModelCImpl.injectDealsHubViewModel2(DealsHubViewModel_Factory.newInstance(singletonCImpl.provideAccountRepository(), singletonCImpl.dealFeedRepositoryImplProvider.get(), singletonCImpl.provideBrowseByCategoryRepository(), singletonCImpl.rewardsCatalogRepositoryImplProvider.get(), singletonCImpl.myRewardsRepositoryImplProvider.get(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.pointStreakRepositoryImplProvider.get(), singletonCImpl.punchCardRepositoryImplProvider.get(), singletonCImpl.rewardsCatalogNewRepositoryImplProvider.get(), singletonCImpl.selectedStoreCacheProvider.get(), singletonCImpl.secureObjectCacheProvider.get()));

          case 1: // com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel
          return (T) viewModelCImpl.injectRewardsCatalogViewModel2(RewardsCatalogViewModel_Factory.newInstance(singletonCImpl.provideAccountRepository(), singletonCImpl.rewardsCatalogRepositoryImplProvider.get(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.myRewardsRepositoryImplProvider.get()));

          case 2: // com.ralsator.android.cysalio.viewmodels.TobaccoHubViewModel
          return (T) new TobaccoHubViewModel(singletonCImpl.browseTobaccoRepositoryImplProvider.get(), singletonCImpl.tobaccoHubRepositoryImplProvider.get(), singletonCImpl.selectedStoreCacheProvider.get(), singletonCImpl.provideAccountRepository());

          case 3: // com.ralsator.android.dashboard.viewmodel.AgePreferenceViewModel
          return (T) viewModelCImpl.injectAgePreferenceViewModel2(AgePreferenceViewModelFactory.create(singletonCImpl.providePreferencesRepository(), singletonCImpl.provideAccountRepository(), singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.ageVerifyRepositoryProvider.get(), singletonCImpl.profileAnalyticsManagerProvider.get()));

          case 4: // com.ralsator.android.dashboard.viewmodel.FuelGradeViewModel
          return (T) viewModelCImpl.injectFuelGradeViewModel2(FuelGradeViewModelFactory.create(singletonCImpl.providePreferencesRepository()));

          case 5: // com.ralsator.android.dashboard.viewmodel.HomeScreenViewModel
          return (T) new HomeScreenViewModel(singletonCImpl.provideAccountRepository(), singletonCImpl.provideHomeFeedRepository(), singletonCImpl.provideJustForYouRepository(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.provideDeliveryDealsRepository(), singletonCImpl.provideRecentlyBoughtRepository(), singletonCImpl.provideUserServicesRepository(), singletonCImpl.profileAnalyticsManagerProvider.get());

          case 6: // com.ralsator.android.dashboard.viewmodel.InboxViewModel
          return (T) new InboxViewModel(singletonCImpl.provideAppConfigManager());

          case 7: // com.ralsator.android.dashboard.viewmodel.LegalViewModel
          return (T) new LegalViewModel(singletonCImpl.provideAccountRepository(), singletonCImpl.appConfigRepositoryImplProvider.get());

          case 8: // com.ralsator.android.dashboard.viewmodel.MenuViewModel
          return (T) new MenuViewModel(singletonCImpl.provideAccountRepository(), singletonCImpl.appConfigRepositoryImplProvider.get());

          case 9: // com.ralsator.android.dashboard.viewmodel.PreferenceViewModel
          return (T) viewModelCImpl.injectPreferenceViewModel2(PreferenceViewModelFactory.create(singletonCImpl.providePreferencesRepository()));

          case 10: // com.ralsator.android.dashboard.viewmodel.SecurityViewModel
          return (T) new SecurityViewModel(singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.provideSecurity2FAUtilProvider.get());

          case 11: // com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel
          return (T) new CarWashTransactionViewModel(singletonCImpl.carWashTransactionRepositoryProvider.get(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.provide2(), singletonCImpl.justForYouRepositoryImplProvider.get(), singletonCImpl.provide3(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.provide(), singletonCImpl.interstitialsFeedsRepositoryProvider.get());

          case 12: // com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel
          return (T) new FuelAmountSelectionViewModel(singletonCImpl.provide4(), singletonCImpl.appConfigRepositoryImplProvider.get());

          case 13: // com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel
          return (T) new FuelBuyCarWashViewModel(singletonCImpl.provideSecureStorageHelperProvider.get(), singletonCImpl.accountRepositoryImplProvider.get());

          case 14: // com.ralsator.android.fuel.viewmodel.FuelHubViewModel
          return (T) new FuelHubViewModel(singletonCImpl.provide5(), singletonCImpl.provide6(), singletonCImpl.providePreferencesRepository(), singletonCImpl.provideMyRewardsRepository(), singletonCImpl.providePunchCardsRepository(), singletonCImpl.provideUserServicesRepository());

          case 15: // com.ralsator.android.fuel.viewmodel.FuelPaymentSelectionViewModel
          return (T) new FuelPaymentSelectionViewModel(singletonCImpl.appConfigRepositoryImplProvider.get());

          case 16: // com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel
          return (T) new FuelPriceLockViewModel(singletonCImpl.provide7(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.provide(), singletonCImpl.provideSecureStorageHelperProvider.get(), singletonCImpl.accountRepositoryImplProvider.get(), singletonCImpl.provide3());

          case 17: // com.ralsator.android.fuel.viewmodel.FuelPumpSelectionViewModel
          return (T) new FuelPumpSelectionViewModel(singletonCImpl.provide4(), singletonCImpl.provideUserServicesRepository(), singletonCImpl.provideSecureStorageHelperProvider.get(), singletonCImpl.provideAccountRepository());

          case 18: // com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel
          return (T) new FuelTransactionViewModel(singletonCImpl.provide8(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.provide2(), singletonCImpl.justForYouRepositoryImplProvider.get(), singletonCImpl.provide3(), singletonCImpl.provide(), singletonCImpl.interstitialsFeedsRepositoryProvider.get());

          case 19: // com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadViewModel
          return (T) new AutoReloadViewModel(singletonCImpl.autoReloadRepositoryProvider.get());

          case 20: // com.ralsator.android.mco.viewmodel.BasketViewModel
          return (T) viewModelCImpl.injectBasketViewModel2(BasketViewModel_Factory.newInstance(singletonCImpl.provideBasketRepository(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAccoundDAO(), singletonCImpl.provideSCOConfigRepository(), singletonCImpl.secureObjectCacheProvider.get()));

          case 21: // com.ralsator.android.mco.viewmodel.CartViewModel
          return (T) viewModelCImpl.injectCartViewModel2(CartViewModel_Factory.newInstance(singletonCImpl.provideBasketRepository(), singletonCImpl.provideTapToAddRepository(), singletonCImpl.provideBarcodeCaptureManagerProvider.get(), singletonCImpl.walletConfigImpl(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAccoundDAO(), singletonCImpl.provideSCOConfigRepository()));

          case 22: // com.ralsator.android.secommon.viewmodel.BarcodeViewModel
          return (T) new BarcodeViewModel(singletonCImpl.provideBarcodeFeedRepository(), singletonCImpl.provideUserServicesRepository());

          case 23: // com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
          return (T) new DashboardSharedViewModel(singletonCImpl.provideUserServicesRepository(), singletonCImpl.provideAccountRepository());

          case 24: // com.ralsator.android.secommon.viewmodel.PasscodeViewModel
          return (T) new PasscodeViewModel(singletonCImpl.secureObjectCacheProvider.get());

          case 25: // com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
          return (T) new StoreLocatorViewModel(singletonCImpl.storesRepositoryImplProvider.get(), singletonCImpl.provideAccountRepository(), singletonCImpl.commonAnalyticsManagerProvider.get(), singletonCImpl.providePreferencesRepository());

          case 26: // com.ralsator.android.sevennowdelivery.viewmodel.AlcoholRestrictionsViewModel
          return (T) AlcoholRestrictionsViewModel_Factory.newInstance(singletonCImpl.apiServiceProvider.get());

          case 27: // com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel
          return (T) CheckoutViewModel_Factory.newInstance(singletonCImpl.apiServiceProvider.get(), singletonCImpl.create(), singletonCImpl.secureObjectCacheProvider.get());

          case 28: // com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel
          return (T) ConfigViewModel_Factory.newInstance(singletonCImpl.create2());

          case 29: // com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
          return (T) DeliveryBasketViewModel_Factory.newInstance(singletonCImpl.create3(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.apiServiceProvider.get());

          case 30: // com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel
          return (T) DeliveryDriverViewModel_Factory.newInstance(singletonCImpl.create4());

          case 31: // com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel
          return (T) LocationViewModel_Factory.newInstance(singletonCImpl.apiServiceProvider.get());

          case 32: // com.ralsator.android.sevennowdelivery.viewmodel.PickupGetLocationViewModel
          return (T) PickupGetLocationViewModel_Factory.newInstance(singletonCImpl.apiServiceProvider.get());

          case 33: // com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel
          return (T) PlaceOrderViewModel_Factory.newInstance(singletonCImpl.create5(), singletonCImpl.walletConfigImpl());

          case 34: // com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel
          return (T) ProductsViewModel_Factory.newInstance(singletonCImpl.create6());

          case 35: // com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel
          return (T) ProfileViewModel_Factory.newInstance(singletonCImpl.create3(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.create7(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.apiServiceProvider.get());

          case 36: // com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel
          return (T) SENHomeScreenViewModel_Factory.newInstance(singletonCImpl.create8(), singletonCImpl.create9(), singletonCImpl.secureObjectCacheProvider.get());

          case 37: // com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel
          return (T) SENOrderStatusViewModel_Factory.newInstance(singletonCImpl.create3());

          case 38: // com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel
          return (T) SENStoreViewModel_Factory.newInstance(singletonCImpl.apiServiceProvider.get(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.storeRepositoryProvider.get());

          case 39: // com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel
          return (T) SENowViewModel_Factory.newInstance(singletonCImpl.create3(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.apiServiceProvider.get());

          case 40: // com.ralsator.android.sevennowdelivery.viewmodel.SEPreloadViewModel
          return (T) SEPreloadViewModel_Factory.newInstance(singletonCImpl.create3(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.create7(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.apiServiceProvider.get());

          case 41: // com.ralsator.android.sevennowdelivery.viewmodel.SavedAddressViewModel
          return (T) SavedAddressViewModel_Factory.newInstance(singletonCImpl.apiServiceProvider.get());

          case 42: // com.ralsator.android.sevennowdelivery.viewmodel.SearchProductViewModel
          return (T) SearchProductViewModel_Factory.newInstance(singletonCImpl.create6());

          case 43: // com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel
          return (T) viewModelCImpl.injectSubCategoriesViewModel2(SubCategoriesViewModel_Factory.newInstance(singletonCImpl.provideSubcategoriesRepository(), singletonCImpl.provideBasketRepository(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAccoundDAO(), singletonCImpl.provideSCOConfigRepository(), singletonCImpl.secureObjectCacheProvider.get()));

          case 44: // com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel
          return (T) SubstitutionsViewModel_Factory.newInstance(singletonCImpl.provideConfigRepository(), singletonCImpl.basketRepositoryProvider.get());

          case 45: // com.ralsator.android.sevennowdelivery.viewmodel.USPSValidationViewModel
          return (T) USPSValidationViewModel_Factory.newInstance(singletonCImpl.create10());

          case 46: // com.ralsator.android.userframework.viewmodel.AccountsUserFrameworkViewModel
          return (T) new AccountsUserFrameworkViewModel(singletonCImpl.userFrameworkRepositoryProvider.get());

          case 47: // com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel
          return (T) new AuthenticationCountryViewModel(singletonCImpl.userFrameworkRepositoryProvider.get());

          case 48: // com.ralsator.android.userframework.viewmodel.BarcodeHubViewModel
          return (T) new BarcodeHubViewModel(singletonCImpl.provideAccountRepository(), singletonCImpl.userFrameworkAnalyticsManagerProvider.get(), singletonCImpl.provideBarcodeFeedRepository(), singletonCImpl.provideUserServicesRepository());

          case 49: // com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel
          return (T) new CountryUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.userFrameworkAnalyticsManagerProvider.get());

          case 50: // com.ralsator.android.userframework.viewmodel.EmailOTPVerificationViewModel
          return (T) new EmailOTPVerificationViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 51: // com.ralsator.android.userframework.viewmodel.EmailPasswordViewModel
          return (T) viewModelCImpl.injectEmailPasswordViewModel2(EmailPasswordViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 52: // com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel
          return (T) new EmailUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 53: // com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel
          return (T) viewModelCImpl.injectEmailUserFrameworkViewModel2(EmailUserFrameworkViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 54: // com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel
          return (T) new MergeAccountsLookupViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.userFrameworkAnalyticsManagerProvider.get());

          case 55: // com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel
          return (T) new MyPhoneNumberUserFrameworkViewModel(singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.clientConfigProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.userFrameworkAnalyticsManagerProvider.get(), singletonCImpl.walletConfigImpl());

          case 56: // com.ralsator.android.userframework.viewmodel.NameUpdateViewModel
          return (T) new NameUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 57: // com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel
          return (T) viewModelCImpl.injectOtpUserFrameworkViewModel2(OtpUserFrameworkViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 58: // com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel
          return (T) new PhoneNumberUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 59: // com.ralsator.android.userframework.viewmodel.PhoneOTPVerificationViewModel
          return (T) new PhoneOTPVerificationViewModel(singletonCImpl.clientConfigProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 60: // com.ralsator.android.userframework.viewmodel.QuickLinksViewModel
          return (T) new QuickLinksViewModel(singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.userFrameworkAnalyticsManagerProvider.get());

          case 61: // com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel
          return (T) viewModelCImpl.injectShareLocationUserFrameworkViewModel2(ShareLocationUserFrameworkViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 62: // com.ralsator.android.userframework.viewmodel.SplashViewModel
          return (T) viewModelCImpl.injectSplashViewModel2(SplashViewModelFactory.create(singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.clientConfigProvider.get(), singletonCImpl.userLoginStatusUtilProvider.get(), singletonCImpl.provideMigrationUtilProvider.get()));

          case 63: // com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel
          return (T) new TransactionHistoryDetailsViewModel();

          case 64: // com.ralsator.android.userframework.viewmodel.TransactionHistoryFiltersViewModel
          return (T) new TransactionHistoryFiltersViewModel();

          case 65: // com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel
          return (T) new TransactionHistoryViewModel(singletonCImpl.transactionHistoryRepositoryProvider.get());

          case 66: // com.ralsator.android.userframework.viewmodel.UserProfileViewModel
          return (T) new UserProfileViewModel(singletonCImpl.fullAccountRepositoryImplProvider.get(), singletonCImpl.provideAccountRepository());

          case 67: // com.ralsator.android.userframework.viewmodel.WelcomeScreenViewModel
          return (T) new WelcomeScreenViewModel(singletonCImpl.clientConfigProvider.get(), singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.provideTokenManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityCImpl extends ActivityInjectorBase {
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(68).put(DealsHubViewModelNameProvider.className(), Boolean.TRUE).put(RewardsCatalogViewModelNameProvider.className(), Boolean.TRUE).put(TobaccoHubViewModelNameProvider.className(), Boolean.TRUE).put(AgePreferenceViewModelKey.getKey(), Boolean.TRUE).put(FuelGradeViewModelKey.getKey(), Boolean.TRUE).put(HomeScreenViewModelKey.getKey(), Boolean.TRUE).put(InboxViewModelKey.getKey(), Boolean.TRUE).put(LegalViewModelKey.getKey(), Boolean.TRUE).put(MenuViewModelKey.getKey(), Boolean.TRUE).put(PreferenceViewModelKey.getKey(), Boolean.TRUE).put(SecurityViewModelKey.getKey(), Boolean.TRUE).put(CarWashTransactionViewModelTag.tag(), Boolean.TRUE).put(FuelAmountSelectionViewModelTag.tag(), Boolean.TRUE).put(FuelBuyCarWashViewModelTag.tag(), Boolean.TRUE).put(FuelHubViewModelTag.tag(), Boolean.TRUE).put(FuelPaymentSelectionViewModelTag.tag(), Boolean.TRUE).put(FuelPriceLockViewModelTag.tag(), Boolean.TRUE).put(FuelPumpSelectionViewModelTag.tag(), Boolean.TRUE).put(FuelTransactionViewModelTag.tag(), Boolean.TRUE).put(AutoReloadViewModelKeyProvider.getName(), Boolean.TRUE).put(BasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(BarcodeViewModelNameProvider.className(), Boolean.TRUE).put(DashboardSharedViewModelNameProvider.className(), Boolean.TRUE).put(PasscodeViewModelNameProvider.className(), Boolean.TRUE).put(StoreLocatorViewModelNameProvider.className(), Boolean.TRUE).put(AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SearchProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SubstitutionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(USPSValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(AccountsUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(AuthenticationCountryViewModelNameResolver.resolveName(), Boolean.TRUE).put(BarcodeHubViewModelNameResolver.resolveName(), Boolean.TRUE).put(CountryUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailOtpVerificationViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailPasswordViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(MergeAccountsLookupViewModelNameResolver.resolveName(), Boolean.TRUE).put(MyPhoneNumberUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(NameUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(OtpUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(PhoneNumberUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(PhoneOtpVerificationViewModelNameResolver.resolveName(), Boolean.TRUE).put(QuickLinksViewModelNameResolver.resolveName(), Boolean.TRUE).put(ShareLocationUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(SplashViewModelNameResolver.resolveName(), Boolean.TRUE).put(TransactionHistoryDetailsViewModelNameResolver.resolveName(), Boolean.TRUE).put(TransactionHistoryFiltersViewModelNameResolver.resolveName(), Boolean.TRUE).put(TransactionHistoryViewModelNameResolver.resolveName(), Boolean.TRUE).put(UserProfileViewModelNameResolver.resolveName(), Boolean.TRUE).put(WelcomeScreenViewModelNameResolver.resolveName(), Boolean.TRUE).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivityMembersInjector.setReviewPromptManager(instance, singletonCImpl.appReviewPromptManagerProvider.get());
      MainActivityMembersInjector.setActivityDependency(instance, singletonCImpl.mainActivityDependency());
      MainActivityMembersInjector.setRewardsAnalyticsManager(instance, singletonCImpl.provideUpService());
      MainActivityMembersInjector.setSessionLogoutHelper(instance, singletonCImpl.sessionLogoutHelperProvider.get());
      MainActivityMembersInjector.setMarketingCloudUtil(instance, singletonCImpl.provideAppConfigManager());
      MainActivityMembersInjector.setMobileDeviceRepository(instance, singletonCImpl.provideMobileDeviceRepository());
      MainActivityMembersInjector.setSecureObjectCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      MainActivityMembersInjector.setLoginStatusUtil(instance, singletonCImpl.userLoginStatusUtilProvider.get());
      return instance;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void inject(CustomScannerActivity customScannerActivity) {
    }
  }

  private static final class ActivityRetainedCImpl extends ComponentBaseFragmentHolder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends ActivityComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

  }

  private static final class SingletonCImpl extends ComponentBase {
    private final ApplicationContextModule applicationContextModule;

    private final ApiServiceModule apiServiceModule;

    private final DataModule dataModule;

    private final app.di4.DataModule dataModule2;

    private final DatabaseModule databaseModule;

    private final FuelModule fuelModule;

    private final McoModule mcoModule;

    private final NetworkModule networkModule;

    private final ProvisionComponent provisionComponent;

    private final RetrofitServiceFactory retrofitServiceFactory;

    private final SecureStorageModule secureStorageModule;

    private final app.provider.ServiceProvider serviceProvider;

    private final ServicesModule servicesModule;

    private final StorageModule storageModule;

    private final StoreModule storeModule;

    private final TokenModule tokenModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<BarcodeFeedRepositoryImpl> barcodeFeedRepositoryImplProvider;

    private Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

    private Provider<SessionLogoutHelper> sessionLogoutHelperProvider;

    private Provider<SecureObjectCache> secureObjectCacheProvider;

    private Provider<UserLoginStatusUtil> userLoginStatusUtilProvider;

    private Provider<AgeVerifyManager> ageVerifyManagerProvider;

    private Provider<AlertDialogManager> alertDialogManagerProvider;

    private Provider<ProfileAnalyticsManager> profileAnalyticsManagerProvider;

    private Provider<DashboardTrackingManager> dashboardTrackingManagerProvider;

    private Provider<EnhancedDeeplinkManager> enhancedDeeplinkManagerProvider;

    private Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider;

    private Provider<SCOConfigLocalDataSource> sCOConfigLocalDataSourceProvider;

    private Provider<MCOEventTrackingManager> provideMCOEventTrackingManagerProvider;

    private Provider<CommonAnalyticsManager> commonAnalyticsManagerProvider;

    private Provider<PaymentsRepository> paymentsRepositoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<LoyaltyAnalyticsManager> loyaltyAnalyticsManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;

    private Provider<DealFeedRepositoryImpl> dealFeedRepositoryImplProvider;

    private Provider<RewardsCatalogRepositoryImpl> rewardsCatalogRepositoryImplProvider;

    private Provider<MyRewardsRepositoryImpl> myRewardsRepositoryImplProvider;

    private Provider<AppConfigRepositoryImpl> appConfigRepositoryImplProvider;

    private Provider<PointStreakRepositoryImpl> pointStreakRepositoryImplProvider;

    private Provider<PunchCardRepositoryImpl> punchCardRepositoryImplProvider;

    private Provider<RewardsCatalogNewRepositoryImpl> rewardsCatalogNewRepositoryImplProvider;

    private Provider<SelectedStoreCache> selectedStoreCacheProvider;

    private Provider<BrowseTobaccoRepositoryImpl> browseTobaccoRepositoryImplProvider;

    private Provider<TobaccoHubRepositoryImpl> tobaccoHubRepositoryImplProvider;

    private Provider<FullAccountRepositoryImpl> fullAccountRepositoryImplProvider;

    private Provider<AgeVerifyRepository> ageVerifyRepositoryProvider;

    private Provider<Security2FAUtil> provideSecurity2FAUtilProvider;

    private Provider<CarWashTransactionRepository> carWashTransactionRepositoryProvider;

    private Provider<JustForYouRepositoryImpl> justForYouRepositoryImplProvider;

    private Provider<InterstitialsFeedsRepository> interstitialsFeedsRepositoryProvider;

    private Provider<AppPreferences> provideSecureStorageHelperProvider;

    private Provider<AutoReloadRepository> autoReloadRepositoryProvider;

    private Provider<MCOAnalyticsManager> provideMCOAnalyticsManagerProvider;

    private Provider<BarcodeCaptureManager> provideBarcodeCaptureManagerProvider;

    private Provider<StoresRepositoryImpl> storesRepositoryImplProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<StoreRepository> storeRepositoryProvider;

    private Provider<BasketRepository> basketRepositoryProvider;

    private Provider<UserFrameworkRepository> userFrameworkRepositoryProvider;

    private Provider<UserFrameworkAnalyticsManager> userFrameworkAnalyticsManagerProvider;

    private Provider<MergeAccountRepository> mergeAccountRepositoryProvider;

    private Provider<SeAnalyticsManager> seAnalyticsManagerProvider;

    private Provider<ClientConfig> clientConfigProvider;

    private Provider<MobileDeviceRepositoryImpl> mobileDeviceRepositoryImplProvider;

    private Provider<IMigrationUtil> provideMigrationUtilProvider;

    private Provider<EncryptedPrefs> provideSecureStorageProvider;

    private Provider<LoyaltyLinker> provideCredentialStoreProvider;

    private Provider<WebSocketRepositoryImpl> webSocketRepositoryImplProvider;

    private Provider<AccountCacheImpl> accountCacheImplProvider;

    private Provider<AccountDataSource> accountDataSourceProvider;

    private Provider<ImageCacheManager> imageCacheManagerProvider;

    private Provider<ModelCache> modelCacheProvider;

    private Provider<SEDataCache> sEDataCacheProvider;

    private Provider<PaymentMethodsApi> paymentMethodsApiProvider;

    private Provider<MigrationUtil> migrationUtilProvider;

    private Provider<TransactionHistoryRestClient> transactionHistoryRestClientProvider;

    private Provider<DealsFeedCacheImpl> dealsFeedCacheImplProvider;

    private Provider<DealsFeedDataSource> dealsFeedDataSourceProvider;

    private Provider<RewardsCatalogCacheImpl> rewardsCatalogCacheImplProvider;

    private Provider<PointStreaksLocalDataSource> pointStreaksLocalDataSourceProvider;

    private Provider<PointStreaksRemoteDataSource> pointStreaksRemoteDataSourceProvider;

    private Provider<PunchCardListCacheImpl> punchCardListCacheImplProvider;

    private Provider<PunchCardDataSource> punchCardDataSourceProvider;

    private Provider<RewardsCatalogNewDataSource> rewardsCatalogNewDataSourceProvider;

    private Provider<RewardCatalogTierCacheImpl> rewardCatalogTierCacheImplProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<BrowseTobaccoLocalDataSource> browseTobaccoLocalDataSourceProvider;

    private Provider<BrowseTobaccoRemoteDataSource> browseTobaccoRemoteDataSourceProvider;

    private Provider<TobaccoHubCacheImpl> tobaccoHubCacheImplProvider;

    private Provider<TobaccoHubRemoteDataSource> tobaccoHubRemoteDataSourceProvider;

    private Provider<FullAccountCacheImpl> fullAccountCacheImplProvider;

    private Provider<SESharedPreferences> provide17Provider;

    private Provider<JustForYouCacheImpl> justForYouCacheImplProvider;

    private Provider<StoresCacheImpl> storesCacheImplProvider;

    private Provider<UserFrameworkServices> userFrameworkServicesProvider;

    private Provider<MergeAccountRemoteDataSource> mergeAccountRemoteDataSourceProvider;

    private Provider<MobileDeviceCacheImpl> mobileDeviceCacheImplProvider;

    private Provider<IOAuthTokenDAO> provideOAuthTokenDaoProvider;

    private Provider<FuelStoreCacheImpl> fuelStoreCacheImplProvider;

    private Provider<FuelHubCacheImpl> fuelHubCacheImplProvider;

    private Provider<CarWashCacheImpl> carWashCacheImplProvider;

    private Provider<BasketDAO> providesMCOProductDaoProvider;

    private Provider<AppConfigLocalDataSource> appConfigLocalDataSourceProvider;

    private Provider<RestClient> restClientProvider;

    private Provider<SEGraphQLClient> sEGraphQLClientProvider;

    private Provider<AccountCache> accountCacheProvider;

    private Provider<AccountApi> accountApiProvider;

    private Provider<TransactionHistoryService> transactionHistoryServiceProvider;

    private Provider<DealsFeedCache> dealsFeedCacheProvider;

    private Provider<DealsFeedApi> dealsFeedApiProvider;

    private Provider<RewardsCatalogCache> rewardsCatalogCacheProvider;

    private Provider<PunchCardListCache> punchCardListCacheProvider;

    private Provider<TobaccoApi> tobaccoApiProvider;

    private Provider<RewardsCatalogItemsApi> rewardsCatalogItemsApiProvider;

    private Provider<app.cache2.RewardCatalogTierCacheImpl> rewardCatalogTierCacheImpl2Provider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RefreshTokenServiceHolder> provideRefreshTokenServiceHolderProvider;

    private Provider<app.cache2.TobaccoHubCacheImpl> tobaccoHubCacheImpl2Provider;

    private Provider<TobaccoHubRestClient> tobaccoHubRestClientProvider;

    private Provider<FullAccountCache> fullAccountCacheProvider;

    private Provider<ObscuredPreferencesProvider> provideObscuredPreferencesProviderProvider;

    private Provider<JustForYouCache> justForYouCacheProvider;

    private Provider<app.cache2.StoresCacheImpl> storesCacheImpl2Provider;

    private Provider<MobileDeviceCache> mobileDeviceCacheProvider;

    private Provider<JfyFeedService> jfyFeedServiceProvider;

    private Provider<DeliverySectionDataSource> deliverySectionDataSourceProvider;

    private Provider<MCODatabase> provideCommonDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, ApiServiceModule apiServiceModuleParam, DataModule dataModuleParam, app.di4.DataModule dataModule2Param, DatabaseModule databaseModuleParam, FuelModule fuelModuleParam, McoModule mcoModuleParam, NetworkModule networkModuleParam, ProvisionComponent provisionComponentParam, RetrofitServiceFactory retrofitServiceFactoryParam, SecureStorageModule secureStorageModuleParam, app.provider.ServiceProvider serviceProviderParam, ServicesModule servicesModuleParam, StorageModule storageModuleParam, StoreModule storeModuleParam, TokenModule tokenModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.dataModule = dataModuleParam;
      this.dataModule2 = dataModule2Param;
      this.databaseModule = databaseModuleParam;
      this.fuelModule = fuelModuleParam;
      this.mcoModule = mcoModuleParam;
      this.networkModule = networkModuleParam;
      this.provisionComponent = provisionComponentParam;
      this.retrofitServiceFactory = retrofitServiceFactoryParam;
      this.secureStorageModule = secureStorageModuleParam;
      this.serviceProvider = serviceProviderParam;
      this.servicesModule = servicesModuleParam;
      this.storageModule = storageModuleParam;
      this.storeModule = storeModuleParam;
      this.tokenModule = tokenModuleParam;
      initialize(applicationContextModuleParam);
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    @Override
    public AccountRepositoryImpl getAccountRepo() {
      return accountRepositoryImplProvider.get();
    }

    @Override
    public ObjectCache getSEDataCache() {
      return provideSecureDataCache();
    }

    @Override
    public BarcodeFeedRepositoryImpl getBarcodeRepo() {
      return barcodeFeedRepositoryImplProvider.get();
    }

    private ObjectCache provideSecureDataCache() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideSecureDataCache(provideSecureStorageProvider.get()));
    }

    private MainActivityDependency mainActivityDependency() {
      return new MainActivityDependency();
    }

    private RewardsAnalyticsManager provideUpService() {
      return Preconditions.checkNotNullFromProvides(serviceProvider.provideUpService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    private MarketingCloudUtil provideAppConfigManager() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideAppConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appConfigRepositoryImplProvider.get()));
    }

    private MobileDeviceRepository provideMobileDeviceRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceRepository(provideMobileDeviceRemoteDataSource(), provideMobileDeviceLocalDataSource()));
    }

    private FuelAnalyticsManager provide() {
      return ContextProvider.provide(fuelModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AlertDialogBridge alertDialogBridge() {
      return SessionFactory.create(serviceProvider());
    }

    private ProgressiveProfile progressiveProfile() {
      return ProgressiveProfile_Factory.newInstance();
    }

    private UserDeliveryParameter userDeliveryParameter() {
      return UserDeliveryParameter_Factory.newInstance();
    }

    private DealsTrackingManager provideUpHelper() {
      return Preconditions.checkNotNullFromProvides(serviceProvider.provideUpHelper());
    }

    private AccountRepository provideAccountRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountRepository(provideAccountLocalDataSource(), provideAccountRemoteDataSource(), provideCredentialStoreProvider.get()));
    }

    private BrowseByCategoryRepository provideBrowseByCategoryRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryRepository(provideBrowseByCategoryRemoteDataSource(), provideBrowseByCategoryLocalDataSource()));
    }

    private PreferencesRepository providePreferencesRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesRepository(providePreferencesRemoteDataSource(), providePreferencesLocalDataSource()));
    }

    private HomeFeedDataSource provideHomeFeedRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedRepository(provideHomeFeedLocalDataSource(), provideHomeFeedRemoteDataSource()));
    }

    private JustForYouRepository provideJustForYouRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouRepository(provideJustForYouLocalDataSource(), provideJustForYouRemoteDataSource()));
    }

    private DeliveryDealsRepository provideDeliveryDealsRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliveryDealsRepository(provideDeliveryDealsLocalDataSource(), provideDeliveryDealsRemoteDataSource()));
    }

    private RecentlyBoughtRepository provideRecentlyBoughtRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRecentlyBoughtRepository(provideRecentlyBoughtLocalDataSource(), provideDeliveryDealsRemoteDataSource()));
    }

    private UserServicesRepository provideUserServicesRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesRepository(provideUserServicesRemoteDataSource(), provideUserServicesLocalDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    private FuelWebSocketUtil provide2() {
      return LocaleProvider.provide(fuelModule, webSocketRepositoryImplProvider.get());
    }

    private FuelEventTrackingManager provide3() {
      return WalletStateProvider.provide(fuelModule);
    }

    private UserServicesRepositoryImpl provideUserServicesRepositoryImpl() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesRepositoryImpl(provideUserServicesRemoteDataSource(), provideUserServicesLocalDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    private FuelStoreRepository provide4() {
      return NotificationSettingsProvider.provide(fuelModule, provide9(), provide10());
    }

    private FuelHubRepository provide5() {
      return CardLimitTransferProvider.provide(fuelModule, provide11(), provide12());
    }

    private CarWashRepository provide6() {
      return TransferProvider.provide(fuelModule, provide13(), provide14());
    }

    private MyRewardsRepository provideMyRewardsRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsRepository(provideMyRewardsRemoteDataSource(), provideMyRewardsLocalDataSource()));
    }

    private PunchCardsRepository providePunchCardsRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsRepository(providePunchCardsLocalDataSource(), providePunchCardsRemoteDataSource()));
    }

    private FuelPriceLockRepository2 provide7() {
      return SessionTokenProvider.provide(fuelModule, provide15());
    }

    private FuelTransactionRepository provide8() {
      return ReceiptDetailProvider.provide(fuelModule, provide16());
    }

    private IBasketRepository provideBasketRepository() {
      return McoModule_ProvideBasketRepositoryFactory.provideBasketRepository(mcoModule, provideBasketLocalDataSource(), provideBasketRemoteDataSource());
    }

    private AccountDAO provideAccoundDAO() {
      return McoModule_ProvideAccoundDAOFactory.provideAccoundDAO(mcoModule);
    }

    private ISCOConfigRepository provideSCOConfigRepository() {
      return McoModule_ProvideSCOConfigRepositoryFactory.provideSCOConfigRepository(mcoModule, provideSCOConfigLocalDataSource(), provideSCOConfigRemoteDataSource());
    }

    private ITapToAddRepository provideTapToAddRepository() {
      return McoModule_ProvideTapToAddRepositoryFactory.provideTapToAddRepository(mcoModule, provideTapToAddLocalDataSource(), provideTapToAddRemoteDataSource());
    }

    private WalletConfigImpl walletConfigImpl() {
      return new WalletConfigImpl();
    }

    private BarcodeFeedRepository provideBarcodeFeedRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedRepository(provideBarcodeFeedLocalDataSource(), provideBarcodeFeedRemoteDataSource()));
    }

    private CheckoutRepository create() {
      return WalletSyncFactory.create(provisionComponent, create11(), create12(), secureObjectCacheProvider.get());
    }

    private ConfigRepository2 create2() {
      return PromotionFactory.create(provisionComponent, create13(), create14());
    }

    private BasketRepository2 create3() {
      return TransactionFactory.create(provisionComponent, create15(), create16(), secureObjectCacheProvider.get());
    }

    private DeliveryDriverRepository create4() {
      return WalletFactory.create(provisionComponent, create17(), create18());
    }

    private OrdersRepository create5() {
      return ReloadRequestFactory.create(provisionComponent, create19(), create20(), secureObjectCacheProvider.get());
    }

    private ProductDetailsRepository create6() {
      return AccountsFactory.create(provisionComponent, create21());
    }

    private ProfileRepository create7() {
      return ScheduleFactory.create(provisionComponent, create22(), create9());
    }

    private HomeScreenRepository create8() {
      return FlowFactory.create(provisionComponent, create23(), create24(), create25());
    }

    private ProfileCacheStore create9() {
      return AddressFactory.create(provisionComponent, create26());
    }

    private SubCategoriesRepository provideSubcategoriesRepository() {
      return StoreModule_ProvideSubcategoriesRepositoryFactory.provideSubcategoriesRepository(storeModule, provideDeliveryServices(), provideSubcategoriesLocalDataSource());
    }

    private ConfigRepository provideConfigRepository() {
      return StoreModule_ProvideConfigRepositoryFactory.provideConfigRepository(storeModule, provideDeliveryServices(), provideConfigLocalDataSource());
    }

    private AddressVerificationRepository create10() {
      return ValidationFactory.create(provisionComponent, create27(), create28());
    }

    private MobileDeviceRemoteDataSource provideMobileDeviceRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceRemoteDataSource(provideMobileDeviceRestClient()));
    }

    private MobileDeviceLocalDataSource provideMobileDeviceLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceLocalDataSource(provideMobileDeviceDAO()));
    }

    private ServiceProvider serviceProvider() {
      return new ServiceProvider();
    }

    private AccountLocalDataSource provideAccountLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountLocalDataSource(provideAccountDAO()));
    }

    private AccountRemoteDataSource provideAccountRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountRemoteDataSource(provideAccountService(), provideAccountRestClient()));
    }

    private BrowseByCategoryRemoteDataSource provideBrowseByCategoryRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryRemoteDataSource(provideBrowseByCategoryService()));
    }

    private BrowseByCategoryLocalDataSource provideBrowseByCategoryLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryLocalDataSource(provideBrowseByCategoryDAO()));
    }

    private PreferencesRemoteDataSource providePreferencesRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesRemoteDataSource(providePreferencesRestClient()));
    }

    private PreferencesLocalDataSource providePreferencesLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesLocalDataSource(providePreferencesDAO()));
    }

    private CachePolicy provideHomeFeedLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedLocalDataSource(provideHomeFeedDAO()));
    }

    private SummaryDataSource provideHomeFeedRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedRemoteDataSource(provideHomeFeedRestClient()));
    }

    private JustForYouLocalDataSource provideJustForYouLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouLocalDataSource(provideJustForYouDAO()));
    }

    private JustForYouRemoteDataSource provideJustForYouRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouRemoteDataSource(provideJustForYouRestClient()));
    }

    private DeliveryDealsLocalDataSource provideDeliveryDealsLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliveryDealsLocalDataSource(provideDeliveryFeedDAO()));
    }

    private DeliveryDealsRemoteDataSource provideDeliveryDealsRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliveryDealsRemoteDataSource(provideDeliverySectionsRestClient()));
    }

    private RecentlyBoughtLocalDataSource provideRecentlyBoughtLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRecentlyBoughtLocalDataSource(provideRecentlyBoughtDAO()));
    }

    private UserServicesRemoteDataSource provideUserServicesRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesRemoteDataSource(provideUserServicesService()));
    }

    private UserServicesLocalDataSource provideUserServicesLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesLocalDataSource(provideUserServicesDAO()));
    }

    private FuelStoreService provide9() {
      return NotificationProvider.provide(fuelModule, provide19());
    }

    private FuelStoreCache provide10() {
      return SettingsProvider.provide(fuelModule, fuelStoreCacheImplProvider.get());
    }

    private FuelHubRemoteSource provide11() {
      return CardLimitProvider.provide(fuelModule, provide19());
    }

    private FuelHubCache provide12() {
      return RequestLimitProvider.provide(fuelModule, fuelHubCacheImplProvider.get());
    }

    private CarWashRemoteSource provide13() {
      return PaymentMethodProvider.provide(fuelModule, provide19());
    }

    private CarWashCache provide14() {
      return RequestAccountProvider.provide(fuelModule, carWashCacheImplProvider.get());
    }

    private MyRewardsRemoteDataSource provideMyRewardsRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsRemoteDataSource(provideRewardsCatalogService()));
    }

    private MyRewardsLocalDataSource provideMyRewardsLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsLocalDataSource(provideMyRewardsDAO()));
    }

    private PunchCardsLocalDataSource providePunchCardsLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsLocalDataSource(providePunchCardsDAO()));
    }

    private PunchCardsRemoteDataSource providePunchCardsRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsRemoteDataSource(provideRewardsService()));
    }

    private FuelPriceLockService provide15() {
      return SessionProvider.provide(fuelModule, provide19());
    }

    private FuelTransactionService provide16() {
      return ReceiptProvider.provide(fuelModule, provide19());
    }

    private IBasketLocalDataSource provideBasketLocalDataSource() {
      return McoModule_ProvideBasketLocalDataSourceFactory.provideBasketLocalDataSource(mcoModule, providesMCOProductDaoProvider.get(), provideBasketResponseCachedDAO());
    }

    private IBasketRemoteDataSource provideBasketRemoteDataSource() {
      return McoModule_ProvideBasketRemoteDataSourceFactory.provideBasketRemoteDataSource(mcoModule, provideMcoService());
    }

    private ISCOConfigLocalDataSource provideSCOConfigLocalDataSource() {
      return McoModule_ProvideSCOConfigLocalDataSourceFactory.provideSCOConfigLocalDataSource(mcoModule, provideSCOConfigDAO());
    }

    private ISCOConfigRemoteDataSource provideSCOConfigRemoteDataSource() {
      return McoModule_ProvideSCOConfigRemoteDataSourceFactory.provideSCOConfigRemoteDataSource(mcoModule, provideMcoService());
    }

    private ITapToAddLocalDataSource provideTapToAddLocalDataSource() {
      return McoModule_ProvideTapToAddLocalDataSourceFactory.provideTapToAddLocalDataSource(mcoModule, provideTapToAddDAO());
    }

    private ITapToAddRemoteDataSource provideTapToAddRemoteDataSource() {
      return McoModule_ProvideTapToAddRemoteDataSourceFactory.provideTapToAddRemoteDataSource(mcoModule, provideMcoService());
    }

    private BarcodeFeedLocalDataSource provideBarcodeFeedLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedLocalDataSource(provideBarcodeFeedDAO()));
    }

    private BarcodeFeedRemoteDataSource provideBarcodeFeedRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedRemoteDataSource(provideBarcodeFeedService()));
    }

    private CheckoutRestClient create11() {
      return StatementFactory.create(provisionComponent, create29());
    }

    private CheckoutCacheStore create12() {
      return OrderFactory.create(provisionComponent, create30());
    }

    private ConfigCacheStore create13() {
      return ConsentFactory.create(provisionComponent, create31());
    }

    private ConfigRestClient create14() {
      return BillerFactory.create(provisionComponent, create32());
    }

    private BasketRestClient create15() {
      return CatalogFactory.create(provisionComponent, create33());
    }

    private BasketCacheStore create16() {
      return CardFactory.create(provisionComponent, create34());
    }

    private DeliveryDriverRestClient create17() {
      return ClientPolicyFactory.create(provisionComponent, create35());
    }

    private DeliveryDriverCacheStore create18() {
      return AuthFactory.create(provisionComponent, create36());
    }

    private OrdersRestClient create19() {
      return RefundFactory.create(provisionComponent, create37());
    }

    private OrdersCacheStore create20() {
      return CheckoutFactory.create(provisionComponent, create38());
    }

    private ProductRestClient create21() {
      return ErrorFactory.create(provisionComponent, create39());
    }

    private ProfileRestClient create22() {
      return RewardsFactory.create(provisionComponent, create40());
    }

    private HomePageRestClient create23() {
      return ReceiptRenderFactory.create(provisionComponent, create41());
    }

    private StoreCacheStore create24() {
      return QuoteFactory.create(provisionComponent, create42());
    }

    private SystemAlertRestClient create25() {
      return ConfigFactory.create(provisionComponent, create43());
    }

    private ProfilesCacheReader create26() {
      return PinFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private DeliveryServices provideDeliveryServices() {
      return StoreModule_ProvideDeliveryServicesFactory.provideDeliveryServices(storeModule, provideRetrofitProvider.get());
    }

    private SubCategoriesLocalDataSource provideSubcategoriesLocalDataSource() {
      return StoreModule_ProvideSubcategoriesLocalDataSourceFactory.provideSubcategoriesLocalDataSource(storeModule, provideSubcategoriesDAO());
    }

    private ConfigDataSource provideConfigLocalDataSource() {
      return StoreModule_ProvideConfigLocalDataSourceFactory.provideConfigLocalDataSource(storeModule, provideConfigDAO());
    }

    private LocationRestClient create27() {
      return UserFactory.create(provisionComponent, create44());
    }

    private PickupCacheStore create28() {
      return SettingsStoreFactory.create(provisionComponent, create45());
    }

    private ISCOConfigDAO provideSCOConfigDAO() {
      return McoModule_ProvideSCOConfigDAOFactory.provideSCOConfigDAO(mcoModule, sEDataCacheProvider.get());
    }

    private RewardCatalogRemoteDataSource provideRewardCatalogRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardCatalogRemoteDataSource(provideRewardsCatalogService()));
    }

    private AppConfigRepository provideAppConfigRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAppConfigRepository(provideAppConfigRemoteDataSource(), appConfigLocalDataSourceProvider.get()));
    }

    private FullAccountService provideFullAccountService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideFullAccountService(provideRetrofitProvider.get()));
    }

    private AgeVerifyDataSource provideRestDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideRestDataSource(restClientProvider.get()));
    }

    private CarWashTransactionService provide18() {
      return PaymentOptionsProvider.provide(fuelModule, provide19());
    }

    private JustForYouService provideJustForYouService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideJustForYouService(provideRetrofitProvider.get()));
    }

    private FuelApi provide19() {
      return ProfileProvider.provide(fuelModule, provideRetrofitProvider.get());
    }

    private StoresRemoteDataSource provideStoresRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideStoresRemoteDataSource(sEGraphQLClientProvider.get(), provideStoresRestClient()));
    }

    private MobileDeviceService provideMobileDeviceService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideMobileDeviceService(provideRetrofitProvider.get()));
    }

    private MobileDeviceRestClient provideMobileDeviceRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceRestClient(provideMobileDeviceService()));
    }

    private MobileDeviceDAO provideMobileDeviceDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceDAO(secureObjectCacheProvider.get()));
    }

    private dao.AccountDAO provideAccountDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountDAO(secureObjectCacheProvider.get()));
    }

    private AccountServices provideAccountService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideAccountService(provideRetrofitProvider.get()));
    }

    private AccountRestClient provideAccountRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountRestClient(provideAccountService()));
    }

    private BrowseByCategoryService provideBrowseByCategoryService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideBrowseByCategoryService(provideRetrofitProvider.get()));
    }

    private BrowseByCategoryDAO provideBrowseByCategoryDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryDAO(secureObjectCacheProvider.get()));
    }

    private PreferencesRestClient providePreferencesRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesRestClient(providePreferencesService()));
    }

    private PreferencesDAO providePreferencesDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesDAO(secureObjectCacheProvider.get()));
    }

    private SeDataCacheAccess provideHomeFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedDAO(secureObjectCacheProvider.get()));
    }

    private HomeFeedRestClient provideHomeFeedRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedRestClient(provideHomeFeedService()));
    }

    private JustForYouDAO provideJustForYouDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouDAO(secureObjectCacheProvider.get()));
    }

    private JustForYouRestClient provideJustForYouRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouRestClient(jfyFeedServiceProvider.get()));
    }

    private DeliveryFeedDAO provideDeliveryFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliveryFeedDAO(secureObjectCacheProvider.get()));
    }

    private DeliverySectionsRestClient provideDeliverySectionsRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliverySectionsRestClient(deliverySectionDataSourceProvider.get()));
    }

    private RecentlyBoughtDAO provideRecentlyBoughtDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRecentlyBoughtDAO(secureObjectCacheProvider.get()));
    }

    private UserServicesService provideUserServicesService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideUserServicesService(provideRetrofitProvider.get()));
    }

    private UserServicesDAO provideUserServicesDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesDAO(secureObjectCacheProvider.get()));
    }

    private RewardsCatalogService provideRewardsCatalogService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideRewardsCatalogService(provideRetrofitProvider.get()));
    }

    private MyRewardsDAO provideMyRewardsDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsDAO(secureObjectCacheProvider.get()));
    }

    private PunchCardsDAO providePunchCardsDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsDAO(secureObjectCacheProvider.get()));
    }

    private RewardsService provideRewardsService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideRewardsService(provideRetrofitProvider.get()));
    }

    private IBasketResponseCachedDAO provideBasketResponseCachedDAO() {
      return McoModule_ProvideBasketResponseCachedDAOFactory.provideBasketResponseCachedDAO(mcoModule, sEDataCacheProvider.get());
    }

    private McoServices provideMcoService() {
      return McoModule_ProvideMcoServiceFactory.provideMcoService(mcoModule, provideRetrofitProvider.get());
    }

    private ITapToAddDAO provideTapToAddDAO() {
      return McoModule_ProvideTapToAddDAOFactory.provideTapToAddDAO(mcoModule, sEDataCacheProvider.get());
    }

    private BarcodeFeedDAO provideBarcodeFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedDAO(secureObjectCacheProvider.get()));
    }

    private BarcodeFeedService provideBarcodeFeedService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideBarcodeFeedService(provideRetrofitProvider.get()));
    }

    private CheckoutService create29() {
      return ConnectionFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private CheckoutChecker create30() {
      return TokenStoreFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private ConfigCacheReader create31() {
      return LocaleFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private ConfigService create32() {
      return SecurityTokenFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private DeliveryCartService create33() {
      return ServerFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private DeliveryCartChecker create34() {
      return ApiFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private DeliveryDriverService create35() {
      return ClientFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private DriverChecker create36() {
      return BalanceFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private OrdersService create37() {
      return SettingsFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private OrdersChecker create38() {
      return ReceiptFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private ProductSearchService create39() {
      return HistoryFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private ProfilesService create40() {
      return LimitsFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private HomePageService create41() {
      return NotificationFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private HomePageCacheReader create42() {
      return LoyaltyFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private SystemAlertService create43() {
      return ProfileFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private ISubCategoriesDAO provideSubcategoriesDAO() {
      return StoreModule_ProvideSubcategoriesDAOFactory.provideSubcategoriesDAO(storeModule, sEDataCacheProvider.get());
    }

    private IConfigDAO provideConfigDAO() {
      return StoreModule_ProvideConfigDAOFactory.provideConfigDAO(storeModule, sEDataCacheProvider.get());
    }

    private DeliveryService create44() {
      return PaymentFactory.create(provisionComponent, apiServiceProvider.get());
    }

    private PickupStoreChecker create45() {
      return CurrencyFactory.create(provisionComponent, secureObjectCacheProvider.get());
    }

    private AppConfigRemoteDataSource provideAppConfigRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAppConfigRemoteDataSource(provideAppConfigService()));
    }

    private StoresRestClient provideStoresRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideStoresRestClient(provideStoresRemoteDataSource()));
    }

    private PreferencesService providePreferencesService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.providePreferencesService(provideRetrofitProvider.get()));
    }

    private HomeFeedApi provideHomeFeedService() {
      return Preconditions.checkNotNullFromProvides(apiServiceModule.provideHomeFeedService(provideRetrofitProvider.get()));
    }

    private AppConfigService provideAppConfigService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideAppConfigService(provideRetrofitProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.accountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonCImpl, 0));
      this.barcodeFeedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeFeedRepositoryImpl>(singletonCImpl, 1));
      this.appReviewPromptManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewPromptManager>(singletonCImpl, 2));
      this.sessionLogoutHelperProvider = DoubleCheck.provider(new SwitchingProvider<SessionLogoutHelper>(singletonCImpl, 3));
      this.secureObjectCacheProvider = DoubleCheck.provider(new SwitchingProvider<SecureObjectCache>(singletonCImpl, 4));
      this.userLoginStatusUtilProvider = DoubleCheck.provider(new SwitchingProvider<UserLoginStatusUtil>(singletonCImpl, 5));
      this.ageVerifyManagerProvider = DoubleCheck.provider(new SwitchingProvider<AgeVerifyManager>(singletonCImpl, 6));
      this.alertDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlertDialogManager>(singletonCImpl, 7));
      this.profileAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProfileAnalyticsManager>(singletonCImpl, 8));
      this.dashboardTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<DashboardTrackingManager>(singletonCImpl, 9));
      this.enhancedDeeplinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<EnhancedDeeplinkManager>(singletonCImpl, 10));
      this.basketResponseCachedDAOProvider = DoubleCheck.provider(new SwitchingProvider<BasketResponseCachedDAO>(singletonCImpl, 11));
      this.sCOConfigLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SCOConfigLocalDataSource>(singletonCImpl, 12));
      this.provideMCOEventTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<MCOEventTrackingManager>(singletonCImpl, 13));
      this.commonAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<CommonAnalyticsManager>(singletonCImpl, 14));
      this.paymentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsRepository>(singletonCImpl, 15));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 16));
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 17));
      this.loyaltyAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyAnalyticsManager>(singletonCImpl, 18));
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 19));
      this.transactionHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransactionHistoryRepository>(singletonCImpl, 20));
      this.dealFeedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DealFeedRepositoryImpl>(singletonCImpl, 21));
      this.rewardsCatalogRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogRepositoryImpl>(singletonCImpl, 22));
      this.myRewardsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MyRewardsRepositoryImpl>(singletonCImpl, 23));
      this.appConfigRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepositoryImpl>(singletonCImpl, 24));
      this.pointStreakRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PointStreakRepositoryImpl>(singletonCImpl, 25));
      this.punchCardRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardRepositoryImpl>(singletonCImpl, 26));
      this.rewardsCatalogNewRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogNewRepositoryImpl>(singletonCImpl, 27));
      this.selectedStoreCacheProvider = DoubleCheck.provider(new SwitchingProvider<SelectedStoreCache>(singletonCImpl, 28));
      this.browseTobaccoRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BrowseTobaccoRepositoryImpl>(singletonCImpl, 29));
      this.tobaccoHubRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<TobaccoHubRepositoryImpl>(singletonCImpl, 30));
      this.fullAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FullAccountRepositoryImpl>(singletonCImpl, 31));
      this.ageVerifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AgeVerifyRepository>(singletonCImpl, 32));
      this.provideSecurity2FAUtilProvider = DoubleCheck.provider(new SwitchingProvider<Security2FAUtil>(singletonCImpl, 33));
      this.carWashTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CarWashTransactionRepository>(singletonCImpl, 34));
      this.justForYouRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<JustForYouRepositoryImpl>(singletonCImpl, 35));
      this.interstitialsFeedsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InterstitialsFeedsRepository>(singletonCImpl, 36));
      this.provideSecureStorageHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 37));
      this.autoReloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutoReloadRepository>(singletonCImpl, 38));
      this.provideMCOAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<MCOAnalyticsManager>(singletonCImpl, 39));
      this.provideBarcodeCaptureManagerProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeCaptureManager>(singletonCImpl, 40));
      this.storesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StoresRepositoryImpl>(singletonCImpl, 41));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 42));
      this.storeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreRepository>(singletonCImpl, 43));
      this.basketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasketRepository>(singletonCImpl, 44));
      this.userFrameworkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserFrameworkRepository>(singletonCImpl, 45));
      this.userFrameworkAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserFrameworkAnalyticsManager>(singletonCImpl, 46));
      this.mergeAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MergeAccountRepository>(singletonCImpl, 47));
      this.seAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SeAnalyticsManager>(singletonCImpl, 48));
      this.clientConfigProvider = DoubleCheck.provider(new SwitchingProvider<ClientConfig>(singletonCImpl, 49));
      this.mobileDeviceRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MobileDeviceRepositoryImpl>(singletonCImpl, 50));
      this.provideMigrationUtilProvider = DoubleCheck.provider(new SwitchingProvider<IMigrationUtil>(singletonCImpl, 51));
      this.provideSecureStorageProvider = DoubleCheck.provider(new SwitchingProvider<EncryptedPrefs>(singletonCImpl, 52));
      this.provideCredentialStoreProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyLinker>(singletonCImpl, 53));
      this.webSocketRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketRepositoryImpl>(singletonCImpl, 54));
      this.accountCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountCacheImpl>(singletonCImpl, 55));
      this.accountDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AccountDataSource>(singletonCImpl, 56));
      this.imageCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<ImageCacheManager>(singletonCImpl, 57));
      this.modelCacheProvider = DoubleCheck.provider(new SwitchingProvider<ModelCache>(singletonCImpl, 58));
      this.sEDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<SEDataCache>(singletonCImpl, 59));
      this.paymentMethodsApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodsApi>(singletonCImpl, 60));
      this.migrationUtilProvider = DoubleCheck.provider(new SwitchingProvider<MigrationUtil>(singletonCImpl, 61));
      this.transactionHistoryRestClientProvider = DoubleCheck.provider(new SwitchingProvider<TransactionHistoryRestClient>(singletonCImpl, 62));
      this.dealsFeedCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<DealsFeedCacheImpl>(singletonCImpl, 63));
      this.dealsFeedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DealsFeedDataSource>(singletonCImpl, 64));
      this.rewardsCatalogCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogCacheImpl>(singletonCImpl, 65));
      this.pointStreaksLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PointStreaksLocalDataSource>(singletonCImpl, 66));
      this.pointStreaksRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PointStreaksRemoteDataSource>(singletonCImpl, 67));
      this.punchCardListCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardListCacheImpl>(singletonCImpl, 68));
      this.punchCardDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardDataSource>(singletonCImpl, 69));
      this.rewardsCatalogNewDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogNewDataSource>(singletonCImpl, 70));
      this.rewardCatalogTierCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<RewardCatalogTierCacheImpl>(singletonCImpl, 71));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 72));
      this.browseTobaccoLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BrowseTobaccoLocalDataSource>(singletonCImpl, 73));
      this.browseTobaccoRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BrowseTobaccoRemoteDataSource>(singletonCImpl, 74));
      this.tobaccoHubCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<TobaccoHubCacheImpl>(singletonCImpl, 75));
      this.tobaccoHubRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TobaccoHubRemoteDataSource>(singletonCImpl, 76));
      this.fullAccountCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<FullAccountCacheImpl>(singletonCImpl, 77));
      this.provide17Provider = DoubleCheck.provider(new SwitchingProvider<SESharedPreferences>(singletonCImpl, 78));
      this.justForYouCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<JustForYouCacheImpl>(singletonCImpl, 79));
      this.storesCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<StoresCacheImpl>(singletonCImpl, 80));
      this.userFrameworkServicesProvider = DoubleCheck.provider(new SwitchingProvider<UserFrameworkServices>(singletonCImpl, 81));
      this.mergeAccountRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MergeAccountRemoteDataSource>(singletonCImpl, 82));
      this.mobileDeviceCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<MobileDeviceCacheImpl>(singletonCImpl, 83));
      this.provideOAuthTokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<IOAuthTokenDAO>(singletonCImpl, 84));
      this.fuelStoreCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<FuelStoreCacheImpl>(singletonCImpl, 85));
      this.fuelHubCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<FuelHubCacheImpl>(singletonCImpl, 86));
      this.carWashCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<CarWashCacheImpl>(singletonCImpl, 87));
      this.providesMCOProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<BasketDAO>(singletonCImpl, 88));
      this.appConfigLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigLocalDataSource>(singletonCImpl, 89));
      this.restClientProvider = DoubleCheck.provider(new SwitchingProvider<RestClient>(singletonCImpl, 90));
      this.sEGraphQLClientProvider = DoubleCheck.provider(new SwitchingProvider<SEGraphQLClient>(singletonCImpl, 91));
      this.accountCacheProvider = DoubleCheck.provider(new SwitchingProvider<AccountCache>(singletonCImpl, 92));
      this.accountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonCImpl, 93));
      this.transactionHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionHistoryService>(singletonCImpl, 94));
      this.dealsFeedCacheProvider = DoubleCheck.provider(new SwitchingProvider<DealsFeedCache>(singletonCImpl, 95));
      this.dealsFeedApiProvider = DoubleCheck.provider(new SwitchingProvider<DealsFeedApi>(singletonCImpl, 96));
      this.rewardsCatalogCacheProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogCache>(singletonCImpl, 97));
      this.punchCardListCacheProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardListCache>(singletonCImpl, 98));
      this.tobaccoApiProvider = DoubleCheck.provider(new SwitchingProvider<TobaccoApi>(singletonCImpl, 99));
      this.rewardsCatalogItemsApiProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogItemsApi>(singletonCImpl, 100));
      this.rewardCatalogTierCacheImpl2Provider = DoubleCheck.provider(new SwitchingProvider<app.cache2.RewardCatalogTierCacheImpl>(singletonCImpl, 101));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 102));
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RxJava2CallAdapterFactory>(singletonCImpl, 103));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 104));
      this.provideRefreshTokenServiceHolderProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenServiceHolder>(singletonCImpl, 105));
      this.tobaccoHubCacheImpl2Provider = DoubleCheck.provider(new SwitchingProvider<app.cache2.TobaccoHubCacheImpl>(singletonCImpl, 106));
      this.tobaccoHubRestClientProvider = DoubleCheck.provider(new SwitchingProvider<TobaccoHubRestClient>(singletonCImpl, 107));
      this.fullAccountCacheProvider = DoubleCheck.provider(new SwitchingProvider<FullAccountCache>(singletonCImpl, 108));
      this.provideObscuredPreferencesProviderProvider = DoubleCheck.provider(new SwitchingProvider<ObscuredPreferencesProvider>(singletonCImpl, 109));
      this.justForYouCacheProvider = DoubleCheck.provider(new SwitchingProvider<JustForYouCache>(singletonCImpl, 110));
      this.storesCacheImpl2Provider = DoubleCheck.provider(new SwitchingProvider<app.cache2.StoresCacheImpl>(singletonCImpl, 111));
      this.mobileDeviceCacheProvider = DoubleCheck.provider(new SwitchingProvider<MobileDeviceCache>(singletonCImpl, 112));
      this.jfyFeedServiceProvider = DoubleCheck.provider(new SwitchingProvider<JfyFeedService>(singletonCImpl, 113));
      this.deliverySectionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DeliverySectionDataSource>(singletonCImpl, 114));
      this.provideCommonDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MCODatabase>(singletonCImpl, 115));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.repository.AccountRepositoryImpl
          return (T) new AccountRepositoryImpl(singletonCImpl.accountCacheImplProvider.get(), singletonCImpl.accountDataSourceProvider.get(), singletonCImpl.provideCredentialStoreProvider.get());

          case 1: // app.repository.BarcodeFeedRepositoryImpl
          return (T) new BarcodeFeedRepositoryImpl(singletonCImpl.provideBarcodeFeedLocalDataSource(), singletonCImpl.provideBarcodeFeedRemoteDataSource());

          case 2: // com.ralsator.android.secommon.managers.AppReviewPromptManager
          return (T) AppReviewPromptManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.secureObjectCacheProvider.get());

          case 3: // app.session.SessionLogoutHelper
          return (T) new SessionLogoutHelper(singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.imageCacheManagerProvider.get());

          case 4: // cache2.SecureObjectCache
          return (T) new SecureObjectCache(singletonCImpl.provideSecureStorageProvider.get());

          case 5: // com.ralsator.android.secommon.util.UserLoginStatusUtil
          return (T) UserLoginStatusUtil_Factory.newInstance();

          case 6: // com.ralsator.android.secommon.managers.AgeVerifyManager
          return (T) AgeVerifyManager_Factory.newInstance(singletonCImpl.walletConfigImpl());

          case 7: // com.ralsator.android.secommon.managers.AlertDialogManager
          return (T) new AlertDialogManager();

          case 8: // tracking.ProfileAnalyticsManager
          return (T) new ProfileAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // tracking.DashboardTrackingManager
          return (T) new DashboardTrackingManager();

          case 10: // com.ralsator.android.secommon.managers.EnhancedDeeplinkManager
          return (T) EnhancedDeeplinkManager_Factory.newInstance(singletonCImpl.modelCacheProvider.get());

          case 11: // com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
          return (T) BasketResponseCachedDAO_Factory.newInstance(singletonCImpl.sEDataCacheProvider.get());

          case 12: // com.ralsator.android.mco.repository.local.SCOConfigLocalDataSource
          return (T) SCOConfigLocalDataSource_Factory.newInstance(singletonCImpl.provideSCOConfigDAO());

          case 13: // com.ralsator.android.mco.manager.MCOEventTrackingManager
          return (T) McoModule_ProvideMCOEventTrackingManagerFactory.provideMCOEventTrackingManager(singletonCImpl.mcoModule);

          case 14: // com.ralsator.android.secommon.managers.CommonAnalyticsManager
          return (T) CommonAnalyticsManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // app.payments.PaymentsRepository
          return (T) new PaymentsRepository(singletonCImpl.paymentMethodsApiProvider.get(), singletonCImpl.provideSecureStorageProvider.get());

          case 16: // navigation.Navigator
          return (T) new Navigator();

          case 17: // auth.TokenManager
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.tokenModule.provideTokenManager(singletonCImpl.walletConfigImpl(), singletonCImpl.provideSecureStorageProvider.get(), singletonCImpl.migrationUtilProvider.get()));

          case 18: // app.session.LoyaltyAnalyticsManager
          return (T) new LoyaltyAnalyticsManager();

          case 19: // app.session.AnalyticsManager
          return (T) new AnalyticsManager();

          case 20: // account.data.TransactionHistoryRepository
          return (T) new TransactionHistoryRepository(singletonCImpl.transactionHistoryRestClientProvider.get());

          case 21: // app.repository.DealFeedRepositoryImpl
          return (T) new DealFeedRepositoryImpl(singletonCImpl.dealsFeedCacheImplProvider.get(), singletonCImpl.dealsFeedDataSourceProvider.get());

          case 22: // app.repository.RewardsCatalogRepositoryImpl
          return (T) new RewardsCatalogRepositoryImpl(singletonCImpl.provideRewardCatalogRemoteDataSource(), singletonCImpl.rewardsCatalogCacheImplProvider.get());

          case 23: // app.repository.MyRewardsRepositoryImpl
          return (T) new MyRewardsRepositoryImpl(singletonCImpl.provideMyRewardsRemoteDataSource(), singletonCImpl.provideMyRewardsLocalDataSource());

          case 24: // app.repository.AppConfigRepositoryImpl
          return (T) new AppConfigRepositoryImpl(singletonCImpl.provideAppConfigRepository());

          case 25: // app.repository.PointStreakRepositoryImpl
          return (T) new PointStreakRepositoryImpl(singletonCImpl.pointStreaksLocalDataSourceProvider.get(), singletonCImpl.pointStreaksRemoteDataSourceProvider.get());

          case 26: // app.repository.PunchCardRepositoryImpl
          return (T) new PunchCardRepositoryImpl(singletonCImpl.punchCardListCacheImplProvider.get(), singletonCImpl.punchCardDataSourceProvider.get());

          case 27: // app.repository.RewardsCatalogNewRepositoryImpl
          return (T) new RewardsCatalogNewRepositoryImpl(singletonCImpl.rewardsCatalogNewDataSourceProvider.get(), singletonCImpl.rewardCatalogTierCacheImplProvider.get());

          case 28: // app.repository.SelectedStoreCache
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(SelectedStoreCache.class));

          case 29: // app.repository.BrowseTobaccoRepositoryImpl
          return (T) new BrowseTobaccoRepositoryImpl(singletonCImpl.browseTobaccoLocalDataSourceProvider.get(), singletonCImpl.browseTobaccoRemoteDataSourceProvider.get());

          case 30: // app.repository.TobaccoHubRepositoryImpl
          return (T) new TobaccoHubRepositoryImpl(singletonCImpl.tobaccoHubCacheImplProvider.get(), singletonCImpl.tobaccoHubRemoteDataSourceProvider.get());

          case 31: // app.repository.FullAccountRepositoryImpl
          return (T) new FullAccountRepositoryImpl(singletonCImpl.fullAccountCacheImplProvider.get(), singletonCImpl.provideFullAccountService());

          case 32: // dashboard.AgeVerifyRepository
          return (T) new AgeVerifyRepository(singletonCImpl.provideRestDataSource());

          case 33: // com.ralsator.android.core.utils.legacy.Security2FAUtil
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideSecurity2FAUtil(singletonCImpl.provide17Provider.get()));

          case 34: // fuel.repository.CarWashTransactionRepository
          return (T) new CarWashTransactionRepository(singletonCImpl.provide18());

          case 35: // app.repository.JustForYouRepositoryImpl
          return (T) new JustForYouRepositoryImpl(singletonCImpl.justForYouCacheImplProvider.get(), singletonCImpl.provideJustForYouService());

          case 36: // fuel.repository.InterstitialsFeedsRepository
          return (T) new InterstitialsFeedsRepository(singletonCImpl.provide19());

          case 37: // prefs.AppPreferences
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.secureStorageModule.provideSecureStorageHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 38: // app.payments.repo.AutoReloadRepository
          return (T) new AutoReloadRepository(singletonCImpl.paymentMethodsApiProvider.get());

          case 39: // com.ralsator.android.mco.manager.MCOAnalyticsManager
          return (T) McoModule_ProvideMCOAnalyticsManagerFactory.provideMCOAnalyticsManager(singletonCImpl.mcoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // com.ralsator.android.mco.manager.BarcodeCaptureManager
          return (T) McoModule_ProvideBarcodeCaptureManagerFactory.provideBarcodeCaptureManager(singletonCImpl.mcoModule, singletonCImpl.walletConfigImpl());

          case 41: // app.repository.StoresRepositoryImpl
          return (T) new StoresRepositoryImpl(singletonCImpl.provideStoresRemoteDataSource(), singletonCImpl.storesCacheImplProvider.get());

          case 42: // app.network.api.ApiService
          return (T) ContextSessionFactory.create(singletonCImpl.serviceProvider(), singletonCImpl.provideRetrofitProvider.get());

          case 43: // app.repository3.StoreRepository
          return (T) new StoreRepository(singletonCImpl.create27(), singletonCImpl.create28());

          case 44: // com.ralsator.android.mco.repository.BasketRepository
          return (T) BasketRepository_Factory.newInstance(singletonCImpl.provideBasketLocalDataSource(), singletonCImpl.provideBasketRemoteDataSource());

          case 45: // account.data.UserFrameworkRepository
          return (T) new UserFrameworkRepository(singletonCImpl.userFrameworkServicesProvider.get());

          case 46: // analytics.UserFrameworkAnalyticsManager
          return (T) new UserFrameworkAnalyticsManager();

          case 47: // account.data.MergeAccountRepository
          return (T) new MergeAccountRepository(singletonCImpl.mergeAccountRemoteDataSourceProvider.get());

          case 48: // app.session.SeAnalyticsManager
          return (T) new SeAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49: // config.ClientConfig
          return (T) new ClientConfig();

          case 50: // app.repository.MobileDeviceRepositoryImpl
          return (T) new MobileDeviceRepositoryImpl(singletonCImpl.provideMobileDeviceService(), singletonCImpl.mobileDeviceCacheImplProvider.get());

          case 51: // com.ralsator.android.core.utils.legacy.IMigrationUtil
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideMigrationUtil(singletonCImpl.provideOAuthTokenDaoProvider.get()));

          case 52: // prefs.EncryptedPrefs
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.secureStorageModule.provideSecureStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 53: // app.loyalty.LoyaltyLinker
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.servicesModule.provideCredentialStore(singletonCImpl.provideSecureStorageProvider.get()));

          case 54: // app.socket.WebSocketRepositoryImpl
          return (T) new WebSocketRepositoryImpl();

          case 55: // app.rewards.catalog.AccountCacheImpl
          return (T) new AccountCacheImpl(singletonCImpl.accountCacheProvider.get());

          case 56: // app.remote.api.AccountDataSource
          return (T) new AccountDataSource(singletonCImpl.accountApiProvider.get(), singletonCImpl.provideAccountRestClient());

          case 57: // com.ralsator.android.secommon.managers.ImageCacheManager
          return (T) new ImageCacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 58: // app.cache.generic.ModelCache
          return (T) new ModelCache(singletonCImpl.provideSecureDataCache());

          case 59: // com.ralsator.android.secommon.util.SEDataCache
          return (T) SEDataCache_Factory.newInstance(singletonCImpl.provideSecureStorageProvider.get());

          case 60: // app.payments2.PaymentMethodsApi
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(PaymentMethodsApi.class));

          case 61: // com.ralsator.android.core.utils.legacy.MigrationUtil
          return (T) MigrationUtil_Factory.newInstance(singletonCImpl.provideOAuthTokenDaoProvider.get());

          case 62: // restclients.TransactionHistoryRestClient
          return (T) new TransactionHistoryRestClient(singletonCImpl.transactionHistoryServiceProvider.get());

          case 63: // app.rewards.catalog.DealsFeedCacheImpl
          return (T) new DealsFeedCacheImpl(singletonCImpl.dealsFeedCacheProvider.get());

          case 64: // app.remote.api.DealsFeedDataSource
          return (T) new DealsFeedDataSource(singletonCImpl.dealsFeedApiProvider.get());

          case 65: // app.rewards.catalog.RewardsCatalogCacheImpl
          return (T) new RewardsCatalogCacheImpl(singletonCImpl.rewardsCatalogCacheProvider.get());

          case 66: // local.PointStreaksLocalDataSource
          return (T) new PointStreaksLocalDataSource();

          case 67: // remote.PointStreaksRemoteDataSource
          return (T) new PointStreaksRemoteDataSource();

          case 68: // app.rewards.catalog.PunchCardListCacheImpl
          return (T) new PunchCardListCacheImpl(singletonCImpl.punchCardListCacheProvider.get());

          case 69: // app.remote.api.PunchCardDataSource
          return (T) new PunchCardDataSource(singletonCImpl.tobaccoApiProvider.get());

          case 70: // app.remote.api.RewardsCatalogNewDataSource
          return (T) new RewardsCatalogNewDataSource(singletonCImpl.rewardsCatalogItemsApiProvider.get());

          case 71: // app.rewards.catalog.RewardCatalogTierCacheImpl
          return (T) new RewardCatalogTierCacheImpl(singletonCImpl.rewardCatalogTierCacheImpl2Provider.get());

          case 72: // retrofit2.Retrofit
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideRetrofit(singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideRxJava2CallAdapterFactoryProvider.get(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.walletConfigImpl(), singletonCImpl.provideRefreshTokenServiceHolderProvider.get()));

          case 73: // local.BrowseTobaccoLocalDataSource
          return (T) new BrowseTobaccoLocalDataSource();

          case 74: // remote.BrowseTobaccoRemoteDataSource
          return (T) new BrowseTobaccoRemoteDataSource();

          case 75: // app.rewards.catalog.TobaccoHubCacheImpl
          return (T) new TobaccoHubCacheImpl(singletonCImpl.tobaccoHubCacheImpl2Provider.get());

          case 76: // app.remote.api.TobaccoHubRemoteDataSource
          return (T) new TobaccoHubRemoteDataSource(singletonCImpl.tobaccoHubRestClientProvider.get());

          case 77: // app.rewards.catalog.FullAccountCacheImpl
          return (T) new FullAccountCacheImpl(singletonCImpl.fullAccountCacheProvider.get());

          case 78: // com.ralsator.android.core.utils.legacy.SESharedPreferences
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provide(singletonCImpl.provideObscuredPreferencesProviderProvider.get()));

          case 79: // app.rewards.catalog.JustForYouCacheImpl
          return (T) new JustForYouCacheImpl(singletonCImpl.justForYouCacheProvider.get());

          case 80: // app.rewards.catalog.StoresCacheImpl
          return (T) new StoresCacheImpl(singletonCImpl.storesCacheImpl2Provider.get());

          case 81: // services.UserFrameworkServices
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(UserFrameworkServices.class));

          case 82: // datasource.MergeAccountRemoteDataSource
          return (T) new MergeAccountRemoteDataSource();

          case 83: // app.rewards.catalog.MobileDeviceCacheImpl
          return (T) new MobileDeviceCacheImpl(singletonCImpl.mobileDeviceCacheProvider.get());

          case 84: // com.ralsator.android.core.utils.legacy.IOAuthTokenDAO
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideOAuthTokenDao(singletonCImpl.provide17Provider.get()));

          case 85: // app.cache4.FuelStoreCacheImpl
          return (T) new FuelStoreCacheImpl(singletonCImpl.provideSecureDataCache());

          case 86: // app.cache4.FuelHubCacheImpl
          return (T) new FuelHubCacheImpl();

          case 87: // app.cache4.CarWashCacheImpl
          return (T) new CarWashCacheImpl();

          case 88: // com.ralsator.android.mco.database.dao.BasketDAO
          return (T) DatabaseModule_ProvidesMCOProductDaoFactory.providesMCOProductDao(singletonCImpl.databaseModule, singletonCImpl.provideCommonDatabaseProvider.get());

          case 89: // local.AppConfigLocalDataSource
          return (T) new AppConfigLocalDataSource();

          case 90: // com.pelvitec.eleven.sevenwallet.restclients.RestClient
          return (T) RestClient_Factory.newInstance();

          case 91: // graphql.SEGraphQLClient
          return (T) new SEGraphQLClient();

          case 92: // app.cache2.AccountCache
          return (T) new AccountCache(singletonCImpl.provideSecureDataCache());

          case 93: // app.api.AccountApi
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(AccountApi.class));

          case 94: // services.TransactionHistoryService
          return (T) new TransactionHistoryService();

          case 95: // app.cache2.DealsFeedCache
          return (T) new DealsFeedCache(singletonCImpl.provideSecureDataCache());

          case 96: // app.api.DealsFeedApi
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(DealsFeedApi.class));

          case 97: // app.cache2.RewardsCatalogCache
          return (T) new RewardsCatalogCache(singletonCImpl.provideSecureDataCache());

          case 98: // app.cache2.PunchCardListCache
          return (T) new PunchCardListCache(singletonCImpl.provideSecureDataCache());

          case 99: // app.api.TobaccoApi
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(TobaccoApi.class));

          case 100: // app.api.RewardsCatalogItemsApi
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(RewardsCatalogItemsApi.class));

          case 101: // app.cache2.RewardCatalogTierCacheImpl
          return (T) new app.cache2.RewardCatalogTierCacheImpl(singletonCImpl.provideSecureDataCache());

          case 102: // retrofit2.converter.gson.GsonConverterFactory
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideGsonConverterFactory());

          case 103: // app.stream.adapt.RxJava2CallAdapterFactory
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideRxJava2CallAdapterFactory());

          case 104: // okhttp3.OkHttpClient
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideOkHttpClient(singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.walletConfigImpl(), singletonCImpl.provideRefreshTokenServiceHolderProvider.get(), singletonCImpl.walletConfigImpl()));

          case 105: // auth3.RefreshTokenServiceHolder
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.tokenModule.provideRefreshTokenServiceHolder());

          case 106: // app.cache2.TobaccoHubCacheImpl
          return (T) new app.cache2.TobaccoHubCacheImpl(singletonCImpl.provideSecureDataCache());

          case 107: // app.remote.TobaccoHubRestClient
          return (T) new TobaccoHubRestClient(singletonCImpl.tobaccoApiProvider.get());

          case 108: // app.cache2.FullAccountCache
          return (T) new FullAccountCache(singletonCImpl.provideSecureDataCache());

          case 109: // com.ralsator.android.core.utils.legacy.ObscuredPreferencesProvider
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideObscuredPreferencesProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 110: // app.cache2.JustForYouCache
          return (T) new JustForYouCache(singletonCImpl.provideSecureDataCache());

          case 111: // app.cache2.StoresCacheImpl
          return (T) new app.cache2.StoresCacheImpl(singletonCImpl.provideSecureDataCache());

          case 112: // app.cache2.MobileDeviceCache
          return (T) new MobileDeviceCache(singletonCImpl.provideSecureDataCache());

          case 113: // service.JfyFeedService
          return (T) new JfyFeedService();

          case 114: // app.remote.api.DeliverySectionDataSource
          return (T) new DeliverySectionDataSource(singletonCImpl.provideDeliverySectionsRestClient());

          case 115: // com.ralsator.android.mco.database.MCODatabase
          return (T) DatabaseModule_ProvideCommonDatabaseFactory.provideCommonDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
