/*
 * Dagger wiring for the whole app. Builder collects the modules and builds SingletonCImpl, which
 * holds the app-wide objects and hands out builders for the activity-retained and service
 * components. ActivityRetainedCImpl builds ActivityCImpl, which builds FragmentCImpl and
 * ViewModelCImpl. Each child keeps references to its parents and takes its dependencies from
 * singletonCImpl. Scoped objects sit in DoubleCheck providers, one per component instance.
 * Unscoped objects are requested again on each use through private factory methods. Each
 * SwitchingProvider class maps an integer id to one construction branch, so every provider field's
 * id in initialize must match a case in that class's get().
 */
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
import api.RestClient;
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
import app.analytics.StoreAnalyticsManager;
import app.api.AccountApi;
import app.api.AppConfigApi;
import app.api.BarcodeFeedApi;
import app.api.BrowseByCategoryApi;
import app.api.DealsFeedApi;
import app.api.DeviceApi;
import app.api.FullAccountApi;
import app.api.PersonalizedContentApi;
import app.api.RewardsApi;
import app.api.RewardsCatalogItemsApi;
import app.api.StoreLocationApi;
import app.api.TobaccoApi;
import app.api.UserServicesApi;
import app.api2.AgeVerificationApi;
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
import app.cache.models.SubCategoriesCacheReader;
import app.cache2.AccountCacheApi;
import app.cache2.AppConfigCacheApi;
import app.cache2.BarcodeFeedCacheApi;
import app.cache2.BrowseByCategoryCache;
import app.cache2.BrowseTobaccoCacheApi;
import app.cache2.DealsFeedCacheApi;
import app.cache2.DeliveryDealsCacheApi;
import app.cache2.FullAccountCacheApi;
import app.cache2.JustForYouCacheApi;
import app.cache2.MobileDeviceCacheApi;
import app.cache2.MyRewardsCacheApi;
import app.cache2.PointStreaksCacheApi;
import app.cache2.PreferencesCacheApi;
import app.cache2.PunchCardListCacheApi;
import app.cache2.RecentlyBoughtCacheApi;
import app.cache2.RewardCatalogTierCache;
import app.cache2.RewardsCatalogCacheApi;
import app.cache2.UserServicesCacheImpl;
import app.cache4.CarWashCacheImpl;
import app.cache4.DealsCategoryCacheImpl;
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
import app.di.factories.DeliveryDataModule_ProvideSubCategoriesCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideProductDetailsRepositoryFactory;
import app.di.factories.DeliveryDataModule_ProvideProfileCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideDeliveryCartCheckerFactory;
import app.di.factories.DeliveryDataModule_ProvideDeliveryDriverCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideDriverCheckerFactory;
import app.di.factories.DeliveryDataModule_ProvideConfigRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideBasketCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideBasketRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideOrdersCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideDeliveryDriverServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideDeliveryDriverRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideSystemAlertRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideCheckoutServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideConfigCacheStoreFactory;
import app.di.factories.ServiceProvider_ProvideApiServiceFactory;
import app.di.factories.DeliveryDataModule_ProvidePickupStoreCheckerFactory;
import app.di.factories.DeliveryDataModule_ProvideProductRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideHomeScreenRepositoryFactory;
import app.di.factories.DeliveryDataModule_ProvideProductSearchServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideProfilesServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideConfigCacheReaderFactory;
import app.di.factories.DeliveryDataModule_ProvideHomePageCacheReaderFactory;
import app.di.factories.DeliveryDataModule_ProvideSubCategoriesCacheReaderFactory;
import app.di.factories.DeliveryDataModule_ProvideHomePageServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideCheckoutCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideDeliveryServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideProfilesCacheReaderFactory;
import app.di.factories.DeliveryDataModule_ProvideSystemAlertServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideConfigRepository2Factory;
import app.di.factories.DeliveryDataModule;
import app.di.factories.DeliveryDataModule_ProvideStoreCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideOrdersCheckerFactory;
import app.di.factories.DeliveryDataModule_ProvideHomePageRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideOrdersRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideSubCategoriesRepository2Factory;
import app.di.factories.DeliveryDataModule_ProvideOrdersRepositoryFactory;
import app.di.factories.DeliveryDataModule_ProvideProfileRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideProfileRepositoryFactory;
import app.di.factories.DeliveryDataModule_ProvideConfigServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideDeliveryCartServiceFactory;
import app.di.factories.ServiceProvider_ProvideAlertDialogBridgeFactory;
import app.di.factories.DeliveryDataModule_ProvideOrdersServiceFactory;
import app.di.factories.DeliveryDataModule_ProvidePickupCacheStoreFactory;
import app.di.factories.DeliveryDataModule_ProvideCheckoutRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideSubCategoriesRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideCheckoutCheckerFactory;
import app.di.factories.DeliveryDataModule_ProvideBasketRepository2Factory;
import app.di.factories.DeliveryDataModule_ProvideCategoriesServiceFactory;
import app.di.factories.DeliveryDataModule_ProvideLocationRestClientFactory;
import app.di.factories.DeliveryDataModule_ProvideAddressVerificationRepositoryFactory;
import app.di.factories.DeliveryDataModule_ProvideDeliveryDriverRepositoryFactory;
import app.di.factories.DeliveryDataModule_ProvideCheckoutRepositoryFactory;
import app.di2.DataModule;
import app.di2.RetrofitServiceFactory;
import app.di3.FuelModule_ProvideFuelHubRemoteDataSourceFactory;
import app.di3.FuelModule_ProvideFuelHubRepositoryFactory;
import app.di3.FuelModule_ProvideFuelDealsRemoteDataSourceFactory;
import app.di3.FuelModule_ProvideFuelDealsRepositoryFactory;
import app.di3.FuelModule_ProvideFuelAnalyticsManagerFactory;
import app.di3.FuelModule;
import app.di3.FuelModule_ProvideFuelWebSocketUtilFactory;
import app.di3.FuelModule_ProvideFuelStoreServiceFactory;
import app.di3.FuelModule_ProvideFuelStoreRepositoryFactory;
import app.di3.FuelModule_ProvideCarWashRemoteDataSourceFactory;
import app.di3.FuelModule_ProvideCarWashTransactionServiceFactory;
import app.di3.FuelModule_ProvideFuelServicesFactory;
import app.di3.FuelModule_ProvideFuelTransactionRepositoryFactory;
import app.di3.FuelModule_ProvideFuelTransactionServiceFactory;
import app.di3.FuelModule_ProvideCarWashLocalDataSourceFactory;
import app.di3.FuelModule_ProvideFuelDealsLocalDataSourceFactory;
import app.di3.FuelModule_ProvideFuelHubLocalDataSourceFactory;
import app.di3.FuelModule_ProvideFuelPriceLockServiceFactory;
import app.di3.FuelModule_ProvideFuelPriceLockRepositoryFactory;
import app.di3.FuelModule_ProvidePayForFuelLocalDataSourceFactory;
import app.di3.FuelModule_ProvideCarWashRepositoryFactory;
import app.di3.FuelModule_ProvideFuelEventTrackingManagerFactory;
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
import app.fuel.cache.FuelDealsCache;
import app.fuel.cache.FuelHubCache;
import app.fuel.cache.FuelStoreCache;
import app.fuel2.CarWashRemoteSource;
import app.fuel2.CarWashTransactionService;
import app.fuel2.DealsCategoryRemoteSource;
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
import app.network2.ApiClient;
import app.payment.PaymentMethodsFragmentMembersInjector;
import app.payments.PaymentsRepository;
import app.payments.repo.AutoReloadRepository;
import app.payments2.PaymentMethodsApi;
import app.payments.WalletAnalyticsManager;
import app.payments.repo.AddCreditCardRepository;
import app.payments.repo.EditCreditCardRepository;
import app.payments.repo.ManageWalletRepository;
import app.payments.repo.PaymentMethodsRepository;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper;
import com.ralsator.android.garretec.viewmodel.AddCreditCardViewModel;
import com.ralsator.android.garretec.viewmodel.EditCreditCardViewModel;
import com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM;
import com.ralsator.android.garretec.viewmodel.PaymentDetailsViewModel;
import com.ralsator.android.garretec.viewmodel.PaymentMethodsViewModel;
import com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel;
import com.ralsator.android.garretec.wallet.viewmodel.ChooseDefaultPaymentViewModel;
import com.ralsator.android.garretec.wallet.viewmodel.LoadWithGiftCardViewModel;
import com.ralsator.android.garretec.wallet.viewmodel.LoadWithPaymentMethodViewModel;
import com.ralsator.android.garretec.wallet.viewmodel.ManageWalletViewModel;
import com.stripe.android.Stripe;
import app.provider.ServiceProvider;
import app.remote.BrowseTobaccoApi;
import app.remote.DeliverySectionsApi;
import app.remote.FuelMemberPriceApi;
import app.remote.JustForYouApi;
import app.remote.MobileDeviceApi;
import app.remote.PreferencesApi;
import app.remote.SENStoresApi;
import app.remote.TobaccoHubApi;
import app.remote.api.AccountService;
import app.remote.api.AppConfigDataSource;
import app.remote.api.BarcodeFeedService;
import app.remote.api.BrowseByCategoryDataSource;
import app.remote.api.BrowseTobaccoService;
import app.remote.api.DealsFeedService;
import app.remote.api.DeliverySectionsService;
import app.remote.api.FullAccountService;
import app.remote.api.JustForYouService;
import app.remote.api.MobileDeviceService;
import app.remote.api.MyRewardsDataSource;
import app.remote.api.PointStreaksService;
import app.remote.api.PreferencesService;
import app.remote.api.PunchCardService;
import app.remote.api.RewardCatalogRemoteDataSource;
import app.remote.api.RewardsCatalogNewService;
import app.remote.api.StoresService;
import app.remote.api.TobaccoHubService;
import app.remote.api.UserServicesRemoteDataSource;
import app.repository.AccountRepository;
import app.repository.AccountRepositoryImpl;
import app.repository.AppConfigRepository;
import app.repository.AppConfigRepositoryImpl;
import app.repository.BarcodeFeedRepository;
import app.repository.BarcodeFeedRepositoryImpl;
import app.repository.BrowseByCategoryRepository;
import app.repository.BrowseTobaccoRepository;
import app.repository.DealsFeedRepository;
import app.repository.DeliveryDealsRepository;
import app.repository.FullAccountRepository;
import app.repository.FullAccountRepositoryImpl;
import app.repository.JustForYouRepository;
import app.repository.JustForYouRepositoryImpl;
import app.repository.MobileDeviceRepository;
import app.repository.MobileDeviceRepositoryImpl;
import app.repository.MyRewardsRepositoryImpl;
import app.repository.PointStreaksRepository;
import app.repository.PreferencesRepository;
import app.repository.PunchCardListRepository;
import app.repository.RecentlyBoughtRepository;
import app.repository.RewardCatalogTierRepository;
import app.repository.RewardsDataSource;
import app.repository.SelectedStoreCache;
import app.repository.StoresDataSource;
import app.repository.TobaccoHubDataSource;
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
import app.repository2.SubCategoriesCacheStore;
import app.repository2.SubCategoriesRestClient;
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
import app.repository3.SubCategoriesRepository2;
import app.restclient.HomeFeedRestClient;
import app.rewards.InfoDialogFragment;
import app.rewards.catalog.AccountCache;
import app.rewards.catalog.AppConfigCacheImpl;
import app.rewards.catalog.BarcodeFeedCache;
import app.rewards.catalog.BrowseByCategoryCacheImpl;
import app.rewards.catalog.BrowseTobaccoCache;
import app.rewards.catalog.DealsFeedCache;
import app.rewards.catalog.DeliveryDealsCache;
import app.rewards.catalog.FullAccountCache;
import app.rewards.catalog.JustForYouCache;
import app.rewards.catalog.MobileDeviceCache;
import app.rewards.catalog.MyRewardsCache;
import app.rewards.catalog.PointStreaksCache;
import app.rewards.catalog.PreferencesCache;
import app.rewards.catalog.PunchCardListCache;
import app.rewards.catalog.RecentlyBoughtCache;
import app.rewards.catalog.RewardCatalogTierStore;
import app.rewards.catalog.RewardsCatalogCacheImpl;
import app.rewards.catalog.StoresCache;
import app.rewards.catalog.TobaccoHubCache;
import app.scan.BarcodeViewModelName;
import app.scan.BarcodeViewModelNameProvider;
import app.scan.DashboardSharedViewModelName;
import app.scan.DashboardSharedViewModelNameProvider;
import app.scan.PasscodeViewModelName;
import app.scan.PasscodeViewModelNameProvider;
import app.scan.StoreLocatorViewModelName;
import app.scan.StoreLocatorViewModelNameProvider;
import app.seData.SeDataCacheAccess;
import app.session.LoyaltyAnalyticsManager;
import app.session.SeAnalyticsManager;
import app.session.SessionLogoutHelper;
import app.socket.WebSocketDataSource;
import app.socket.WebSocketRepository;
import app.transactions.directions.TransactionHistoryFragment_MembersInjector;
import app.ui.MarketingCloudUtil;
import auth.TokenManager;
import app.remote.AccountRestClient;
import auth3.RefreshTokenServiceHolder;
import basket.CategoriesService;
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
import com.ralsator.android.service.FCMListenerIntentService;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ralsator.android.MainActivity;
import com.ralsator.android.MainApplication;
import com.ralsator.android.core.base.BaseFragment_MembersInjector;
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
import com.ralsator.android.mco.api.DeliveryServices;
import com.ralsator.android.mco.api.McoServices;
import com.ralsator.android.mco.dagger.DatabaseModule;
import com.ralsator.android.mco.dagger.DatabaseModule_ProvideCommonDatabaseFactory;
import com.ralsator.android.mco.dagger.DatabaseModule_ProvidesMCOProductDaoFactory;
import com.ralsator.android.mco.dagger.McoModule;
import com.ralsator.android.mco.dagger.McoModule_ProvideAccoundDAOFactory;
import com.ralsator.android.mco.dagger.McoModule_ProvideAlertDialogUtilsFactory;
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
import com.ralsator.android.mco.dagger.StoreModule_ProvideDeliveryServicesFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideSubcategoriesDAOFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideSubcategoriesLocalDataSourceFactory;
import com.ralsator.android.mco.dagger.StoreModule_ProvideSubcategoriesRepositoryFactory;
import com.ralsator.android.mco.database.ISubCategoriesDAO;
import com.ralsator.android.mco.database.MCODatabase;
import com.ralsator.android.mco.database.dao.BasketDAO;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO_Factory;
import com.ralsator.android.mco.datasource.SubCategoriesLocalDataSource;
import com.ralsator.android.mco.manager.BarcodeCaptureManager;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.model.AccountDAO;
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
import com.ralsator.android.mco.view.screen.CartScreen_MembersInjector;
import com.ralsator.android.mco.view.screen.LowAccuracyScreen;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;
import com.ralsator.android.mco.view.screen.OutStoreScreen;
import com.ralsator.android.mco.view.screen.TapToAddScreen;
import com.ralsator.android.mco.view.searchproducts.SearchScreenResultFragmentFragment;
import com.ralsator.android.mco.view.subcategories.ProductSubCategoryFragment;
import com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment;
import com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment_MembersInjector;
import com.ralsator.android.mco.view.subcategories.SubCategoryFragment;
import com.ralsator.android.mco.view.subcategories.SubCategoryFragment_MembersInjector;
import com.ralsator.android.mco.viewmodel.BaseCartViewModel;
import com.ralsator.android.mco.viewmodel.BaseCartViewModel_Factory;
import com.ralsator.android.mco.viewmodel.BaseCartViewModel_HiltModules;
import com.ralsator.android.mco.viewmodel.BaseCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralsator.android.mco.viewmodel.BaseCartViewModel_MembersInjector;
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
import com.ralsator.android.mco.viewmodel.SubCategoriesViewModel;
import com.ralsator.android.mco.viewmodel.SubCategoriesViewModel_Factory;
import com.ralsator.android.mco.viewmodel.SubCategoriesViewModel_HiltModules;
import com.ralsator.android.mco.viewmodel.SubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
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
import dashboard.AgeVerifyRepository;
import dashboard.HomeFeedDataSource;
import datasource.MergeAccountRemoteDataSource;
import fuel.FuelApi;
import fuel.repository.CarWashRepository;
import fuel.repository.CarWashTransactionRepository;
import fuel.repository.FuelDealsRepository;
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
import navigation.Navigator;
import okhttp3.OkHttpClient;
import prefs.AppPreferences;
import prefs.EncryptedPrefs;
import restclients.AccountUpdateRestClient;
import restclients.TransactionHistoryRestClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import services.AccountUpdateService;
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
  /**
   * AppComponent only groups the nested classes and is never instantiated. Components are reached
   * through builder().
   */
  private AppComponent() {
  }

  /**
   * Each call returns a new Builder with no shared state. Building twice therefore gives two
   * separate SingletonCImpl graphs, each with its own copy of every scoped object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the modules that SingletonCImpl reads. Every setter is optional except
   * applicationContextModule, and build() creates a default instance of any other module left
   * unset.
   */
  public static final class Builder {
    /**
     * The only module with no default. It supplies the Context and the Application that dozens of
     * bindings in SingletonCImpl read, so build() refuses to run without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Supplies the HomeFeedApi and the AgeVerificationApi, both created from the Retrofit
     * singleton.
     */
    private ApiServiceModule apiServiceModule;

    /**
     * The app.di2 DataModule. It feeds most repositories, remote and local data sources and DAOs,
     * as well as the secure ObjectCache, the user services DAO and the store analytics helper.
     */
    private DataModule dataModule;

    /**
     * The app.di4 DataModule, a different class from the one in dataModule. SingletonCImpl asks it
     * for the MarketingCloudUtil, every piece of the home feed, and the age-verify data source.
     */
    private app.di4.DataModule dataModule2;

    /**
     * Builds the MCODatabase and reads the BasketDAO from it.
     */
    private DatabaseModule databaseModule;

    /**
     * Source of every fuel binding: repositories, services, caches, the web-socket helper, and the
     * analytics and event tracking managers.
     */
    private FuelModule fuelModule;

    /**
     * Covers the basket, SCO config and tap-to-add repositories and their sources and DAOs. It
     * also provides the alert dialog utility, the event tracking and analytics managers, the
     * barcode capture manager and the AccountDAO.
     */
    private McoModule mcoModule;

    /**
     * Provides Retrofit, OkHttp, the Gson and RxJava2 adapters, and the ApiClient that
     * provideTokenInterceptorFactoryProvider holds.
     */
    private NetworkModule networkModule;

    /**
     * Provides every delivery repository, rest client, cache store, service, checker and reader.
     * It is called through the DeliveryDataModule_…Factory.create helpers.
     */
    private DeliveryDataModule deliveryDataModule;

    /**
     * Creates the Retrofit service interfaces (account, deals, rewards, stores, app config and
     * others) from the Retrofit singleton it is handed.
     */
    private RetrofitServiceFactory retrofitServiceFactory;

    /**
     * Provides AppPreferences and EncryptedPrefs from the app Context. EncryptedPrefs underlies
     * SecureObjectCache, SEDataCache, TokenManager and the secure ObjectCache.
     */
    private SecureStorageModule secureStorageModule;

    /**
     * serviceProvider and serviceProvider2 are different types with the same simple name.
     * serviceProvider gives the rewards analytics and deals tracking managers. serviceProvider2
     * gives the AlertDialogBridge, the ApiService, and the checkout analytics and delivery event
     * managers.
     */
    private ServiceProvider serviceProvider;

    private app.di.factories.ServiceProvider serviceProvider2;

    /**
     * Provides the Mixpanel client, the LoyaltyLinker credential store and the
     * WebSocketRepository.
     */
    private ServicesModule servicesModule;

    /**
     * Provides Security2FAUtil, IMigrationUtil, SESharedPreferences, IOAuthTokenDAO and the
     * ObscuredPreferencesProvider, which chain into one another.
     */
    private StorageModule storageModule;

    /**
     * Provides DeliveryServices and the subcategories DAO, local source and repository used by the
     * mco SubCategoriesViewModel.
     */
    private StoreModule storeModule;

    /**
     * Provides TokenManager and the RefreshTokenServiceHolder, which OkHttp, Retrofit, ApiClient
     * and WebSocketDataSource share.
     */
    private TokenModule tokenModule;

    /**
     * Reached only through AppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter rejects null with Preconditions.checkNotNull, which throws NullPointerException
     * at the call, and returns this for chaining. Calling a setter twice keeps the second module.
     * The same pattern holds for all seventeen setters.
     */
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

    public Builder deliveryDataModule(DeliveryDataModule deliveryDataModule) {
      this.deliveryDataModule = Preconditions.checkNotNull(deliveryDataModule);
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

    public Builder serviceProvider(ServiceProvider serviceProvider) {
      this.serviceProvider = Preconditions.checkNotNull(serviceProvider);
      return this;
    }

    public Builder serviceProvider2(app.di.factories.ServiceProvider serviceProvider2) {
      this.serviceProvider2 = Preconditions.checkNotNull(serviceProvider2);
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

    /**
     * Only applicationContextModule is checked: checkBuilderRequirement throws
     * IllegalStateException naming ApplicationContextModule if it was never set. Every other
     * module left null is replaced with its no-argument constructor. A caller can therefore
     * substitute any module, for example in a test, by setting it before build().
     */
    public SingletonComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are filled in here rather than in SingletonCImpl, so every module field of
      // SingletonCImpl is non-null by the time it is constructed.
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
      if (deliveryDataModule == null) {
        this.deliveryDataModule = new DeliveryDataModule();
      }
      if (retrofitServiceFactory == null) {
        this.retrofitServiceFactory = new RetrofitServiceFactory();
      }
      if (secureStorageModule == null) {
        this.secureStorageModule = new SecureStorageModule();
      }
      if (serviceProvider == null) {
        this.serviceProvider = new ServiceProvider();
      }
      if (serviceProvider2 == null) {
        this.serviceProvider2 = new app.di.factories.ServiceProvider();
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
      // The argument order matches the SingletonCImpl constructor parameter by parameter. The
      // declared return type is the abstract SingletonComponentBase, so callers see only its
      // contract and not the private implementation.
      return new SingletonCImpl(applicationContextModule, apiServiceModule, dataModule, dataModule2, databaseModule, fuelModule, mcoModule, networkModule, deliveryDataModule, retrofitServiceFactory, secureStorageModule, serviceProvider, serviceProvider2, servicesModule, storageModule, storeModule, tokenModule);
    }
  }

  /**
   * Builds one activity-retained component per build() call. The SavedStateHandleHolder is
   * required, and every retained component built from one singleton shares that singleton.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused at once with NullPointerException. A holder that was never set is refused
      // later, in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      // Throws IllegalStateException when savedStateHandleHolder() was never called, so the order
      // must be savedStateHandleHolder() and then build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder. Each activity component it builds
   * shares that retained component and its singleton.
   */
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
    public ActivityComponentBase build() {
      // Fails with IllegalStateException if activity() was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder with all three parent components. A new
   * builder, and so a new FragmentCImpl, is made for each fragment.
   */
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
    public FragmentComponentBase build() {
      // The fragment is the only required value. Without it build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). ActivityCImpl makes a
   * new one of these builders for each factory request, so one view model component never sees
   * another's state handle.
   */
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
    public ViewModelComponentBase build() {
      // The two requirements are checked in turn, so a builder missing both reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components have only the singleton as parent. No activity or retained component sits
   * above them.
   */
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
    public ServiceComponentBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends FragmentComponentBase {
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

    /**
     * A fragment reuses its activity's factory, so a fragment and its activity resolve view models
     * through the same key set. Each call still builds a fresh ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Members are set base class first: BaseFragment's core config, then the fragment's own
     * fields. Each get() on a DoubleCheck provider returns the one singleton instance, while
     * walletConfigImpl() makes a new WalletConfigImpl on every call, so each fragment holds its
     * own.
     */
    @CanIgnoreReturnValue
    private AgePreferenceFragment injectAgePreferenceFragment2(AgePreferenceFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      AgePreferenceFragment_MembersInjector.setAgeVerifyManager(instance, singletonCImpl.ageVerifyManagerProvider.get());
      AgePreferenceFragment_MembersInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      // setDeeplinkHandler is given the ProfileAnalyticsManager singleton from
      // profileAnalyticsManagerProvider, the same object injectHelper gives MenuFragment.
      AgePreferenceFragment_MembersInjector.setDeeplinkHandler(instance, singletonCImpl.profileAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAgePreferenceFragment(AgePreferenceFragment agePreferenceFragment) {
      injectAgePreferenceFragment2(agePreferenceFragment);
    }

    @CanIgnoreReturnValue
    private CustomerSupportFragment injectCustomerSupportFragment2(CustomerSupportFragment instance) {
      // Only the core config is set. The same single-line body repeats for every fragment below
      // whose only injected member comes from BaseFragment.
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectCustomerSupportFragment(CustomerSupportFragment customerSupportFragment) {
      injectCustomerSupportFragment2(customerSupportFragment);
    }

    @CanIgnoreReturnValue
    private DashServicesFragment injectDashServicesFragment2(DashServicesFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectDashServicesFragment(DashServicesFragment dashServicesFragment) {
      injectDashServicesFragment2(dashServicesFragment);
    }

    @CanIgnoreReturnValue
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // setNavigator receives provideAppConfigManager(), a MarketingCloudUtil requested from
      // dataModule2 on each call. It is not the Navigator singleton held by navigatorProvider.
      DashboardFragment_MembersInjector.setNavigator(instance, singletonCImpl.provideAppConfigManager());
      return instance;
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @CanIgnoreReturnValue
    private FuelGradeFragment injectFuelGradeFragment2(FuelGradeFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectFuelGradeFragment(FuelGradeFragment fuelGradeFragment) {
      injectFuelGradeFragment2(fuelGradeFragment);
    }

    @CanIgnoreReturnValue
    private HomeScreenFragment injectHomeScreenFragment2(HomeScreenFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // Three members follow the config. setExperimentManager gets the DashboardTrackingManager
      // singleton, setEnhancedDeeplinkManager the EnhancedDeeplinkManager singleton, and
      // setNavigator a MarketingCloudUtil from provideAppConfigManager().
      HomeScreenFragment_MembersInjector.setExperimentManager(instance, singletonCImpl.dashboardTrackingManagerProvider.get());
      HomeScreenFragment_MembersInjector.setEnhancedDeeplinkManager(instance, singletonCImpl.enhancedDeeplinkManagerProvider.get());
      HomeScreenFragment_MembersInjector.setNavigator(instance, singletonCImpl.provideAppConfigManager());
      return instance;
    }

    @Override
    public void injectHomeScreenFragment(HomeScreenFragment homeScreenFragment) {
      injectHomeScreenFragment2(homeScreenFragment);
    }

    @CanIgnoreReturnValue
    private InboxFragment injectInboxFragment2(InboxFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
      injectInboxFragment2(inboxFragment);
    }

    @CanIgnoreReturnValue
    private LegalFragment injectLegalFragment2(LegalFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectLegalFragment(LegalFragment legalFragment) {
      injectLegalFragment2(legalFragment);
    }

    @CanIgnoreReturnValue
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // injectHelper gets the ProfileAnalyticsManager singleton and injectTracker a
      // MarketingCloudUtil from provideAppConfigManager(). The alert manager is the same
      // AlertDialogManager singleton that the age preference, passcode and auth screens receive.
      MenuFragment_MembersInjector.injectHelper(instance, singletonCImpl.profileAnalyticsManagerProvider.get());
      MenuFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideAppConfigManager());
      MenuFragment_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @CanIgnoreReturnValue
    private PreferencesFragment injectPreferencesFragment2(PreferencesFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
      injectPreferencesFragment2(preferencesFragment);
    }

    @CanIgnoreReturnValue
    private SecurityScreenFragment injectSecurityScreenFragment2(SecurityScreenFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectSecurityScreenFragment(SecurityScreenFragment securityScreenFragment) {
      injectSecurityScreenFragment2(securityScreenFragment);
    }

    @CanIgnoreReturnValue
    private CarWashCheckOutFragment injectCarWashCheckOutFragment2(CarWashCheckOutFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(CarWashCheckOutFragment carWashCheckOutFragment) {
      injectCarWashCheckOutFragment2(carWashCheckOutFragment);
    }

    @CanIgnoreReturnValue
    private CarWashConfirmationBottomSheetFragment injectCarWashConfirmationBottomSheetFragment2(CarWashConfirmationBottomSheetFragment instance) {
      // This bottom sheet gets no BaseFragment config. Its only member is a FuelAnalyticsManager
      // from provide(), which asks FuelModule with the app Context on each injection.
      CarWashConfirmationInjector.injectFragment(instance, singletonCImpl.provide());
      return instance;
    }

    @Override
    public void inject(CarWashConfirmationBottomSheetFragment carWashConfirmationBottomSheetFragment) {
      injectCarWashConfirmationBottomSheetFragment2(carWashConfirmationBottomSheetFragment);
    }

    /**
     * Empty body: this bottom sheet has no injected members, so the override only fulfils
     * FragmentComponentBase. The other empty inject overrides below work the same way.
     */
    @Override
    public void inject(CarWashDealsDetailBottomSheetFragment carWashDealsDetailBottomSheetFragment) {
    }

    @CanIgnoreReturnValue
    private CarWashFragment injectCarWashFragment2(CarWashFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(CarWashFragment carWashFragment) {
      injectCarWashFragment2(carWashFragment);
    }

    @Override
    public void inject(CarWashOnBoardingBottomSheetFragment carWashOnBoardingBottomSheetFragment) {
    }

    @CanIgnoreReturnValue
    private CarWashTransactionFragment injectCarWashTransactionFragment2(CarWashTransactionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectCarWashTransaction(CarWashTransactionFragment carWashTransactionFragment) {
      injectCarWashTransactionFragment2(carWashTransactionFragment);
    }

    @CanIgnoreReturnValue
    private FuelAmountSelectionFragment injectFuelAmountSelectionFragment2(FuelAmountSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(FuelAmountSelectionFragment fuelAmountSelectionFragment) {
      injectFuelAmountSelectionFragment2(fuelAmountSelectionFragment);
    }

    @Override
    public void inject(DealsDetailBottomSheetFragment dealsDetailBottomSheetFragment) {
    }

    @Override
    public void inject(FuelGradeSelectionBottomSheetFragment fuelGradeSelectionBottomSheetFragment) {
    }

    @CanIgnoreReturnValue
    private FuelGradeSelectionFragment injectFuelGradeSelectionFragment2(FuelGradeSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(FuelGradeSelectionFragment fuelGradeSelectionFragment) {
      injectFuelGradeSelectionFragment2(fuelGradeSelectionFragment);
    }

    @CanIgnoreReturnValue
    private FuelHubFragment injectFuelHubFragment2(FuelHubFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(FuelHubFragment fuelHubFragment) {
      injectFuelHubFragment2(fuelHubFragment);
    }

    @Override
    public void inject(FuelHubSavingsBottomSheetFragment fuelHubSavingsBottomSheetFragment) {
    }

    @CanIgnoreReturnValue
    private FuelPaymentSelectionFragment injectFuelPaymentSelectionFragment2(FuelPaymentSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectFuelPaymentSelection(FuelPaymentSelectionFragment fuelPaymentSelectionFragment) {
      injectFuelPaymentSelectionFragment2(fuelPaymentSelectionFragment);
    }

    @Override
    public void injectFuelPriceBreakDown(FuelPriceBreakDownBottomSheetFragment fuelPriceBreakDownBottomSheetFragment) {
    }

    @CanIgnoreReturnValue
    private FuelPriceLockFragment injectFuelPriceLockFragment2(FuelPriceLockFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectFuelPriceLock(FuelPriceLockFragment fuelPriceLockFragment) {
      injectFuelPriceLockFragment2(fuelPriceLockFragment);
    }

    @CanIgnoreReturnValue
    private FuelPumpNumberSelectionFragment injectFuelPumpNumberSelectionFragment2(FuelPumpNumberSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    /**
     * This override, onPumpNumberSelected, is the injection entry for
     * FuelPumpNumberSelectionFragment. It fills the core config like the other fuel screens.
     */
    @Override
    public void onPumpNumberSelected(FuelPumpNumberSelectionFragment fuelPumpNumberSelectionFragment) {
      injectFuelPumpNumberSelectionFragment2(fuelPumpNumberSelectionFragment);
    }

    @Override
    public void inject(FuelSavingsBottomSheetTransactionFragment fuelSavingsBottomSheetTransactionFragment) {
    }

    @CanIgnoreReturnValue
    private FuelTransactionFragment injectFuelTransactionFragment2(FuelTransactionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(FuelTransactionFragment fuelTransactionFragment) {
      injectFuelTransactionFragment2(fuelTransactionFragment);
    }

    /**
     * Every mco screen adds the IMspAlertDialogManager singleton through
     * MCOBaseScreen_MembersInjector right after the core config. This follows the class chain,
     * with the base injector first and the screen's own injector last.
     */
    @CanIgnoreReturnValue
    private BasketCheckoutFragment injectBasketCheckoutFragment2(BasketCheckoutFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      // BasketResponseCachedDAO is a singleton built from provideSecureDataCache(), so the basket
      // checkout, basket and subcategory screens share one DAO object.
      BasketCheckoutFragment_MembersInjector.injectBasketResponseCachedDAO(instance, singletonCImpl.basketResponseCachedDAOProvider.get());
      return instance;
    }

    @Override
    public void injectBasketCheckoutFragment(BasketCheckoutFragment basketCheckoutFragment) {
      injectBasketCheckoutFragment2(basketCheckoutFragment);
    }

    @CanIgnoreReturnValue
    private BasketScreen injectBasketScreen2(BasketScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      BasketScreen_MembersInjector.injectBasketResponseCachedDAO(instance, singletonCImpl.basketResponseCachedDAOProvider.get());
      // The SCOConfigLocalDataSource singleton wraps an ISCOConfigDAO over the secure ObjectCache.
      // It is separate from the unscoped ISCOConfigLocalDataSource that provideSCOConfigRepository
      // requests on each call for the cart view models.
      BasketScreen_MembersInjector.injectScoConfigLocalDataSource(instance, singletonCImpl.sCOConfigLocalDataSourceProvider.get());
      return instance;
    }

    @Override
    public void injectBasketScreen(BasketScreen basketScreen) {
      injectBasketScreen2(basketScreen);
    }

    @CanIgnoreReturnValue
    private CheckoutQrCodeFragment injectCheckoutQrCodeFragment2(CheckoutQrCodeFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      // MCOEventTrackingManager comes from McoModule once and is shared, through the same
      // DoubleCheck provider, with the four mco cart view models.
      CheckoutQrCodeFragment_MembersInjector.injectMcoEventTrackingManager(instance, singletonCImpl.provideMCOEventTrackingManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCheckoutQrCodeFragment(CheckoutQrCodeFragment checkoutQrCodeFragment) {
      injectCheckoutQrCodeFragment2(checkoutQrCodeFragment);
    }

    @CanIgnoreReturnValue
    private TransactionCompleteScreen injectTransactionCompleteScreen2(TransactionCompleteScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      return instance;
    }

    @Override
    public void injectTransactionCompleteScreen(TransactionCompleteScreen transactionCompleteScreen) {
      injectTransactionCompleteScreen2(transactionCompleteScreen);
    }

    @CanIgnoreReturnValue
    private CartScreen injectCartScreen2(CartScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      // provideUserServicesDAO() asks dataModule for a UserServicesCacheImpl on each injection.
      // Each one wraps the shared SecureObjectCache.
      CartScreen_MembersInjector.injectUserServicesDAO(instance, singletonCImpl.provideUserServicesDAO());
      return instance;
    }

    @Override
    public void injectCartScreen(CartScreen cartScreen) {
      injectCartScreen2(cartScreen);
    }

    @CanIgnoreReturnValue
    private LowAccuracyScreen injectLowAccuracyScreen2(LowAccuracyScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      return instance;
    }

    @Override
    public void injectLowAccuracyScreen(LowAccuracyScreen lowAccuracyScreen) {
      injectLowAccuracyScreen2(lowAccuracyScreen);
    }

    @CanIgnoreReturnValue
    private OutStoreScreen injectOutStoreScreen2(OutStoreScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      return instance;
    }

    @Override
    public void injectOutStoreScreen(OutStoreScreen outStoreScreen) {
      injectOutStoreScreen2(outStoreScreen);
    }

    @CanIgnoreReturnValue
    private TapToAddScreen injectTapToAddScreen2(TapToAddScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      return instance;
    }

    @Override
    public void injectTapToAddScreen(TapToAddScreen tapToAddScreen) {
      injectTapToAddScreen2(tapToAddScreen);
    }

    @CanIgnoreReturnValue
    private SearchScreenResultFragmentFragment injectSearchScreenResultFragmentFragment2(SearchScreenResultFragmentFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      return instance;
    }

    @Override
    public void injectSearchScreenResultFragmentFragment(SearchScreenResultFragmentFragment searchScreenResultFragmentFragment) {
      injectSearchScreenResultFragmentFragment2(searchScreenResultFragmentFragment);
    }

    @CanIgnoreReturnValue
    private ProductSubCategoryFragment injectProductSubCategoryFragment2(ProductSubCategoryFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      return instance;
    }

    @Override
    public void injectProductSubCategoryFragment(ProductSubCategoryFragment productSubCategoryFragment) {
      injectProductSubCategoryFragment2(productSubCategoryFragment);
    }

    @CanIgnoreReturnValue
    private SubCategoryContainerFragment injectSubCategoryContainerFragment2(SubCategoryContainerFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      // The subcategory container is the only mco screen that takes both the shared basket
      // response DAO and a user services DAO.
      SubCategoryContainerFragment_MembersInjector.injectBasketResponseCachedDAO(instance, singletonCImpl.basketResponseCachedDAOProvider.get());
      SubCategoryContainerFragment_MembersInjector.injectUserServicesDAO(instance, singletonCImpl.provideUserServicesDAO());
      return instance;
    }

    @Override
    public void injectSubCategoryContainerFragment(SubCategoryContainerFragment subCategoryContainerFragment) {
      injectSubCategoryContainerFragment2(subCategoryContainerFragment);
    }

    @CanIgnoreReturnValue
    private SubCategoryFragment injectSubCategoryFragment2(SubCategoryFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, singletonCImpl.provideAlertDialogUtilsProvider.get());
      SubCategoryFragment_MembersInjector.injectBasketResponseCachedDAO(instance, singletonCImpl.basketResponseCachedDAOProvider.get());
      return instance;
    }

    @Override
    public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
      injectSubCategoryFragment2(subCategoryFragment);
    }

    @CanIgnoreReturnValue
    private ComingSoonFragment injectComingSoonFragment2(ComingSoonFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectComingSoonFragment(ComingSoonFragment comingSoonFragment) {
      injectComingSoonFragment2(comingSoonFragment);
    }

    @CanIgnoreReturnValue
    private DetailBottomSheet injectDetailBottomSheet2(DetailBottomSheet instance) {
      // DetailBottomSheet gets only the CommonAnalyticsManager singleton and no BaseFragment
      // config.
      AnalyticsMembersInjector.setAnalyticsManager(instance, singletonCImpl.commonAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAnalyticsFragment(DetailBottomSheet detailBottomSheet) {
      injectDetailBottomSheet2(detailBottomSheet);
    }

    @CanIgnoreReturnValue
    private PasscodeFragment injectPasscodeFragment2(PasscodeFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // The passcode screen's alert manager is the AlertDialogManager singleton, the same object
      // the age preference and menu screens hold.
      PasscodeFragmentMembersInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectPasscodeFragment(PasscodeFragment passcodeFragment) {
      injectPasscodeFragment2(passcodeFragment);
    }

    /**
     * No members to inject, so the body is empty. The same holds for the other bottom sheets and
     * dialogs with empty overrides below.
     */
    @Override
    public void injectStoreLocatorDetailsFragment(StoreLocatorDetailsBottomSheetFragment storeLocatorDetailsBottomSheetFragment) {
    }

    @CanIgnoreReturnValue
    private StoreLocatorFragment injectStoreLocatorFragment2(StoreLocatorFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectStoreLocatorFragment(StoreLocatorFragment storeLocatorFragment) {
      injectStoreLocatorFragment2(storeLocatorFragment);
    }

    @CanIgnoreReturnValue
    private StoreLocatorListBottomSheetFragment injectStoreLocatorListBottomSheetFragment2(StoreLocatorListBottomSheetFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectStoreLocatorListFragment(StoreLocatorListBottomSheetFragment storeLocatorListBottomSheetFragment) {
      injectStoreLocatorListBottomSheetFragment2(storeLocatorListBottomSheetFragment);
    }

    @CanIgnoreReturnValue
    private StoreLocatorSelectStoreDetailsBottomSheetFragment injectStoreLocatorSelectStoreDetailsBottomSheetFragment2(StoreLocatorSelectStoreDetailsBottomSheetFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectStoreLocatorSelectStoreFragment(StoreLocatorSelectStoreDetailsBottomSheetFragment storeLocatorSelectStoreDetailsBottomSheetFragment) {
      injectStoreLocatorSelectStoreDetailsBottomSheetFragment2(storeLocatorSelectStoreDetailsBottomSheetFragment);
    }

    @CanIgnoreReturnValue
    private AgeRestrictedScreen injectAgeRestrictedScreen2(AgeRestrictedScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectAgeRestrictedScreen(AgeRestrictedScreen ageRestrictedScreen) {
      injectAgeRestrictedScreen2(ageRestrictedScreen);
    }

    @CanIgnoreReturnValue
    private DealsHubScreen injectDealsHubScreen2(DealsHubScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectDealsHubScreen(DealsHubScreen dealsHubScreen) {
      injectDealsHubScreen2(dealsHubScreen);
    }

    @CanIgnoreReturnValue
    private RewardCatalogScreen injectRewardCatalogScreen2(RewardCatalogScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectRewardCatalogScreen(RewardCatalogScreen rewardCatalogScreen) {
      injectRewardCatalogScreen2(rewardCatalogScreen);
    }

    @Override
    public void injectProductList(InfoDialogFragment infoDialogFragment) {
    }

    @CanIgnoreReturnValue
    private AddCreditCardFragment injectAddCreditCardFragment2(AddCreditCardFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectAddCreditCardFragment(AddCreditCardFragment addCreditCardFragment) {
      injectAddCreditCardFragment2(addCreditCardFragment);
    }

    @CanIgnoreReturnValue
    private EditCreditCardFragment injectEditCreditCardFragment2(EditCreditCardFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectEditCreditCardFragment(EditCreditCardFragment editCreditCardFragment) {
      injectEditCreditCardFragment2(editCreditCardFragment);
    }

    @CanIgnoreReturnValue
    private PaymentDetailsFragment injectPaymentDetailsFragment2(PaymentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment) {
      injectPaymentDetailsFragment2(paymentDetailsFragment);
    }

    @CanIgnoreReturnValue
    private PaymentMethodsFragment injectPaymentMethodsFragment2(PaymentMethodsFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment) {
      injectPaymentMethodsFragment2(paymentMethodsFragment);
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

    @CanIgnoreReturnValue
    private LoadWithGiftCardFragment injectLoadWithGiftCardFragment2(LoadWithGiftCardFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(LoadWithGiftCardFragment loadWithGiftCardFragment) {
      injectLoadWithGiftCardFragment2(loadWithGiftCardFragment);
    }

    @CanIgnoreReturnValue
    private LoadWithPaymentMethodFragment injectLoadWithPaymentMethodFragment2(LoadWithPaymentMethodFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(LoadWithPaymentMethodFragment loadWithPaymentMethodFragment) {
      injectLoadWithPaymentMethodFragment2(loadWithPaymentMethodFragment);
    }

    @CanIgnoreReturnValue
    private ManageWalletFragment injectManageWalletFragment2(ManageWalletFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(ManageWalletFragment manageWalletFragment) {
      injectManageWalletFragment2(manageWalletFragment);
    }

    @Override
    public void inject(SetupAutoReloadBottomFragment setupAutoReloadBottomFragment) {
    }

    @CanIgnoreReturnValue
    private AutoReloadFragment injectAutoReloadFragment2(AutoReloadFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectAutoReloadFragment(AutoReloadFragment autoReloadFragment) {
      injectAutoReloadFragment2(autoReloadFragment);
    }

    @Override
    public void injectReloadAmountFragment(ReloadAmountBottomFragment reloadAmountBottomFragment) {
    }

    @Override
    public void injectLowWalletFragment(LowWalletBottomFragment lowWalletBottomFragment) {
    }

    @CanIgnoreReturnValue
    private PaymentMethodsBottomFragment injectPaymentMethodsBottomFragment2(PaymentMethodsBottomFragment instance) {
      // PaymentMethodsBottomFragment gets the PaymentsRepository singleton as its presenter and
      // nothing from BaseFragment. That repository was built from the PaymentMethodsApi and
      // EncryptedPrefs singletons.
      PaymentMethodsFragmentMembersInjector.injectPresenter(instance, singletonCImpl.paymentsRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectPaymentMethodsFragment(PaymentMethodsBottomFragment paymentMethodsBottomFragment) {
      injectPaymentMethodsBottomFragment2(paymentMethodsBottomFragment);
    }

    /**
     * DeliveryContainer, SENEntryFragment, SENLocationDisabledFragment, SubcategoryContainer and
     * Checkout share one pattern: core config, then an AlertDialogBridge from create(), then one
     * field fed by the SecureObjectCache singleton.
     */
    @CanIgnoreReturnValue
    private DeliveryContainer injectDeliveryContainer2(DeliveryContainer instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // create() asks serviceProvider2 for an AlertDialogBridge on every injection. No DoubleCheck
      // holds it in this component.
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      DeliveryContainerMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectDeliveryContainer(DeliveryContainer deliveryContainer) {
      injectDeliveryContainer2(deliveryContainer);
    }

    @CanIgnoreReturnValue
    private SENEntryFragment injectSENEntryFragment2(SENEntryFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      SENEntryFragmentMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectSENEntryFragment(SENEntryFragment sENEntryFragment) {
      injectSENEntryFragment2(sENEntryFragment);
    }

    @CanIgnoreReturnValue
    private SENLocationDisabledFragment injectSENLocationDisabledFragment2(SENLocationDisabledFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      SENLocationDisabledFragmentMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectSENLocationDisabledFragment(SENLocationDisabledFragment sENLocationDisabledFragment) {
      injectSENLocationDisabledFragment2(sENLocationDisabledFragment);
    }

    @CanIgnoreReturnValue
    private SubcategoryContainer injectSubcategoryContainer2(SubcategoryContainer instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      SubcategoryContainerMembersInjector.injectDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectSubcategoryContainer(SubcategoryContainer subcategoryContainer) {
      injectSubcategoryContainer2(subcategoryContainer);
    }

    /**
     * The suffix 3 separates this helper from injectBasketScreen2, which handles the mco
     * BasketScreen with the same simple name. The two public injectBasketScreen overloads are told
     * apart by parameter type.
     */
    @CanIgnoreReturnValue
    private com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen injectBasketScreen3(com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      // The delivery basket screen also gets the AgeVerifyManager singleton, which was built with
      // a WalletConfigImpl of its own.
      BasketAgeVerifyMembersInjector.injectAgeVerifyManager(instance, singletonCImpl.ageVerifyManagerProvider.get());
      return instance;
    }

    @Override
    public void injectBasketScreen(com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen basketScreen) {
      injectBasketScreen3(basketScreen);
    }

    @CanIgnoreReturnValue
    private Checkout injectCheckout2(Checkout instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      CheckoutMembersInjector.injectCheckoutDependency(instance, singletonCImpl.secureObjectCacheProvider.get());
      return instance;
    }

    @Override
    public void injectCheckout(Checkout checkout) {
      injectCheckout2(checkout);
    }

    @Override
    public void injectPreOrderScreen(com.ralsator.android.sevennowdelivery.ui.fragment.preorder.PreOrderScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      app.checkout.PreOrderMembersInjector.injectSeDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      app.checkout.PreOrderMembersInjector.injectAnalyticsManager(instance, app.di.factories.ServiceProvider_ProvideCheckoutAnalyticsManagerFactory.create(singletonCImpl.serviceProvider2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
      app.checkout.PreOrderMembersInjector.injectEventManager(instance, app.di.factories.ServiceProvider_ProvideDeliveryEventTrackingManagerFactory.create(singletonCImpl.serviceProvider2));
    }

    @Override
    public void injectDeliveryOrderOptionFragment(com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.DeliveryOrderOptionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      // Only the SecureObjectCache singleton is added beyond the members shared by the delivery
      // screens.
      app.delivery.DeliveryOrderOptionMembersInjector.injectSeDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
    }

    @Override
    public void injectSearchDeliveryLocationFragment(com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.SearchDeliveryLocationFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      // create9() builds a ProfileRepository from a ProfileRestClient over ApiService and a
      // ProfileCacheStore over the SecureObjectCache. All of them are requested again on each
      // injection.
      app.delivery.SearchDeliveryLocationMembersInjector.injectProfileRepository(instance, singletonCImpl.create9());
    }

    @CanIgnoreReturnValue
    private SENOrderStatusFragment injectSENOrderStatusFragment2(SENOrderStatusFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // This fragment gets two alert handlers: the AlertDialogBridge through
      // FragmentMembersInjector, and the AlertDialogManager singleton through
      // OrderStatusMembersInjector.
      FragmentMembersInjector.injectAlertDialogManager(instance, singletonCImpl.create());
      OrderStatusMembersInjector.injectAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectOrderStatusFragment(SENOrderStatusFragment sENOrderStatusFragment) {
      injectSENOrderStatusFragment2(sENOrderStatusFragment);
    }

    @CanIgnoreReturnValue
    private ProductDetailsFragment injectProductDetailsFragment2(ProductDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // ProductDetailsFragment receives create()'s AlertDialogBridge through injectFactory. It has
      // no FragmentMembersInjector call, unlike the other delivery screens.
      ProductDetailsMembersInjector.injectFactory(instance, singletonCImpl.create());
      return instance;
    }

    @Override
    public void injectProductDetails(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment2(productDetailsFragment);
    }

    @CanIgnoreReturnValue
    private SubstitutionsFragment injectSubstitutionsFragment2(SubstitutionsFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectSubstitutionsFragment(SubstitutionsFragment substitutionsFragment) {
      injectSubstitutionsFragment2(substitutionsFragment);
    }

    @CanIgnoreReturnValue
    private AuthenticationCountryFragment injectAuthenticationCountryFragment2(AuthenticationCountryFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // provideSecureDataCache() returns an ObjectCache over EncryptedPrefs, a different object
      // from the SecureObjectCache singleton that the delivery screens receive.
      AuthenticationCountryFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      AuthenticationCountryFragmentInjector.setSeDataCache(instance, singletonCImpl.provideSecureDataCache());
      return instance;
    }

    @Override
    public void inject(AuthenticationCountryFragment authenticationCountryFragment) {
      injectAuthenticationCountryFragment2(authenticationCountryFragment);
    }

    @CanIgnoreReturnValue
    private AuthenticationProfilingFragment injectAuthenticationProfilingFragment2(AuthenticationProfilingFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      AuthenticationProfilingFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      AuthenticationProfilingFragmentInjector.setSeDataCache(instance, singletonCImpl.provideSecureDataCache());
      return instance;
    }

    @Override
    public void inject(AuthenticationProfilingFragment authenticationProfilingFragment) {
      injectAuthenticationProfilingFragment2(authenticationProfilingFragment);
    }

    @CanIgnoreReturnValue
    private BarcodeHubFragment injectBarcodeHubFragment2(BarcodeHubFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(BarcodeHubFragment barcodeHubFragment) {
      injectBarcodeHubFragment2(barcodeHubFragment);
    }

    @CanIgnoreReturnValue
    private EmailFragment injectEmailFragment2(EmailFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      EmailFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      return instance;
    }

    @Override
    public void injectEmailFragment(EmailFragment emailFragment) {
      injectEmailFragment2(emailFragment);
    }

    @CanIgnoreReturnValue
    private EmailLoginFragment injectEmailLoginFragment2(EmailLoginFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      EmailLoginFragmentInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      EmailLoginFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      return instance;
    }

    @Override
    public void inject(EmailLoginFragment emailLoginFragment) {
      injectEmailLoginFragment2(emailLoginFragment);
    }

    @CanIgnoreReturnValue
    private EmailPasswordFragment injectEmailPasswordFragment2(EmailPasswordFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      EmailPasswordFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      return instance;
    }

    @Override
    public void inject(EmailPasswordFragment emailPasswordFragment) {
      injectEmailPasswordFragment2(emailPasswordFragment);
    }

    @CanIgnoreReturnValue
    private EmailResetPasswordFragment injectEmailResetPasswordFragment2(EmailResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      EmailResetPasswordFragmentInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(EmailResetPasswordFragment emailResetPasswordFragment) {
      injectEmailResetPasswordFragment2(emailResetPasswordFragment);
    }

    @CanIgnoreReturnValue
    private LoginOtpFragment injectLoginOtpFragment2(LoginOtpFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // LoginOtpFragment has the most members of the auth screens. Navigator, ProgressiveProfile,
      // TokenManager and LoyaltyAnalyticsManager are singletons, while the data cache comes from
      // provideSecureDataCache() on each injection.
      LoginOtpFragmentInjector.setNavigator(instance, singletonCImpl.navigatorProvider.get());
      LoginOtpFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      LoginOtpFragmentInjector.setSeDataCache(instance, singletonCImpl.provideSecureDataCache());
      LoginOtpFragmentInjector.setTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      LoginOtpFragmentInjector.setUserFrameworkEventTrackingManager(instance, singletonCImpl.loyaltyAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void injectLoginOtpFragment(LoginOtpFragment loginOtpFragment) {
      injectLoginOtpFragment2(loginOtpFragment);
    }

    @CanIgnoreReturnValue
    private LoginPhoneFragment injectLoginPhoneFragment2(LoginPhoneFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      LoginPhoneFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      LoginPhoneFragmentInjector.setTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginPhoneFragment loginPhoneFragment) {
      injectLoginPhoneFragment2(loginPhoneFragment);
    }

    @CanIgnoreReturnValue
    private QuickLinkFragment injectQuickLinkFragment2(QuickLinkFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(QuickLinkFragment quickLinkFragment) {
      injectQuickLinkFragment2(quickLinkFragment);
    }

    @CanIgnoreReturnValue
    private ShareLocationFragment injectShareLocationFragment2(ShareLocationFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      ShareLocationFragmentInjector.setProgressiveProfile(instance, singletonCImpl.progressiveProfileProvider.get());
      ShareLocationFragmentInjector.setSeDataCache(instance, singletonCImpl.provideSecureDataCache());
      ShareLocationFragmentInjector.setTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      // userDeliveryParameter() creates a new UserDeliveryParameter per injection. The analytics
      // member is the SeAnalyticsManager singleton also given to the user framework view models.
      ShareLocationFragmentInjector.setDeliveryParameter(instance, singletonCImpl.userDeliveryParameter());
      ShareLocationFragmentInjector.setUserFrameworkAnalyticsManager(instance, singletonCImpl.seAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ShareLocationFragment shareLocationFragment) {
      injectShareLocationFragment2(shareLocationFragment);
    }

    @CanIgnoreReturnValue
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // SplashFragment gets the Navigator singleton and the UserLoginStatusUtil singleton that
      // MainActivity and SplashViewModel also receive.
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
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      UserProfileFragmentInjector.setAlertDialogManager(instance, singletonCImpl.alertDialogManagerProvider.get());
      return instance;
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment2(userProfileFragment);
    }

    @CanIgnoreReturnValue
    private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment2(welcomeFragment);
    }

    @CanIgnoreReturnValue
    private CarWashDetailScreen injectCarWashDetailScreen2(CarWashDetailScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectCarWashDetailScreen(CarWashDetailScreen carWashDetailScreen) {
      injectCarWashDetailScreen2(carWashDetailScreen);
    }

    @CanIgnoreReturnValue
    private FuelPurchaseDetailsScreen injectFuelPurchaseDetailsScreen2(FuelPurchaseDetailsScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectFuelPurchaseDetailsScreen(FuelPurchaseDetailsScreen fuelPurchaseDetailsScreen) {
      injectFuelPurchaseDetailsScreen2(fuelPurchaseDetailsScreen);
    }

    @CanIgnoreReturnValue
    private InStorePurchaseDetailsScreen injectInStorePurchaseDetailsScreen2(InStorePurchaseDetailsScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectInStorePurchaseDetailsScreen(InStorePurchaseDetailsScreen inStorePurchaseDetailsScreen) {
      injectInStorePurchaseDetailsScreen2(inStorePurchaseDetailsScreen);
    }

    @CanIgnoreReturnValue
    private MobileCheckoutDetailsScreen injectMobileCheckoutDetailsScreen2(MobileCheckoutDetailsScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectMobileCheckoutDetailsScreen(MobileCheckoutDetailsScreen mobileCheckoutDetailsScreen) {
      injectMobileCheckoutDetailsScreen2(mobileCheckoutDetailsScreen);
    }

    @CanIgnoreReturnValue
    private PointsDetailsScreen injectPointsDetailsScreen2(PointsDetailsScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectPointsDetailsScreen(PointsDetailsScreen pointsDetailsScreen) {
      injectPointsDetailsScreen2(pointsDetailsScreen);
    }

    @CanIgnoreReturnValue
    private WalletDetailsScreen injectWalletDetailsScreen2(WalletDetailsScreen instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void injectWalletDetailsScreen(WalletDetailsScreen walletDetailsScreen) {
      injectWalletDetailsScreen2(walletDetailsScreen);
    }

    @CanIgnoreReturnValue
    private TransactionHistoryFragment injectTransactionHistoryFragment2(TransactionHistoryFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // TransactionHistoryFragment and TransactionHistoryViewModel share one
      // TransactionHistoryRepository instance from the same DoubleCheck provider.
      TransactionHistoryFragment_MembersInjector.injectHistoryProvider(instance, singletonCImpl.transactionHistoryRepositoryProvider.get());
      return instance;
    }

    @Override
    public void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment) {
      injectTransactionHistoryFragment2(transactionHistoryFragment);
    }

    @CanIgnoreReturnValue
    private CountryUpdateFragment injectCountryUpdateFragment2(CountryUpdateFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(CountryUpdateFragment countryUpdateFragment) {
      injectCountryUpdateFragment2(countryUpdateFragment);
    }

    @CanIgnoreReturnValue
    private EmailOTPVerificationFragment injectEmailOTPVerificationFragment2(EmailOTPVerificationFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(EmailOTPVerificationFragment emailOTPVerificationFragment) {
      injectEmailOTPVerificationFragment2(emailOTPVerificationFragment);
    }

    @CanIgnoreReturnValue
    private EmailUpdateFragment injectEmailUpdateFragment2(EmailUpdateFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(EmailUpdateFragment emailUpdateFragment) {
      injectEmailUpdateFragment2(emailUpdateFragment);
    }

    @CanIgnoreReturnValue
    private MergeAccountsLookupFragment injectMergeAccountsLookupFragment2(MergeAccountsLookupFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(MergeAccountsLookupFragment mergeAccountsLookupFragment) {
      injectMergeAccountsLookupFragment2(mergeAccountsLookupFragment);
    }

    @CanIgnoreReturnValue
    private MergeAccountsSelectionFragment injectMergeAccountsSelectionFragment2(MergeAccountsSelectionFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(MergeAccountsSelectionFragment mergeAccountsSelectionFragment) {
      injectMergeAccountsSelectionFragment2(mergeAccountsSelectionFragment);
    }

    @CanIgnoreReturnValue
    private NameUpdateFragment injectNameUpdateFragment2(NameUpdateFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(NameUpdateFragment nameUpdateFragment) {
      injectNameUpdateFragment2(nameUpdateFragment);
    }

    @CanIgnoreReturnValue
    private PhoneNumberUpdateFragment injectPhoneNumberUpdateFragment2(PhoneNumberUpdateFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      return instance;
    }

    @Override
    public void inject(PhoneNumberUpdateFragment phoneNumberUpdateFragment) {
      injectPhoneNumberUpdateFragment2(phoneNumberUpdateFragment);
    }

    @CanIgnoreReturnValue
    private PhoneOTPVerificationFragment injectPhoneOTPVerificationFragment2(PhoneOTPVerificationFragment instance) {
      BaseFragment_MembersInjector.injectCoreConfig(instance, singletonCImpl.walletConfigImpl());
      // injectDependency receives an ObjectCache from provideSecureDataCache(), not the
      // SecureObjectCache singleton.
      PhoneOtpVerificationMembersInjector.injectDependency(instance, singletonCImpl.provideSecureDataCache());
      return instance;
    }

    @Override
    public void inject(PhoneOTPVerificationFragment phoneOTPVerificationFragment) {
      injectPhoneOTPVerificationFragment2(phoneOTPVerificationFragment);
    }
  }

  /**
   * View-model component, one per build() of ViewModelCBuilder. Its eighty providers are plain
   * SwitchingProviders without DoubleCheck, so every get() constructs a new view model along with
   * all of its unscoped dependencies. Keeping one instance per screen is left to the
   * ViewModelStore that asked for it.
   */
  private static final class ViewModelCImpl extends ViewModelComponentBase {
    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Fields are declared in a different order from their ids in initialize. The id, not the
     * declaration order, decides which case of SwitchingProvider.get runs.
     */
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

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private Provider<AddCreditCardViewModel> addCreditCardViewModelProvider;

    private Provider<EditCreditCardViewModel> editCreditCardViewModelProvider;

    private Provider<PaymentDetailsViewModel> paymentDetailsViewModelProvider;

    private Provider<GarreTecGlobalVM> garreTecGlobalVMProvider;

    private Provider<PaymentWidgetViewModel> paymentWidgetViewModelProvider;

    private Provider<ManageWalletViewModel> manageWalletViewModelProvider;

    private Provider<LoadWithPaymentMethodViewModel> loadWithPaymentMethodViewModelProvider;

    private Provider<LoadWithGiftCardViewModel> loadWithGiftCardViewModelProvider;

    private Provider<ChooseDefaultPaymentViewModel> chooseDefaultPaymentViewModelProvider;

    private Provider<BaseCartViewModel> baseCartViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<SubCategoriesViewModel> subCategoriesViewModelProvider;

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

    /**
     * The suffix 2 marks the sevennowdelivery SubCategoriesViewModel, a different class from the
     * mco one in subCategoriesViewModelProvider. They use ids 45 and 23.
     */
    private Provider<com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel> subCategoriesViewModelProvider2;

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
      // initialize creates providers only. No view model is built until a get() call, which reads
      // the component fields set above.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 79 without gaps, and each must equal a case label in
      // SwitchingProvider.get. An id with no case fails with AssertionError at first use, not
      // here.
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
      this.baseCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.basketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.subCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.barcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.dashboardSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.passcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.storeLocatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.alcoholRestrictionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.configViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.deliveryBasketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.deliveryDriverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.pickupGetLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.placeOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.sENHomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.sENOrderStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.sENStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.sENowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.sEPreloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.savedAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.searchProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.subCategoriesViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.substitutionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.uSPSValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.accountsUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.authenticationCountryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.barcodeHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.countryUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.emailOTPVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.emailPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.emailUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.emailUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.mergeAccountsLookupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.myPhoneNumberUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.nameUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.otpUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.phoneNumberUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.phoneOTPVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.quickLinksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.shareLocationUserFrameworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.transactionHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.transactionHistoryFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.transactionHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.welcomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      // Ids 70 to 79 cover the payment and wallet view models. Their map keys are literal class
      // names instead of helper lookups.
      this.paymentMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.addCreditCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.editCreditCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.paymentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.garreTecGlobalVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.paymentWidgetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.manageWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.loadWithPaymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.loadWithGiftCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.chooseDefaultPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
    }

    /**
     * Construction comes from the factory. These setters then add members the constructor does not
     * take: analytics from provideUpService and event tracking from provideUpHelper, both
     * requested from serviceProvider on each call.
     */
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

    /**
     * The wallet view models with ids 71, 76, 77 and 78 get a WalletAnalyticsManager through a
     * setter after construction. walletAnalyticsManager() creates a new one from the app Context
     * on each call, so ManageWalletViewModel, which also gets one in its constructor, holds two
     * separate instances.
     */
    @CanIgnoreReturnValue
    private AddCreditCardViewModel injectAddCreditCardViewModel2(AddCreditCardViewModel instance) {
      instance.setPaymentsAnalyticsManager(singletonCImpl.walletAnalyticsManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageWalletViewModel injectManageWalletViewModel2(ManageWalletViewModel instance) {
      instance.setPaymentsAnalyticsManager(singletonCImpl.walletAnalyticsManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoadWithPaymentMethodViewModel injectLoadWithPaymentMethodViewModel2(LoadWithPaymentMethodViewModel instance) {
      instance.setPaymentsAnalyticsManager(singletonCImpl.walletAnalyticsManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoadWithGiftCardViewModel injectLoadWithGiftCardViewModel2(LoadWithGiftCardViewModel instance) {
      instance.setPaymentsAnalyticsManager(singletonCImpl.walletAnalyticsManager());
      return instance;
    }

    /**
     * The age preference, fuel grade and preference view models all go through
     * PreferenceViewModelInjector.injectField with the SecureObjectCache singleton, so that
     * injector must accept all three types.
     */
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

    /**
     * The four mco cart view models share BaseCartViewModel_MembersInjector for event tracking.
     * Basket, cart and subcategory view models then add the MCOAnalyticsManager singleton.
     */
    @CanIgnoreReturnValue
    private BaseCartViewModel injectBaseCartViewModel2(BaseCartViewModel instance) {
      BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, singletonCImpl.provideMCOEventTrackingManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BasketViewModel injectBasketViewModel2(BasketViewModel instance) {
      BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, singletonCImpl.provideMCOEventTrackingManagerProvider.get());
      BasketViewModel_MembersInjector.injectMcoAnalyticsManager(instance, singletonCImpl.provideMCOAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CartViewModel injectCartViewModel2(CartViewModel instance) {
      BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, singletonCImpl.provideMCOEventTrackingManagerProvider.get());
      CartViewModel_MembersInjector.injectMcoAnalyticsManager(instance, singletonCImpl.provideMCOAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubCategoriesViewModel injectSubCategoriesViewModel2(SubCategoriesViewModel instance) {
      BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, singletonCImpl.provideMCOEventTrackingManagerProvider.get());
      SubCategoriesViewModel_MembersInjector.injectMcoAnalyticsManager(instance, singletonCImpl.provideMCOAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * injectClientConfigHolder is handed the TokenManager singleton, and injectClientConfig the
     * ClientConfig singleton.
     */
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

    /**
     * Five members follow construction. injectTokenStore takes the MobileDeviceRepositoryImpl
     * singleton, injectSessionManager the SecureObjectCache, injectProfileData the TokenManager,
     * and the analytics member the SeAnalyticsManager.
     */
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

    /**
     * SplashViewModel gets the EnhancedDeeplinkManager, MobileDeviceRepositoryImpl,
     * SecureObjectCache and TokenManager singletons here, on top of the five constructor arguments
     * from SplashViewModelFactory.
     */
    @CanIgnoreReturnValue
    private SplashViewModel injectSplashViewModel2(SplashViewModel instance) {
      SplashViewModelInjector.injectEnhancedDeeplinkManager(instance, singletonCImpl.enhancedDeeplinkManagerProvider.get());
      SplashViewModelInjector.injectMobileDeviceRepository(instance, singletonCImpl.mobileDeviceRepositoryImplProvider.get());
      SplashViewModelInjector.injectSeDataCache(instance, singletonCImpl.secureObjectCacheProvider.get());
      SplashViewModelInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    /**
     * Maps each view model class name to its provider. The MapBuilder is sized for the eighty
     * entries. Keys come from per-package name helpers plus ten literal strings, and each must
     * name the same class as its entry in ActivityCImpl.getViewModelKeys. LazyClassKeyMap keeps
     * the keys as strings, so a view model class is matched by name without loading every class up
     * front.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(80).put(DealsHubViewModelName.className(), ((Provider) dealsHubViewModelProvider)).put(RewardsCatalogViewModelName.className(), ((Provider) rewardsCatalogViewModelProvider)).put(TobaccoHubViewModelName.className(), ((Provider) tobaccoHubViewModelProvider)).put(AgePreferenceViewModelName.getClassName(), ((Provider) agePreferenceViewModelProvider)).put(FuelGradeViewModelName.getClassName(), ((Provider) fuelGradeViewModelProvider)).put(HomeScreenViewModelName.getClassName(), ((Provider) homeScreenViewModelProvider)).put(InboxViewModelName.getClassName(), ((Provider) inboxViewModelProvider)).put(LegalViewModelName.getClassName(), ((Provider) legalViewModelProvider)).put(MenuViewModelName.getClassName(), ((Provider) menuViewModelProvider)).put(PreferenceViewModelName.getClassName(), ((Provider) preferenceViewModelProvider)).put(SecurityViewModelName.getClassName(), ((Provider) securityViewModelProvider)).put(CarWashTransactionViewModelName.className(), ((Provider) carWashTransactionViewModelProvider)).put(FuelAmountSelectionViewModelName.className(), ((Provider) fuelAmountSelectionViewModelProvider)).put(FuelBuyCarWashViewModelName.className(), ((Provider) fuelBuyCarWashViewModelProvider)).put(FuelHubViewModelName.className(), ((Provider) fuelHubViewModelProvider)).put(FuelPaymentSelectionViewModelName.className(), ((Provider) fuelPaymentSelectionViewModelProvider)).put(FuelPriceLockViewModelName.className(), ((Provider) fuelPriceLockViewModelProvider)).put(FuelPumpSelectionViewModelName.className(), ((Provider) fuelPumpSelectionViewModelProvider)).put(FuelTransactionViewModelName.className(), ((Provider) fuelTransactionViewModelProvider)).put(AutoReloadViewModelName.getName(), ((Provider) autoReloadViewModelProvider)).put(BaseCartViewModel_HiltModules.KeyModule.provide(), ((Provider) baseCartViewModelProvider)).put(BasketViewModel_HiltModules.KeyModule.provide(), ((Provider) basketViewModelProvider)).put(CartViewModel_HiltModules.KeyModule.provide(), ((Provider) cartViewModelProvider)).put(SubCategoriesViewModel_HiltModules.KeyModule.provide(), ((Provider) subCategoriesViewModelProvider)).put(BarcodeViewModelName.className(), ((Provider) barcodeViewModelProvider)).put(DashboardSharedViewModelName.className(), ((Provider) dashboardSharedViewModelProvider)).put(PasscodeViewModelName.className(), ((Provider) passcodeViewModelProvider)).put(StoreLocatorViewModelName.className(), ((Provider) storeLocatorViewModelProvider)).put(AlcoholRestrictionsViewModel_HiltModules.KeyModule.provide(), ((Provider) alcoholRestrictionsViewModelProvider)).put(CheckoutViewModel_HiltModules.KeyModule.provide(), ((Provider) checkoutViewModelProvider)).put(ConfigViewModel_HiltModules.KeyModule.provide(), ((Provider) configViewModelProvider)).put(DeliveryBasketViewModel_HiltModules.KeyModule.provide(), ((Provider) deliveryBasketViewModelProvider)).put(DeliveryDriverViewModel_HiltModules.KeyModule.provide(), ((Provider) deliveryDriverViewModelProvider)).put(LocationViewModel_HiltModules.KeyModule.provide(), ((Provider) locationViewModelProvider)).put(PickupGetLocationViewModel_HiltModules.KeyModule.provide(), ((Provider) pickupGetLocationViewModelProvider)).put(PlaceOrderViewModel_HiltModules.KeyModule.provide(), ((Provider) placeOrderViewModelProvider)).put(ProductsViewModel_HiltModules.KeyModule.provide(), ((Provider) productsViewModelProvider)).put(ProfileViewModel_HiltModules.KeyModule.provide(), ((Provider) profileViewModelProvider)).put(SENHomeScreenViewModel_HiltModules.KeyModule.provide(), ((Provider) sENHomeScreenViewModelProvider)).put(SENOrderStatusViewModel_HiltModules.KeyModule.provide(), ((Provider) sENOrderStatusViewModelProvider)).put(SENStoreViewModel_HiltModules.KeyModule.provide(), ((Provider) sENStoreViewModelProvider)).put(SENowViewModel_HiltModules.KeyModule.provide(), ((Provider) sENowViewModelProvider)).put(SEPreloadViewModel_HiltModules.KeyModule.provide(), ((Provider) sEPreloadViewModelProvider)).put(SavedAddressViewModel_HiltModules.KeyModule.provide(), ((Provider) savedAddressViewModelProvider)).put(SearchProductViewModel_HiltModules.KeyModule.provide(), ((Provider) searchProductViewModelProvider)).put(com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel_HiltModules.KeyModule.provide(), ((Provider) subCategoriesViewModelProvider2)).put(SubstitutionsViewModel_HiltModules.KeyModule.provide(), ((Provider) substitutionsViewModelProvider)).put(USPSValidationViewModel_HiltModules.KeyModule.provide(), ((Provider) uSPSValidationViewModelProvider)).put(AccountsUserFrameworkViewModelName.getClassName(), ((Provider) accountsUserFrameworkViewModelProvider)).put(AuthenticationCountryViewModelName.getClassName(), ((Provider) authenticationCountryViewModelProvider)).put(BarcodeHubViewModelName.getClassName(), ((Provider) barcodeHubViewModelProvider)).put(CountryUpdateViewModelName.getClassName(), ((Provider) countryUpdateViewModelProvider)).put(EmailOtpVerificationViewModelName.getClassName(), ((Provider) emailOTPVerificationViewModelProvider)).put(EmailPasswordViewModelName.getClassName(), ((Provider) emailPasswordViewModelProvider)).put(EmailUpdateViewModelName.getClassName(), ((Provider) emailUpdateViewModelProvider)).put(EmailUserFrameworkViewModelName.getClassName(), ((Provider) emailUserFrameworkViewModelProvider)).put(MergeAccountsLookupViewModelName.getClassName(), ((Provider) mergeAccountsLookupViewModelProvider)).put(MyPhoneNumberUserFrameworkViewModelName.getClassName(), ((Provider) myPhoneNumberUserFrameworkViewModelProvider)).put(NameUpdateViewModelName.getClassName(), ((Provider) nameUpdateViewModelProvider)).put(OtpUserFrameworkViewModelName.getClassName(), ((Provider) otpUserFrameworkViewModelProvider)).put(PhoneNumberUpdateViewModelName.getClassName(), ((Provider) phoneNumberUpdateViewModelProvider)).put(PhoneOtpVerificationViewModelName.getClassName(), ((Provider) phoneOTPVerificationViewModelProvider)).put(QuickLinksViewModelName.getClassName(), ((Provider) quickLinksViewModelProvider)).put(ShareLocationUserFrameworkViewModelName.getClassName(), ((Provider) shareLocationUserFrameworkViewModelProvider)).put(SplashViewModelName.getClassName(), ((Provider) splashViewModelProvider)).put(TransactionHistoryDetailsViewModelName.getClassName(), ((Provider) transactionHistoryDetailsViewModelProvider)).put(TransactionHistoryFiltersViewModelName.getClassName(), ((Provider) transactionHistoryFiltersViewModelProvider)).put(TransactionHistoryViewModelName.getClassName(), ((Provider) transactionHistoryViewModelProvider)).put(UserProfileViewModelName.getClassName(), ((Provider) userProfileViewModelProvider)).put(WelcomeScreenViewModelName.getClassName(), ((Provider) welcomeScreenViewModelProvider)).put("com.ralsator.android.garretec.viewmodel.PaymentMethodsViewModel", ((Provider) paymentMethodsViewModelProvider)).put("com.ralsator.android.garretec.viewmodel.AddCreditCardViewModel", ((Provider) addCreditCardViewModelProvider)).put("com.ralsator.android.garretec.viewmodel.EditCreditCardViewModel", ((Provider) editCreditCardViewModelProvider)).put("com.ralsator.android.garretec.viewmodel.PaymentDetailsViewModel", ((Provider) paymentDetailsViewModelProvider)).put("com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM", ((Provider) garreTecGlobalVMProvider)).put("com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel", ((Provider) paymentWidgetViewModelProvider)).put("com.ralsator.android.garretec.wallet.viewmodel.ManageWalletViewModel", ((Provider) manageWalletViewModelProvider)).put("com.ralsator.android.garretec.wallet.viewmodel.LoadWithPaymentMethodViewModel", ((Provider) loadWithPaymentMethodViewModelProvider)).put("com.ralsator.android.garretec.wallet.viewmodel.LoadWithGiftCardViewModel", ((Provider) loadWithGiftCardViewModelProvider)).put("com.ralsator.android.garretec.wallet.viewmodel.ChooseDefaultPaymentViewModel", ((Provider) chooseDefaultPaymentViewModelProvider)).build());
    }

    /**
     * Empty: no view model here is registered for assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Builds one view model per call by switching on id. Holding all three components lets a
     * branch reach singleton dependencies and the inject helpers of viewModelCImpl.
     */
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
        // A branch either calls a constructor, or calls a factory's newInstance or create. Some
        // then pass the result through an inject…2 helper for setter members. The unchecked cast
        // to T is sound only while the id given to each field in initialize matches the type the
        // branch builds.
        switch (id) {
          case 0: // com.ralsator.android.cysalio.viewmodels.DealsHubViewModel
          // Eleven arguments, most unscoped and built again for each view model. Only the
          // AppConfigRepositoryImpl and SecureObjectCache singletons are shared objects.
          return (T) viewModelCImpl.injectDealsHubViewModel2(DealsHubViewModel_Factory.newInstance(singletonCImpl.provideAccountRepository(), singletonCImpl.provideDealFeedRepository(), singletonCImpl.provideBrowseByCategoryRepository(), singletonCImpl.provideRewardCatalogRepository(), singletonCImpl.provideMyRewardsRepository(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.providePointStreakRepository(), singletonCImpl.providePunchCardsRepository(), singletonCImpl.provideRewardsCatalogNewRepository(), singletonCImpl.provideSelectedStoreRepository(), singletonCImpl.secureObjectCacheProvider.get()));

          case 1: // com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel
          return (T) viewModelCImpl.injectRewardsCatalogViewModel2(RewardsCatalogViewModel_Factory.newInstance(singletonCImpl.provideAccountRepository(), singletonCImpl.provideRewardCatalogRepository(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.provideMyRewardsRepository()));

          case 2: // com.ralsator.android.cysalio.viewmodels.TobaccoHubViewModel
          // Plain constructor call with no inject helper afterwards, so everything
          // TobaccoHubViewModel needs arrives as constructor arguments.
          return (T) new TobaccoHubViewModel(singletonCImpl.provideFeedRepository(), singletonCImpl.provideOffersRepository(), singletonCImpl.provideSelectedStoreRepository(), singletonCImpl.provideAccountRepository());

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
          // The car wash and fuel transaction view models share most arguments: the
          // FuelWebSocketUtil from provide2, the JustForYouRepositoryImpl and
          // InterstitialsFeedsRepository singletons, a UserServicesRepositoryImpl, and the
          // FuelEventTrackingManager and FuelAnalyticsManager that provide3 and provide request
          // from FuelModule per call.
          return (T) new CarWashTransactionViewModel(singletonCImpl.carWashTransactionRepositoryProvider.get(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.provide2(), singletonCImpl.justForYouRepositoryImplProvider.get(), singletonCImpl.provide3(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.provide(), singletonCImpl.interstitialsFeedsRepositoryProvider.get());

          case 12: // com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel
          return (T) new FuelAmountSelectionViewModel(singletonCImpl.provide4(), singletonCImpl.appConfigRepositoryImplProvider.get());

          case 13: // com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel
          return (T) new FuelBuyCarWashViewModel(singletonCImpl.provideSecureStorageHelperProvider.get(), singletonCImpl.accountRepositoryImplProvider.get());

          case 14: // com.ralsator.android.fuel.viewmodel.FuelHubViewModel
          // FuelHubViewModel takes eleven arguments. provide5, provide6 and provide7 build the
          // hub, deals and car wash repositories, each from a FuelApi-based remote source and a
          // singleton cache.
          return (T) new FuelHubViewModel(singletonCImpl.provide5(), singletonCImpl.provide6(), singletonCImpl.provide7(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.provide4(), singletonCImpl.providePreferencesRepository(), singletonCImpl.provide3(), singletonCImpl.provide(), singletonCImpl.providePunchCardsRepository(), singletonCImpl.provideMyRewardsRepository());

          case 15: // com.ralsator.android.fuel.viewmodel.FuelPaymentSelectionViewModel
          return (T) new FuelPaymentSelectionViewModel(singletonCImpl.appConfigRepositoryImplProvider.get());

          case 16: // com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel
          // provide8 builds the price lock repository on a FuelPriceLockService. AppPreferences
          // and AccountRepositoryImpl are singletons, while the user services repository is
          // requested again.
          return (T) new FuelPriceLockViewModel(singletonCImpl.provide8(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.provide(), singletonCImpl.provideSecureStorageHelperProvider.get(), singletonCImpl.accountRepositoryImplProvider.get(), singletonCImpl.provide3());

          case 17: // com.ralsator.android.fuel.viewmodel.FuelPumpSelectionViewModel
          // Uses provideUserServicesRepository and the unscoped provideAccountRepository. The
          // price lock view model instead takes a UserServicesRepositoryImpl and the
          // AccountRepositoryImpl singleton.
          return (T) new FuelPumpSelectionViewModel(singletonCImpl.provide4(), singletonCImpl.provideUserServicesRepository(), singletonCImpl.provideSecureStorageHelperProvider.get(), singletonCImpl.provideAccountRepository());

          case 18: // com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel
          // provide9 builds the FuelTransactionRepository from provide19's FuelTransactionService,
          // which is made from a FuelApi created over the Retrofit singleton.
          return (T) new FuelTransactionViewModel(singletonCImpl.provide9(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.provide2(), singletonCImpl.justForYouRepositoryImplProvider.get(), singletonCImpl.provide3(), singletonCImpl.provide(), singletonCImpl.interstitialsFeedsRepositoryProvider.get());

          case 19: // com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadViewModel
          return (T) new AutoReloadViewModel(singletonCImpl.autoReloadRepositoryProvider.get());

          case 20: // com.ralsator.android.mco.viewmodel.BaseCartViewModel
          // All four mco cart view models take an IBasketRepository, the TokenManager singleton,
          // an AccountDAO, an ISCOConfigRepository and the SecureObjectCache singleton. The
          // repositories and the DAO are requested from McoModule again for each view model.
          return (T) viewModelCImpl.injectBaseCartViewModel2(BaseCartViewModel_Factory.newInstance(singletonCImpl.provideBasketRepository(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAccoundDAO(), singletonCImpl.provideSCOConfigRepository(), singletonCImpl.secureObjectCacheProvider.get()));

          case 21: // com.ralsator.android.mco.viewmodel.BasketViewModel
          return (T) viewModelCImpl.injectBasketViewModel2(BasketViewModel_Factory.newInstance(singletonCImpl.provideBasketRepository(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAccoundDAO(), singletonCImpl.provideSCOConfigRepository(), singletonCImpl.secureObjectCacheProvider.get()));

          case 22: // com.ralsator.android.mco.viewmodel.CartViewModel
          return (T) viewModelCImpl.injectCartViewModel2(CartViewModel_Factory.newInstance(singletonCImpl.provideBasketRepository(), singletonCImpl.provideTapToAddRepository(), singletonCImpl.provideBarcodeCaptureManagerProvider.get(), singletonCImpl.walletConfigImpl(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAccoundDAO(), singletonCImpl.provideSCOConfigRepository()));

          case 23: // com.ralsator.android.mco.viewmodel.SubCategoriesViewModel
          return (T) viewModelCImpl.injectSubCategoriesViewModel2(SubCategoriesViewModel_Factory.newInstance(singletonCImpl.provideSubcategoriesRepository(), singletonCImpl.provideBasketRepository(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAccoundDAO(), singletonCImpl.provideSCOConfigRepository(), singletonCImpl.secureObjectCacheProvider.get()));

          case 24: // com.ralsator.android.secommon.viewmodel.BarcodeViewModel
          return (T) new BarcodeViewModel(singletonCImpl.provideBarcodeFeedRepository(), singletonCImpl.provideUserServicesRepository());

          case 25: // com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
          return (T) new DashboardSharedViewModel(singletonCImpl.provideUserServicesRepository(), singletonCImpl.provideAccountRepository());

          case 26: // com.ralsator.android.secommon.viewmodel.PasscodeViewModel
          return (T) new PasscodeViewModel(singletonCImpl.secureObjectCacheProvider.get());

          case 27: // com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
          return (T) new StoreLocatorViewModel(singletonCImpl.provideStoresRepository(), singletonCImpl.provideAccountRepository(), singletonCImpl.commonAnalyticsManagerProvider.get(), singletonCImpl.providePreferencesRepository());

          case 28: // com.ralsator.android.sevennowdelivery.viewmodel.AlcoholRestrictionsViewModel
          // Delivery view models with ids 28 to 47 are built through their _Factory.newInstance
          // and get no setter members. create2 returns an ApiService from serviceProvider2 over
          // the Retrofit singleton, and most of them take it directly.
          return (T) AlcoholRestrictionsViewModel_Factory.newInstance(singletonCImpl.create2());

          case 29: // com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel
          // create3 builds the CheckoutRepository from a rest client, a cache store and the
          // SecureObjectCache. Each layer comes from DeliveryDataModule on every call.
          return (T) CheckoutViewModel_Factory.newInstance(singletonCImpl.create2(), singletonCImpl.create3(), singletonCImpl.secureObjectCacheProvider.get());

          case 30: // com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel
          return (T) ConfigViewModel_Factory.newInstance(singletonCImpl.create4());

          case 31: // com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
          return (T) DeliveryBasketViewModel_Factory.newInstance(singletonCImpl.create5(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.create2());

          case 32: // com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel
          return (T) DeliveryDriverViewModel_Factory.newInstance(singletonCImpl.create6());

          case 33: // com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel
          return (T) LocationViewModel_Factory.newInstance(singletonCImpl.create2());

          case 34: // com.ralsator.android.sevennowdelivery.viewmodel.PickupGetLocationViewModel
          return (T) PickupGetLocationViewModel_Factory.newInstance(singletonCImpl.create2());

          case 35: // com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel
          return (T) PlaceOrderViewModel_Factory.newInstance(singletonCImpl.create7(), singletonCImpl.walletConfigImpl());

          case 36: // com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel
          return (T) ProductsViewModel_Factory.newInstance(singletonCImpl.create8());

          case 37: // com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel
          // The profile, preload and SENow view models share the StoreRepository singleton with
          // SENStoreViewModel, while create5, and create9 where taken, are built again for each.
          return (T) ProfileViewModel_Factory.newInstance(singletonCImpl.create5(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.create9(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.create2());

          case 38: // com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel
          return (T) SENHomeScreenViewModel_Factory.newInstance(singletonCImpl.create10(), singletonCImpl.create11(), singletonCImpl.secureObjectCacheProvider.get());

          case 39: // com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel
          return (T) SENOrderStatusViewModel_Factory.newInstance(singletonCImpl.create5());

          case 40: // com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel
          return (T) SENStoreViewModel_Factory.newInstance(singletonCImpl.create2(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.storeRepositoryProvider.get());

          case 41: // com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel
          return (T) SENowViewModel_Factory.newInstance(singletonCImpl.create5(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.create2());

          case 42: // com.ralsator.android.sevennowdelivery.viewmodel.SEPreloadViewModel
          return (T) SEPreloadViewModel_Factory.newInstance(singletonCImpl.create5(), singletonCImpl.storeRepositoryProvider.get(), singletonCImpl.create9(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.create2());

          case 43: // com.ralsator.android.sevennowdelivery.viewmodel.SavedAddressViewModel
          return (T) SavedAddressViewModel_Factory.newInstance(singletonCImpl.create2());

          case 44: // com.ralsator.android.sevennowdelivery.viewmodel.SearchProductViewModel
          return (T) SearchProductViewModel_Factory.newInstance(singletonCImpl.create8());

          case 45: // com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel
          return (T) com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel_Factory.newInstance(singletonCImpl.create12());

          case 46: // com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel
          return (T) SubstitutionsViewModel_Factory.newInstance(singletonCImpl.create4(), singletonCImpl.create5());

          case 47: // com.ralsator.android.sevennowdelivery.viewmodel.USPSValidationViewModel
          return (T) USPSValidationViewModel_Factory.newInstance(singletonCImpl.create13());

          case 48: // com.ralsator.android.userframework.viewmodel.AccountsUserFrameworkViewModel
          // Most user framework view models take the UserFrameworkRepository singleton, whose
          // UserFrameworkServices was created directly from Retrofit.
          return (T) new AccountsUserFrameworkViewModel(singletonCImpl.userFrameworkRepositoryProvider.get());

          case 49: // com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel
          return (T) new AuthenticationCountryViewModel(singletonCImpl.userFrameworkRepositoryProvider.get());

          case 50: // com.ralsator.android.userframework.viewmodel.BarcodeHubViewModel
          return (T) new BarcodeHubViewModel(singletonCImpl.provideAccountRepository(), singletonCImpl.seAnalyticsManagerProvider.get(), singletonCImpl.provideBarcodeFeedRepository(), singletonCImpl.provideUserServicesRepository());

          case 51: // com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel
          // Six update and lookup view models (ids 51, 52, 54, 56, 58 and 60) take one argument
          // list: the MergeAccountRepository singleton, a FullAccountRepository from
          // provideCatalogRepository, and the SeAnalyticsManager singleton.
          return (T) new CountryUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.provideCatalogRepository(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 52: // com.ralsator.android.userframework.viewmodel.EmailOTPVerificationViewModel
          return (T) new EmailOTPVerificationViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.provideCatalogRepository(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 53: // com.ralsator.android.userframework.viewmodel.EmailPasswordViewModel
          return (T) viewModelCImpl.injectEmailPasswordViewModel2(EmailPasswordViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 54: // com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel
          return (T) new EmailUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.provideCatalogRepository(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 55: // com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel
          return (T) viewModelCImpl.injectEmailUserFrameworkViewModel2(EmailUserFrameworkViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 56: // com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel
          return (T) new MergeAccountsLookupViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.provideCatalogRepository(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 57: // com.ralsator.android.userframework.viewmodel.MyPhoneNumberUserFrameworkViewModel
          return (T) new MyPhoneNumberUserFrameworkViewModel(singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.clientConfigProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get(), singletonCImpl.walletConfigImpl());

          case 58: // com.ralsator.android.userframework.viewmodel.NameUpdateViewModel
          return (T) new NameUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.provideCatalogRepository(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 59: // com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel
          return (T) viewModelCImpl.injectOtpUserFrameworkViewModel2(OtpUserFrameworkViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 60: // com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel
          return (T) new PhoneNumberUpdateViewModel(singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.provideCatalogRepository(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 61: // com.ralsator.android.userframework.viewmodel.PhoneOTPVerificationViewModel
          return (T) new PhoneOTPVerificationViewModel(singletonCImpl.clientConfigProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.mergeAccountRepositoryProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 62: // com.ralsator.android.userframework.viewmodel.QuickLinksViewModel
          return (T) new QuickLinksViewModel(singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.seAnalyticsManagerProvider.get());

          case 63: // com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel
          return (T) viewModelCImpl.injectShareLocationUserFrameworkViewModel2(ShareLocationUserFrameworkViewModelFactory.create(singletonCImpl.userFrameworkRepositoryProvider.get()));

          case 64: // com.ralsator.android.userframework.viewmodel.SplashViewModel
          // SplashViewModelFactory.create receives the IMigrationUtil held by
          // provideMigrationUtilProvider (id 39). That is a different singleton from the
          // MigrationUtil (id 48) that TokenManager is built with.
          return (T) viewModelCImpl.injectSplashViewModel2(SplashViewModelFactory.create(singletonCImpl.appConfigRepositoryImplProvider.get(), singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.clientConfigProvider.get(), singletonCImpl.userLoginStatusUtilProvider.get(), singletonCImpl.provideMigrationUtilProvider.get()));

          case 65: // com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel
          // The transaction history detail and filter view models have no-argument constructors
          // and take nothing from the graph.
          return (T) new TransactionHistoryDetailsViewModel();

          case 66: // com.ralsator.android.userframework.viewmodel.TransactionHistoryFiltersViewModel
          return (T) new TransactionHistoryFiltersViewModel();

          case 67: // com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel
          return (T) new TransactionHistoryViewModel(singletonCImpl.transactionHistoryRepositoryProvider.get());

          case 68: // com.ralsator.android.userframework.viewmodel.UserProfileViewModel
          return (T) new UserProfileViewModel(singletonCImpl.provideCatalogRepository(), singletonCImpl.provideAccountRepository());

          case 69: // com.ralsator.android.userframework.viewmodel.WelcomeScreenViewModel
          return (T) new WelcomeScreenViewModel(singletonCImpl.clientConfigProvider.get(), singletonCImpl.userFrameworkRepositoryProvider.get(), singletonCImpl.provideTokenManagerProvider.get());

          case 70: // com.ralsator.android.garretec.viewmodel.PaymentMethodsViewModel
          // The payment view models share the PaymentMethodsRepository and
          // PaymentMethodsListHelper singletons, so they all work with one repository object.
          return (T) new PaymentMethodsViewModel(singletonCImpl.paymentMethodsRepositoryProvider.get(), singletonCImpl.paymentMethodsListHelperProvider.get());

          case 71: // com.ralsator.android.garretec.viewmodel.AddCreditCardViewModel
          return (T) viewModelCImpl.injectAddCreditCardViewModel2(new AddCreditCardViewModel(singletonCImpl.addCreditCardRepository()));

          case 72: // com.ralsator.android.garretec.viewmodel.EditCreditCardViewModel
          return (T) new EditCreditCardViewModel(singletonCImpl.editCreditCardRepository(), singletonCImpl.paymentMethodsRepositoryProvider.get(), singletonCImpl.paymentMethodsListHelperProvider.get(), singletonCImpl.walletAnalyticsManager());

          case 73: // com.ralsator.android.garretec.viewmodel.PaymentDetailsViewModel
          return (T) new PaymentDetailsViewModel(singletonCImpl.paymentMethodsRepositoryProvider.get(), singletonCImpl.paymentMethodsListHelperProvider.get(), singletonCImpl.walletAnalyticsManager());

          case 74: // com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM
          return (T) new GarreTecGlobalVM(singletonCImpl.provideUserServicesRepository());

          case 75: // com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel
          // PaymentWidgetViewModel also receives the PaymentsClient singleton, created once
          // through Wallet.getPaymentsClient.
          return (T) new PaymentWidgetViewModel(singletonCImpl.paymentMethodsRepositoryProvider.get(), singletonCImpl.provideUserServicesRepositoryImpl(), singletonCImpl.walletConfigImpl(), singletonCImpl.providePaymentsClientProvider.get());

          case 76: // com.ralsator.android.garretec.wallet.viewmodel.ManageWalletViewModel
          return (T) viewModelCImpl.injectManageWalletViewModel2(new ManageWalletViewModel(singletonCImpl.manageWalletRepository(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.paymentMethodsRepositoryProvider.get(), singletonCImpl.paymentMethodsListHelperProvider.get(), singletonCImpl.walletAnalyticsManager()));

          case 77: // com.ralsator.android.garretec.wallet.viewmodel.LoadWithPaymentMethodViewModel
          return (T) viewModelCImpl.injectLoadWithPaymentMethodViewModel2(new LoadWithPaymentMethodViewModel(singletonCImpl.manageWalletRepository()));

          case 78: // com.ralsator.android.garretec.wallet.viewmodel.LoadWithGiftCardViewModel
          return (T) viewModelCImpl.injectLoadWithGiftCardViewModel2(new LoadWithGiftCardViewModel(singletonCImpl.manageWalletRepository()));

          case 79: // com.ralsator.android.garretec.wallet.viewmodel.ChooseDefaultPaymentViewModel
          return (T) new ChooseDefaultPaymentViewModel(singletonCImpl.manageWalletRepository(), singletonCImpl.paymentMethodsRepositoryProvider.get(), singletonCImpl.paymentMethodsListHelperProvider.get());

          // Reached only for an id with no case. initialize assigns 0 to 79, and each of those has
          // a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component. It serves the view-model factory and key set, creates fragment and
   * view-model builders, and injects MainActivity.
   */
  private static final class ActivityCImpl extends ActivityComponentBase {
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
      // Each call builds a new InternalFactoryFactory from the key set below and a new
      // ViewModelCBuilder, so repeated factory requests share only the parent components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the view model classes the factory handles. Every value is TRUE and only the keys
     * matter. The key helpers here (NameProvider, Key, Tag, NameResolver) differ from those in
     * ViewModelCImpl.getHiltViewModelMap, so each pair must resolve to the same class name for a
     * listed class to find its provider.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(80).put(DealsHubViewModelNameProvider.className(), Boolean.TRUE).put(RewardsCatalogViewModelNameProvider.className(), Boolean.TRUE).put(TobaccoHubViewModelNameProvider.className(), Boolean.TRUE).put(AgePreferenceViewModelKey.getKey(), Boolean.TRUE).put(FuelGradeViewModelKey.getKey(), Boolean.TRUE).put(HomeScreenViewModelKey.getKey(), Boolean.TRUE).put(InboxViewModelKey.getKey(), Boolean.TRUE).put(LegalViewModelKey.getKey(), Boolean.TRUE).put(MenuViewModelKey.getKey(), Boolean.TRUE).put(PreferenceViewModelKey.getKey(), Boolean.TRUE).put(SecurityViewModelKey.getKey(), Boolean.TRUE).put(CarWashTransactionViewModelTag.tag(), Boolean.TRUE).put(FuelAmountSelectionViewModelTag.tag(), Boolean.TRUE).put(FuelBuyCarWashViewModelTag.tag(), Boolean.TRUE).put(FuelHubViewModelTag.tag(), Boolean.TRUE).put(FuelPaymentSelectionViewModelTag.tag(), Boolean.TRUE).put(FuelPriceLockViewModelTag.tag(), Boolean.TRUE).put(FuelPumpSelectionViewModelTag.tag(), Boolean.TRUE).put(FuelTransactionViewModelTag.tag(), Boolean.TRUE).put(AutoReloadViewModelKeyProvider.getName(), Boolean.TRUE).put(BaseCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(BasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(BarcodeViewModelNameProvider.className(), Boolean.TRUE).put(DashboardSharedViewModelNameProvider.className(), Boolean.TRUE).put(PasscodeViewModelNameProvider.className(), Boolean.TRUE).put(StoreLocatorViewModelNameProvider.className(), Boolean.TRUE).put(AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SENowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SearchProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.ralsator.android.sevennowdelivery.viewmodel.SubCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SubstitutionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(USPSValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(AccountsUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(AuthenticationCountryViewModelNameResolver.resolveName(), Boolean.TRUE).put(BarcodeHubViewModelNameResolver.resolveName(), Boolean.TRUE).put(CountryUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailOtpVerificationViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailPasswordViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(EmailUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(MergeAccountsLookupViewModelNameResolver.resolveName(), Boolean.TRUE).put(MyPhoneNumberUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(NameUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(OtpUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(PhoneNumberUpdateViewModelNameResolver.resolveName(), Boolean.TRUE).put(PhoneOtpVerificationViewModelNameResolver.resolveName(), Boolean.TRUE).put(QuickLinksViewModelNameResolver.resolveName(), Boolean.TRUE).put(ShareLocationUserFrameworkViewModelNameResolver.resolveName(), Boolean.TRUE).put(SplashViewModelNameResolver.resolveName(), Boolean.TRUE).put(TransactionHistoryDetailsViewModelNameResolver.resolveName(), Boolean.TRUE).put(TransactionHistoryFiltersViewModelNameResolver.resolveName(), Boolean.TRUE).put(TransactionHistoryViewModelNameResolver.resolveName(), Boolean.TRUE).put(UserProfileViewModelNameResolver.resolveName(), Boolean.TRUE).put(WelcomeScreenViewModelNameResolver.resolveName(), Boolean.TRUE).put("com.ralsator.android.garretec.viewmodel.PaymentMethodsViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.viewmodel.AddCreditCardViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.viewmodel.EditCreditCardViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.viewmodel.PaymentDetailsViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM", Boolean.TRUE).put("com.ralsator.android.garretec.viewmodel.PaymentWidgetViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.wallet.viewmodel.ManageWalletViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.wallet.viewmodel.LoadWithPaymentMethodViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.wallet.viewmodel.LoadWithGiftCardViewModel", Boolean.TRUE).put("com.ralsator.android.garretec.wallet.viewmodel.ChooseDefaultPaymentViewModel", Boolean.TRUE).build());
    }

    /**
     * A fresh builder per call. The caller must set both the SavedStateHandle and the
     * ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * One builder per fragment, linked to this activity component and its parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity gets eight members. setRewardsAnalyticsManager takes provideUpService(),
     * setMarketingCloudUtil takes provideAppConfigManager(), and setMobileDeviceRepository takes
     * the unscoped MobileDeviceRepository rather than the MobileDeviceRepositoryImpl singleton.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivityMembersInjector.setReviewPromptManager(instance, singletonCImpl.appReviewPromptManagerProvider.get());
      // mainActivityDependency() returns a new MainActivityDependency on each injection, so a
      // recreated activity does not reuse the earlier one.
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

    /**
     * CustomScannerActivity has nothing injected.
     */
    @Override
    public void inject(CustomScannerActivity customScannerActivity) {
    }
  }

  /**
   * Component that outlives an activity's configuration changes. It holds the retained lifecycle
   * and hands out activity builders.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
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
      // DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so every call to
      // getActivityRetainedLifecycle returns the same object.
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

    /**
     * The same switch-on-id scheme as the other components, with a single case.
     */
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

  /**
   * Service component. It keeps only the singleton parent and injects FCMListenerIntentService.
   */
  private static final class ServiceCImpl extends ServiceComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Assigns the service's fields directly instead of through a members injector, so those fields
     * must stay visible to this class. pushRepository gets the unscoped MobileDeviceRepository,
     * and marketingCloudUtil gets a MarketingCloudUtil from provideAppConfigManager().
     */
    @Override
    public void injectFCMListenerIntentService(FCMListenerIntentService instance) {
      instance.pushRepository = singletonCImpl.provideMobileDeviceRepository();
      instance.seDataCache = singletonCImpl.secureObjectCacheProvider.get();
      instance.marketingCloudUtil = singletonCImpl.provideAppConfigManager();
    }

  }

  /**
   * Root component, one per Builder.build(). It holds every module, a DoubleCheck provider for
   * each scoped binding, and private methods for unscoped ones. Its public overrides are accessors
   * for code that pulls objects from the component instead of receiving them by injection.
   */
  private static final class SingletonCImpl extends SingletonComponentBase {
    private final ApplicationContextModule applicationContextModule;

    private final ApiServiceModule apiServiceModule;

    private final DataModule dataModule;

    private final app.di4.DataModule dataModule2;

    private final DatabaseModule databaseModule;

    private final FuelModule fuelModule;

    private final McoModule mcoModule;

    private final NetworkModule networkModule;

    private final DeliveryDataModule deliveryDataModule;

    private final RetrofitServiceFactory retrofitServiceFactory;

    private final SecureStorageModule secureStorageModule;

    private final ServiceProvider serviceProvider;

    private final app.di.factories.ServiceProvider serviceProvider2;

    private final ServicesModule servicesModule;

    private final StorageModule storageModule;

    private final StoreModule storeModule;

    private final TokenModule tokenModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field below holds a lazily built singleton. DoubleCheck creates the value on
     * the first get() and returns that same object afterwards, so the cost of a heavy object such
     * as Retrofit or the database is paid only when something first needs it.
     */
    private Provider<MixpanelAPI> provideMixpanelProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<BarcodeFeedRepositoryImpl> barcodeFeedRepositoryImplProvider;

    private Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

    private Provider<SessionLogoutHelper> sessionLogoutHelperProvider;

    /**
     * The SecureObjectCache, built on the EncryptedPrefs singleton, is among the most widely
     * shared objects here. DAOs, delivery checkers and readers, fragments and many view models all
     * take this one instance.
     */
    private Provider<SecureObjectCache> secureObjectCacheProvider;

    private Provider<UserLoginStatusUtil> userLoginStatusUtilProvider;

    private Provider<AgeVerifyManager> ageVerifyManagerProvider;

    private Provider<AlertDialogManager> alertDialogManagerProvider;

    private Provider<ProfileAnalyticsManager> profileAnalyticsManagerProvider;

    private Provider<DashboardTrackingManager> dashboardTrackingManagerProvider;

    private Provider<EnhancedDeeplinkManager> enhancedDeeplinkManagerProvider;

    private Provider<IMspAlertDialogManager> provideAlertDialogUtilsProvider;

    private Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider;

    private Provider<SCOConfigLocalDataSource> sCOConfigLocalDataSourceProvider;

    private Provider<MCOEventTrackingManager> provideMCOEventTrackingManagerProvider;

    private Provider<CommonAnalyticsManager> commonAnalyticsManagerProvider;

    private Provider<PaymentsRepository> paymentsRepositoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<LoyaltyAnalyticsManager> loyaltyAnalyticsManagerProvider;

    private Provider<SeAnalyticsManager> seAnalyticsManagerProvider;

    private Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;

    private Provider<AppConfigRepositoryImpl> appConfigRepositoryImplProvider;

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

    private Provider<StoreRepository> storeRepositoryProvider;

    private Provider<UserFrameworkRepository> userFrameworkRepositoryProvider;

    private Provider<MergeAccountRepository> mergeAccountRepositoryProvider;

    private Provider<ClientConfig> clientConfigProvider;

    private Provider<MobileDeviceRepositoryImpl> mobileDeviceRepositoryImplProvider;

    /**
     * Two migration singletons sit side by side: provideMigrationUtilProvider holds an
     * IMigrationUtil from StorageModule, and migrationUtilProvider holds a MigrationUtil from its
     * factory. Both are built over the same IOAuthTokenDAO.
     */
    private Provider<IMigrationUtil> provideMigrationUtilProvider;

    private Provider<EncryptedPrefs> provideSecureStorageProvider;

    private Provider<LoyaltyLinker> provideCredentialStoreProvider;

    private Provider<RewardsCatalogCacheImpl> rewardsCatalogCacheImplProvider;

    private Provider<WebSocketRepository> provideWebSocketRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ImageCacheManager> imageCacheManagerProvider;

    private Provider<ModelCache> modelCacheProvider;

    private Provider<PaymentMethodsApi> paymentMethodsApiProvider;

    private Provider<PaymentMethodsListHelper> paymentMethodsListHelperProvider;

    private Provider<PaymentsClient> providePaymentsClientProvider;

    private Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

    private Provider<MigrationUtil> migrationUtilProvider;

    private Provider<TransactionHistoryRestClient> transactionHistoryRestClientProvider;

    /**
     * Holds the SESharedPreferences that the OAuth token DAO and Security2FAUtil are built from.
     */
    private Provider<SESharedPreferences> provide20Provider;

    private Provider<UserFrameworkServices> userFrameworkServicesProvider;

    private Provider<MergeAccountRemoteDataSource> mergeAccountRemoteDataSourceProvider;

    private Provider<IOAuthTokenDAO> provideOAuthTokenDaoProvider;

    private Provider<FuelStoreCacheImpl> fuelStoreCacheImplProvider;

    private Provider<FuelHubCacheImpl> fuelHubCacheImplProvider;

    private Provider<DealsCategoryCacheImpl> dealsCategoryCacheImplProvider;

    private Provider<CarWashCacheImpl> carWashCacheImplProvider;

    private Provider<BasketDAO> providesMCOProductDaoProvider;

    private Provider<ApiClient> provideTokenInterceptorFactoryProvider;

    private Provider<AppConfigCacheImpl> appConfigCacheImplProvider;

    private Provider<RestClient> restClientProvider;

    private Provider<WebSocketDataSource> webSocketDataSourceProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RefreshTokenServiceHolder> provideRefreshTokenServiceHolderProvider;

    private Provider<TransactionHistoryService> transactionHistoryServiceProvider;

    private Provider<ObscuredPreferencesProvider> provideObscuredPreferencesProviderProvider;

    private Provider<AccountUpdateRestClient> accountUpdateRestClientProvider;

    private Provider<SEDataCache> sEDataCacheProvider;

    private Provider<MCODatabase> provideCommonDatabaseProvider;

    private Provider<AccountUpdateService> accountUpdateServiceProvider;

    private Provider<ProgressiveProfile> progressiveProfileProvider;

    /**
     * Stores every module as Builder passed it; Builder has already replaced nulls with defaults.
     * initialize only creates providers, and no object is built until a get() call reads the
     * module fields set above.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, ApiServiceModule apiServiceModuleParam, DataModule dataModuleParam, app.di4.DataModule dataModule2Param, DatabaseModule databaseModuleParam, FuelModule fuelModuleParam, McoModule mcoModuleParam, NetworkModule networkModuleParam, DeliveryDataModule deliveryDataModuleParam, RetrofitServiceFactory retrofitServiceFactoryParam, SecureStorageModule secureStorageModuleParam, ServiceProvider serviceProviderParam, app.di.factories.ServiceProvider serviceProvider2Param, ServicesModule servicesModuleParam, StorageModule storageModuleParam, StoreModule storeModuleParam, TokenModule tokenModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.dataModule = dataModuleParam;
      this.dataModule2 = dataModule2Param;
      this.databaseModule = databaseModuleParam;
      this.fuelModule = fuelModuleParam;
      this.mcoModule = mcoModuleParam;
      this.networkModule = networkModuleParam;
      this.deliveryDataModule = deliveryDataModuleParam;
      this.retrofitServiceFactory = retrofitServiceFactoryParam;
      this.secureStorageModule = secureStorageModuleParam;
      this.serviceProvider = serviceProviderParam;
      this.serviceProvider2 = serviceProvider2Param;
      this.servicesModule = servicesModuleParam;
      this.storageModule = storageModuleParam;
      this.storeModule = storeModuleParam;
      this.tokenModule = tokenModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * The application class has no injected members, so this does nothing.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    /**
     * Casts the FuelMemberPriceApi from provideAccountRestClient to AccountRestClient. The cast
     * holds only if dataModule.provideAccountRestClient returns that type; otherwise a
     * ClassCastException is thrown here.
     */
    @Override
    public AccountRestClient accountRestClient() {
      return (AccountRestClient) provideAccountRestClient();
    }

    /**
     * The accessors from here down return what field injection would give: scoped objects through
     * their provider, unscoped ones through the same private method.
     */
    @Override
    public TokenManager tokenManager() {
      return provideTokenManagerProvider.get();
    }

    @Override
    public TransactionHistoryRestClient transactionHistoryRestClient() {
      return transactionHistoryRestClientProvider.get();
    }

    @Override
    public AppReviewPromptManager appReviewPromptManager() {
      return appReviewPromptManagerProvider.get();
    }

    @Override
    public WebSocketRepository webSocketRepository() {
      return provideWebSocketRepositoryProvider.get();
    }

    @Override
    public MobileDeviceRepository mobileDeviceRepository() {
      return provideMobileDeviceRepository();
    }

    @Override
    public SecureObjectCache secureObjectCache() {
      return secureObjectCacheProvider.get();
    }

    @Override
    public MarketingCloudUtil marketingCloudUtil() {
      return provideAppConfigManager();
    }

    @Override
    public UserServicesApi userServicesApi() {
      return provideUserServicesService();
    }

    /**
     * fuelApi() calls provide22, which asks FuelModule for a FuelApi over the Retrofit singleton
     * on every call.
     */
    @Override
    public FuelApi fuelApi() {
      return provide22();
    }

    @Override
    public StoresService storesService() {
      return provideStoresRemoteDataSource();
    }

    @Override
    public AccountUpdateService accountUpdateService() {
      return accountUpdateServiceProvider.get();
    }

    /**
     * Unscoped: provideContextHelper asks dataModule with the app Context on every call.
     */
    @Override
    public StoreAnalyticsManager storeAnalyticsManager() {
      return provideContextHelper();
    }

    @Override
    public MixpanelAPI getMixpanel() {
      return provideMixpanelProvider.get();
    }

    @Override
    public AccountRepositoryImpl getAccountRepo() {
      return accountRepositoryImplProvider.get();
    }

    /**
     * Returns an ObjectCache from provideSecureDataCache, built on EncryptedPrefs. It is not the
     * SecureObjectCache singleton that secureObjectCache() returns.
     */
    @Override
    public ObjectCache getSEDataCache() {
      return provideSecureDataCache();
    }

    @Override
    public BarcodeFeedRepositoryImpl getBarcodeRepo() {
      return barcodeFeedRepositoryImplProvider.get();
    }

    @Override
    public PaymentMethodsApi getPaymentMethodsApi() {
      return paymentMethodsApiProvider.get();
    }

    /**
     * The private methods from here down serve unscoped bindings. Each calls its module on every
     * use. Where wrapped in checkNotNullFromProvides, a null from the module throws
     * NullPointerException here instead of reaching the consumer.
     */
    private StoreAnalyticsManager provideContextHelper() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideContextHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    private ObjectCache provideSecureDataCache() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideSecureDataCache(provideSecureStorageProvider.get()));
    }

    private MainActivityDependency mainActivityDependency() {
      return new MainActivityDependency();
    }

    /**
     * Requested from serviceProvider with the app Context per call. MainActivity's rewards
     * analytics member and DealsHubViewModel's analytics member both come from here.
     */
    private RewardsAnalyticsManager provideUpService() {
      return Preconditions.checkNotNullFromProvides(serviceProvider.provideUpService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    /**
     * Built per call from the app Context and the AppConfigRepositoryImpl singleton. This is what
     * setNavigator, injectTracker, setMarketingCloudUtil and InboxViewModel receive.
     */
    private MarketingCloudUtil provideAppConfigManager() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideAppConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appConfigRepositoryImplProvider.get()));
    }

    /**
     * Unscoped: MainActivity, the FCM service and mobileDeviceRepository() each get a
     * MobileDeviceRepository assembled from newly requested remote and local sources. The
     * MobileDeviceRepositoryImpl singleton (id 38) is a separate object built from the same two
     * kinds of source.
     */
    private MobileDeviceRepository provideMobileDeviceRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceRepository(provideMobileDeviceRemoteDataSource(), provideMobileDeviceLocalDataSource()));
    }

    /**
     * Returns a new WalletConfigImpl on each call. Fragments, Mixpanel, TokenManager, OkHttp,
     * Retrofit and others therefore each hold their own instance.
     */
    private WalletConfigImpl walletConfigImpl() {
      return new WalletConfigImpl();
    }

    /**
     * Builds a WalletAnalyticsManager from the app Context per call. Nothing caches it.
     */
    private WalletAnalyticsManager walletAnalyticsManager() {
      return new WalletAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The wallet repositories here are rebuilt per call, each on the PaymentMethodsApi singleton.
     * AddCreditCardRepository also needs a Stripe client.
     */
    private ManageWalletRepository manageWalletRepository() {
      return new ManageWalletRepository(paymentMethodsApiProvider.get());
    }

    private EditCreditCardRepository editCreditCardRepository() {
      return new EditCreditCardRepository(paymentMethodsApiProvider.get());
    }

    private AddCreditCardRepository addCreditCardRepository() {
      return new AddCreditCardRepository(paymentMethodsApiProvider.get(), stripe());
    }

    /**
     * Builds a new Stripe client bound to the app Context on each call. Only
     * addCreditCardRepository uses it.
     */
    private Stripe stripe() {
      // the publishable test key of the payment constants (sevenwallet PaymentConstants, training mode)
      return new Stripe(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), "pk_test_yourstripetestkey");
    }

    /**
     * The FuelAnalyticsManager is requested from FuelModule with the app Context on every call.
     * The car wash, hub, price lock and transaction view models and the car wash confirmation
     * sheet each take the result of their own call.
     */
    private FuelAnalyticsManager provide() {
      return FuelModule_ProvideFuelAnalyticsManagerFactory.provide(fuelModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UserServicesCacheImpl provideUserServicesDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesDAO(secureObjectCacheProvider.get()));
    }

    /**
     * Returns an AlertDialogBridge from serviceProvider2. The delivery fragments and
     * ProductDetailsFragment use it.
     */
    private AlertDialogBridge create() {
      return ServiceProvider_ProvideAlertDialogBridgeFactory.create(serviceProvider2);
    }

    private UserDeliveryParameter userDeliveryParameter() {
      return UserDeliveryParameter_Factory.newInstance();
    }

    private DealsTrackingManager provideUpHelper() {
      return Preconditions.checkNotNullFromProvides(serviceProvider.provideUpHelper());
    }

    /**
     * An unscoped counterpart of accountRepositoryImplProvider. Both use the same kinds of local
     * source, remote source and LoyaltyLinker, but this one goes through dataModule and is
     * requested again on each call.
     */
    private AccountRepository provideAccountRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountRepository(provideAccountLocalDataSource(), provideAccountRemoteDataSource(), provideCredentialStoreProvider.get()));
    }

    private DealsFeedRepository provideDealFeedRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDealFeedRepository(provideDealFeedLocalDataSource(), provideDealFeedRemoteDataSource()));
    }

    private BrowseByCategoryRepository provideBrowseByCategoryRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryRepository(provideBrowseByCategoryRemoteDataSource(), provideBrowseByCategoryLocalDataSource()));
    }

    /**
     * Pairs a newly requested remote source with the RewardsCatalogCacheImpl singleton, so only
     * the remote side is rebuilt per call.
     */
    private RewardsDataSource provideRewardCatalogRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardCatalogRepository(provideRewardCatalogRemoteDataSource(), rewardsCatalogCacheImplProvider.get()));
    }

    private MyRewardsRepositoryImpl provideMyRewardsRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsRepository(provideMyRewardsRemoteDataSource(), provideMyRewardsLocalDataSource()));
    }

    private PointStreaksRepository providePointStreakRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePointStreakRepository(providePointStreakLocalDataSource(), providePointStreakRemoteDataSource()));
    }

    private PunchCardListRepository providePunchCardsRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsRepository(providePunchCardsLocalDataSource(), providePunchCardsRemoteDataSource()));
    }

    private RewardCatalogTierRepository provideRewardsCatalogNewRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardsCatalogNewRepository(provideRewardsCatalogNewLocalDataSource(), provideRewardsCatalogNewRemoteDataSource()));
    }

    private SelectedStoreCache provideSelectedStoreRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideSelectedStoreRepository(provideSelectedStoreLocalDataSource()));
    }

    private BrowseTobaccoRepository provideFeedRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideFeedRepository(provideFeedLocalDataSource(), provideFeedRemoteDataSource()));
    }

    private TobaccoHubDataSource provideOffersRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideOffersRepository(provideOffersLocalDataSource(), provideOffersRemoteDataSource()));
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

    /**
     * Recently bought items use the delivery sections remote source, the same kind
     * provideDeliveryDealsRepository uses, together with their own local cache.
     */
    private RecentlyBoughtRepository provideRecentlyBoughtRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRecentlyBoughtRepository(provideRecentlyBoughtLocalDataSource(), provideDeliveryDealsRemoteDataSource()));
    }

    /**
     * provideUserServicesRepository and provideUserServicesRepositoryImpl take the same remote
     * source, local source and Context. They differ in the dataModule method called and the type
     * returned.
     */
    private UserServicesRepository provideUserServicesRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesRepository(provideUserServicesRemoteDataSource(), provideUserServicesLocalDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    /**
     * Wraps the WebSocketRepository singleton, so every FuelWebSocketUtil shares one socket
     * repository.
     */
    private FuelWebSocketUtil provide2() {
      return FuelModule_ProvideFuelWebSocketUtilFactory.provide(fuelModule, provideWebSocketRepositoryProvider.get());
    }

    private FuelEventTrackingManager provide3() {
      return FuelModule_ProvideFuelEventTrackingManagerFactory.provide(fuelModule);
    }

    private UserServicesRepositoryImpl provideUserServicesRepositoryImpl() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesRepositoryImpl(provideUserServicesRemoteDataSource(), provideUserServicesLocalDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    /**
     * The fuel repositories provide4 to provide9 each pair a FuelApi-based service from provide10
     * to provide19 with a singleton cache from app.cache4 where one is used. The FuelModule
     * factories run on every use.
     */
    private FuelStoreRepository provide4() {
      return FuelModule_ProvideFuelStoreRepositoryFactory.provide(fuelModule, provide10(), provide11());
    }

    private FuelHubRepository provide5() {
      return FuelModule_ProvideFuelHubRepositoryFactory.provide(fuelModule, provide12(), provide13());
    }

    private FuelDealsRepository provide6() {
      return FuelModule_ProvideFuelDealsRepositoryFactory.provide(fuelModule, provide14(), provide15());
    }

    private CarWashRepository provide7() {
      return FuelModule_ProvideCarWashRepositoryFactory.provide(fuelModule, provide16(), provide17());
    }

    private FuelPriceLockRepository2 provide8() {
      return FuelModule_ProvideFuelPriceLockRepositoryFactory.provide(fuelModule, provide18());
    }

    private FuelTransactionRepository provide9() {
      return FuelModule_ProvideFuelTransactionRepositoryFactory.provide(fuelModule, provide19());
    }

    /**
     * The mco repositories are built through McoModule factories, with their data sources from the
     * private methods further down.
     */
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

    private SubCategoriesRepository provideSubcategoriesRepository() {
      return StoreModule_ProvideSubcategoriesRepositoryFactory.provideSubcategoriesRepository(storeModule, provideDeliveryServices(), provideSubcategoriesLocalDataSource());
    }

    private BarcodeFeedRepository provideBarcodeFeedRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedRepository(provideBarcodeFeedLocalDataSource(), provideBarcodeFeedRemoteDataSource()));
    }

    private StoresDataSource provideStoresRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideStoresRepository(provideStoresRemoteDataSource(), provideStoresLocalDataSource()));
    }

    /**
     * The ApiService from which every delivery service is made. It is requested from
     * serviceProvider2 with the Retrofit singleton on each call.
     */
    private ApiService create2() {
      return ServiceProvider_ProvideApiServiceFactory.create(serviceProvider2, provideRetrofitProvider.get());
    }

    /**
     * create3 to create13 each return one delivery repository. create14 to create52 are the rest
     * clients, cache stores, services, checkers and readers beneath them.
     */
    private CheckoutRepository create3() {
      return DeliveryDataModule_ProvideCheckoutRepositoryFactory.create(deliveryDataModule, create14(), create15(), secureObjectCacheProvider.get());
    }

    private ConfigRepository2 create4() {
      return DeliveryDataModule_ProvideConfigRepository2Factory.create(deliveryDataModule, create16(), create17());
    }

    private BasketRepository2 create5() {
      return DeliveryDataModule_ProvideBasketRepository2Factory.create(deliveryDataModule, create18(), create19(), secureObjectCacheProvider.get());
    }

    private DeliveryDriverRepository create6() {
      return DeliveryDataModule_ProvideDeliveryDriverRepositoryFactory.create(deliveryDataModule, create20(), create21());
    }

    private OrdersRepository create7() {
      return DeliveryDataModule_ProvideOrdersRepositoryFactory.create(deliveryDataModule, create22(), create23(), secureObjectCacheProvider.get());
    }

    private ProductDetailsRepository create8() {
      return DeliveryDataModule_ProvideProductDetailsRepositoryFactory.create(deliveryDataModule, create24());
    }

    /**
     * The cache store create11 is also passed on its own to SENHomeScreenViewModel. Each call asks
     * DeliveryDataModule again for it and for its ProfilesCacheReader.
     */
    private ProfileRepository create9() {
      return DeliveryDataModule_ProvideProfileRepositoryFactory.create(deliveryDataModule, create25(), create11());
    }

    private HomeScreenRepository create10() {
      return DeliveryDataModule_ProvideHomeScreenRepositoryFactory.create(deliveryDataModule, create26(), create27(), create28());
    }

    private ProfileCacheStore create11() {
      return DeliveryDataModule_ProvideProfileCacheStoreFactory.create(deliveryDataModule, create29());
    }

    private SubCategoriesRepository2 create12() {
      return DeliveryDataModule_ProvideSubCategoriesRepository2Factory.create(deliveryDataModule, create30(), create31());
    }

    private AddressVerificationRepository create13() {
      return DeliveryDataModule_ProvideAddressVerificationRepositoryFactory.create(deliveryDataModule, create32(), create33());
    }

    private FullAccountRepository provideCatalogRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideCatalogRepository(provideCatalogLocalDataSource(), provideCatalogRemoteDataSource()));
    }

    /**
     * The data source methods pair a remote side, built on a Retrofit API from
     * retrofitServiceFactory, with a local side, built on a DAO over the SecureObjectCache
     * singleton.
     */
    private MobileDeviceService provideMobileDeviceRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceRemoteDataSource(provideMobileDeviceRestClient()));
    }

    private MobileDeviceCache provideMobileDeviceLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceLocalDataSource(provideMobileDeviceDAO()));
    }

    private AccountCache provideAccountLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountLocalDataSource(provideAccountDAO()));
    }

    /**
     * The remote account source takes both an AccountApi and the FuelMemberPriceApi, and
     * provideAccountRestClient asks for another AccountApi, so one call reaches
     * retrofitServiceFactory twice.
     */
    private AccountService provideAccountRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountRemoteDataSource(provideAccountService(), provideAccountRestClient()));
    }

    private DealsFeedCache provideDealFeedLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDealFeedLocalDataSource(provideDealFeedDAO()));
    }

    private DealsFeedService provideDealFeedRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDealFeedRemoteDataSource(provideDealFeedService()));
    }

    private BrowseByCategoryDataSource provideBrowseByCategoryRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryRemoteDataSource(provideBrowseByCategoryService()));
    }

    private BrowseByCategoryCacheImpl provideBrowseByCategoryLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryLocalDataSource(provideBrowseByCategoryDAO()));
    }

    private RewardCatalogRemoteDataSource provideRewardCatalogRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardCatalogRemoteDataSource(provideRewardsCatalogService()));
    }

    private MyRewardsDataSource provideMyRewardsRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsRemoteDataSource(provideRewardsCatalogService()));
    }

    private MyRewardsCache provideMyRewardsLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsLocalDataSource(provideMyRewardsDAO()));
    }

    private PointStreaksCache providePointStreakLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePointStreakLocalDataSource(providePointStreakDAO()));
    }

    /**
     * The point streak, punch card, tobacco feed and offers sources all reach a TobaccoApi from
     * provideRewardsService, each through its own call.
     */
    private PointStreaksService providePointStreakRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePointStreakRemoteDataSource(provideRewardsService()));
    }

    private PunchCardListCache providePunchCardsLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsLocalDataSource(providePunchCardsDAO()));
    }

    private PunchCardService providePunchCardsRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsRemoteDataSource(provideRewardsService()));
    }

    private RewardCatalogTierStore provideRewardsCatalogNewLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardsCatalogNewLocalDataSource(provideRewardsCatalogNewDAO()));
    }

    private RewardsCatalogNewService provideRewardsCatalogNewRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardsCatalogNewRemoteDataSource(provideRewardCatalogNewService()));
    }

    private app.rewards.catalog.SelectedStoreCache provideSelectedStoreLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideSelectedStoreLocalDataSource(provideSelectedStoreDAO()));
    }

    private BrowseTobaccoCache provideFeedLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideFeedLocalDataSource(provideFeedDAO()));
    }

    private BrowseTobaccoService provideFeedRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideFeedRemoteDataSource(provideFeedRestClient()));
    }

    private TobaccoHubCache provideOffersLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideOffersLocalDataSource(provideOffersDAO()));
    }

    private TobaccoHubService provideOffersRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideOffersRemoteDataSource(provideOffersRestClient()));
    }

    private PreferencesService providePreferencesRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesRemoteDataSource(providePreferencesRestClient()));
    }

    private PreferencesCache providePreferencesLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesLocalDataSource(providePreferencesDAO()));
    }

    private CachePolicy provideHomeFeedLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedLocalDataSource(provideHomeFeedDAO()));
    }

    private SummaryDataSource provideHomeFeedRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedRemoteDataSource(provideHomeFeedRestClient()));
    }

    private JustForYouCache provideJustForYouLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouLocalDataSource(provideJustForYouDAO()));
    }

    private JustForYouService provideJustForYouRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouRemoteDataSource(provideJustForYouRestClient()));
    }

    private DeliveryDealsCache provideDeliveryDealsLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliveryDealsLocalDataSource(provideDeliveryFeedDAO()));
    }

    private DeliverySectionsService provideDeliveryDealsRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliveryDealsRemoteDataSource(provideDeliverySectionsRestClient()));
    }

    private RecentlyBoughtCache provideRecentlyBoughtLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRecentlyBoughtLocalDataSource(provideRecentlyBoughtDAO()));
    }

    private UserServicesRemoteDataSource provideUserServicesRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesRemoteDataSource(provideUserServicesService()));
    }

    private app.rewards.catalog.UserServicesCacheImpl provideUserServicesLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideUserServicesLocalDataSource(provideUserServicesDAO()));
    }

    /**
     * Every fuel remote service takes provide22, so each one requests a FuelApi through FuelModule
     * over the single Retrofit instance.
     */
    private FuelStoreService provide10() {
      return FuelModule_ProvideFuelStoreServiceFactory.provide(fuelModule, provide22());
    }

    private FuelStoreCache provide11() {
      return FuelModule_ProvidePayForFuelLocalDataSourceFactory.provide(fuelModule, fuelStoreCacheImplProvider.get());
    }

    private FuelHubRemoteSource provide12() {
      return FuelModule_ProvideFuelHubRemoteDataSourceFactory.provide(fuelModule, provide22());
    }

    private FuelHubCache provide13() {
      return FuelModule_ProvideFuelHubLocalDataSourceFactory.provide(fuelModule, fuelHubCacheImplProvider.get());
    }

    private DealsCategoryRemoteSource provide14() {
      return FuelModule_ProvideFuelDealsRemoteDataSourceFactory.provide(fuelModule, provide22());
    }

    private FuelDealsCache provide15() {
      return FuelModule_ProvideFuelDealsLocalDataSourceFactory.provide(fuelModule, dealsCategoryCacheImplProvider.get());
    }

    private CarWashRemoteSource provide16() {
      return FuelModule_ProvideCarWashRemoteDataSourceFactory.provide(fuelModule, provide22());
    }

    private CarWashCache provide17() {
      return FuelModule_ProvideCarWashLocalDataSourceFactory.provide(fuelModule, carWashCacheImplProvider.get());
    }

    private FuelPriceLockService provide18() {
      return FuelModule_ProvideFuelPriceLockServiceFactory.provide(fuelModule, provide22());
    }

    private FuelTransactionService provide19() {
      return FuelModule_ProvideFuelTransactionServiceFactory.provide(fuelModule, provide22());
    }

    /**
     * Combines the BasketDAO singleton from the database with a response DAO over
     * provideSecureDataCache. That response DAO is not the BasketResponseCachedDAO singleton the
     * fragments get.
     */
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

    /**
     * DeliveryServices come from StoreModule over the Retrofit singleton. The subcategories DAO
     * below uses the SEDataCache singleton rather than the SecureObjectCache.
     */
    private DeliveryServices provideDeliveryServices() {
      return StoreModule_ProvideDeliveryServicesFactory.provideDeliveryServices(storeModule, provideRetrofitProvider.get());
    }

    private SubCategoriesLocalDataSource provideSubcategoriesLocalDataSource() {
      return StoreModule_ProvideSubcategoriesLocalDataSourceFactory.provideSubcategoriesLocalDataSource(storeModule, provideSubcategoriesDAO());
    }

    private BarcodeFeedCache provideBarcodeFeedLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedLocalDataSource(provideBarcodeFeedDAO()));
    }

    private BarcodeFeedService provideBarcodeFeedRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedRemoteDataSource(provideBarcodeFeedService()));
    }

    /**
     * The stores remote source gets the ApiClient singleton from
     * provideTokenInterceptorFactoryProvider together with the stores rest client.
     */
    private StoresService provideStoresRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideStoresRemoteDataSource(provideTokenInterceptorFactoryProvider.get(), provideStoresRestClient()));
    }

    private StoresCache provideStoresLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideStoresLocalDataSource(provideStoresDAO()));
    }

    /**
     * Each delivery rest client wraps a service built on create2's ApiService, and each cache
     * store wraps a checker or reader over the SecureObjectCache.
     */
    private CheckoutRestClient create14() {
      return DeliveryDataModule_ProvideCheckoutRestClientFactory.create(deliveryDataModule, create34());
    }

    private CheckoutCacheStore create15() {
      return DeliveryDataModule_ProvideCheckoutCacheStoreFactory.create(deliveryDataModule, create35());
    }

    private ConfigCacheStore create16() {
      return DeliveryDataModule_ProvideConfigCacheStoreFactory.create(deliveryDataModule, create36());
    }

    private ConfigRestClient create17() {
      return DeliveryDataModule_ProvideConfigRestClientFactory.create(deliveryDataModule, create37());
    }

    private BasketRestClient create18() {
      return DeliveryDataModule_ProvideBasketRestClientFactory.create(deliveryDataModule, create38());
    }

    private BasketCacheStore create19() {
      return DeliveryDataModule_ProvideBasketCacheStoreFactory.create(deliveryDataModule, create39());
    }

    private DeliveryDriverRestClient create20() {
      return DeliveryDataModule_ProvideDeliveryDriverRestClientFactory.create(deliveryDataModule, create40());
    }

    private DeliveryDriverCacheStore create21() {
      return DeliveryDataModule_ProvideDeliveryDriverCacheStoreFactory.create(deliveryDataModule, create41());
    }

    private OrdersRestClient create22() {
      return DeliveryDataModule_ProvideOrdersRestClientFactory.create(deliveryDataModule, create42());
    }

    private OrdersCacheStore create23() {
      return DeliveryDataModule_ProvideOrdersCacheStoreFactory.create(deliveryDataModule, create43());
    }

    private ProductRestClient create24() {
      return DeliveryDataModule_ProvideProductRestClientFactory.create(deliveryDataModule, create44());
    }

    private ProfileRestClient create25() {
      return DeliveryDataModule_ProvideProfileRestClientFactory.create(deliveryDataModule, create45());
    }

    private HomePageRestClient create26() {
      return DeliveryDataModule_ProvideHomePageRestClientFactory.create(deliveryDataModule, create46());
    }

    private StoreCacheStore create27() {
      return DeliveryDataModule_ProvideStoreCacheStoreFactory.create(deliveryDataModule, create47());
    }

    private SystemAlertRestClient create28() {
      return DeliveryDataModule_ProvideSystemAlertRestClientFactory.create(deliveryDataModule, create48());
    }

    private ProfilesCacheReader create29() {
      return DeliveryDataModule_ProvideProfilesCacheReaderFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private SubCategoriesRestClient create30() {
      return DeliveryDataModule_ProvideSubCategoriesRestClientFactory.create(deliveryDataModule, create49());
    }

    private SubCategoriesCacheStore create31() {
      return DeliveryDataModule_ProvideSubCategoriesCacheStoreFactory.create(deliveryDataModule, create50());
    }

    private LocationRestClient create32() {
      return DeliveryDataModule_ProvideLocationRestClientFactory.create(deliveryDataModule, create51());
    }

    private PickupCacheStore create33() {
      return DeliveryDataModule_ProvidePickupCacheStoreFactory.create(deliveryDataModule, create52());
    }

    private FullAccountCache provideCatalogLocalDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideCatalogLocalDataSource(provideCatalogDAO()));
    }

    private FullAccountService provideCatalogRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideCatalogRemoteDataSource(provideFullAccountService()));
    }

    /**
     * The SCO config DAO is built on provideSecureDataCache, the ObjectCache over EncryptedPrefs.
     */
    private ISCOConfigDAO provideSCOConfigDAO() {
      return McoModule_ProvideSCOConfigDAOFactory.provideSCOConfigDAO(mcoModule, provideSecureDataCache());
    }

    /**
     * Called only when the AppConfigRepositoryImpl singleton (id 23) is built, so although
     * unscoped it runs once per component in the code shown.
     */
    private AppConfigRepository provideAppConfigRepository() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAppConfigRepository(provideAppConfigRemoteDataSource(), appConfigCacheImplProvider.get()));
    }

    /**
     * Wraps the RestClient singleton. Only the AgeVerifyRepository singleton calls it.
     */
    private AgeVerifyDataSource provideRestDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideRestDataSource(restClientProvider.get()));
    }

    /**
     * Only the CarWashTransactionRepository singleton calls it.
     */
    private CarWashTransactionService provide21() {
      return FuelModule_ProvideCarWashTransactionServiceFactory.provide(fuelModule, provide22());
    }

    /**
     * The busiest factory in the fuel graph. Every fuel service, the InterstitialsFeedsRepository
     * and fuelApi() go through it.
     */
    private FuelApi provide22() {
      return FuelModule_ProvideFuelServicesFactory.provide(fuelModule, provideRetrofitProvider.get());
    }

    private MobileDeviceApi provideMobileDeviceRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceRestClient(provideMobileDeviceService()));
    }

    private MobileDeviceCacheApi provideMobileDeviceDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMobileDeviceDAO(secureObjectCacheProvider.get()));
    }

    private AccountCacheApi provideAccountDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountDAO(secureObjectCacheProvider.get()));
    }

    private AccountApi provideAccountService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideAccountService(provideRetrofitProvider.get()));
    }

    /**
     * Returns the FuelMemberPriceApi built from an AccountApi. accountRestClient() and the account
     * remote source both use it.
     */
    private FuelMemberPriceApi provideAccountRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAccountRestClient(provideAccountService()));
    }

    private DealsFeedCacheApi provideDealFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDealFeedDAO(secureObjectCacheProvider.get()));
    }

    private DealsFeedApi provideDealFeedService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideDealFeedService(provideRetrofitProvider.get()));
    }

    private BrowseByCategoryApi provideBrowseByCategoryService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideBrowseByCategoryService(provideRetrofitProvider.get()));
    }

    private BrowseByCategoryCache provideBrowseByCategoryDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBrowseByCategoryDAO(secureObjectCacheProvider.get()));
    }

    private RewardsApi provideRewardsCatalogService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideRewardsCatalogService(provideRetrofitProvider.get()));
    }

    private MyRewardsCacheApi provideMyRewardsDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideMyRewardsDAO(secureObjectCacheProvider.get()));
    }

    private PointStreaksCacheApi providePointStreakDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePointStreakDAO(secureObjectCacheProvider.get()));
    }

    private TobaccoApi provideRewardsService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideRewardsService(provideRetrofitProvider.get()));
    }

    private PunchCardListCacheApi providePunchCardsDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePunchCardsDAO(secureObjectCacheProvider.get()));
    }

    private RewardCatalogTierCache provideRewardsCatalogNewDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardsCatalogNewDAO(secureObjectCacheProvider.get()));
    }

    private RewardsCatalogItemsApi provideRewardCatalogNewService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideRewardCatalogNewService(provideRetrofitProvider.get()));
    }

    private app.cache2.SelectedStoreCache provideSelectedStoreDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideSelectedStoreDAO(secureObjectCacheProvider.get()));
    }

    private BrowseTobaccoCacheApi provideFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideFeedDAO(secureObjectCacheProvider.get()));
    }

    private BrowseTobaccoApi provideFeedRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideFeedRestClient(provideRewardsService()));
    }

    private app.cache2.TobaccoHubCache provideOffersDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideOffersDAO(secureObjectCacheProvider.get()));
    }

    private TobaccoHubApi provideOffersRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideOffersRestClient(provideRewardsService()));
    }

    private PreferencesApi providePreferencesRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesRestClient(providePreferencesService()));
    }

    private PreferencesCacheApi providePreferencesDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.providePreferencesDAO(secureObjectCacheProvider.get()));
    }

    /**
     * Home feed pieces use dataModule2 for the DAO, the rest client, the local and remote sources
     * and the repository. The service itself comes from apiServiceModule.
     */
    private SeDataCacheAccess provideHomeFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedDAO(secureObjectCacheProvider.get()));
    }

    private HomeFeedRestClient provideHomeFeedRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule2.provideHomeFeedRestClient(provideHomeFeedService()));
    }

    private JustForYouCacheApi provideJustForYouDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouDAO(secureObjectCacheProvider.get()));
    }

    private JustForYouApi provideJustForYouRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideJustForYouRestClient(provideJustForYouService()));
    }

    private DeliveryDealsCacheApi provideDeliveryFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliveryFeedDAO(secureObjectCacheProvider.get()));
    }

    private DeliverySectionsApi provideDeliverySectionsRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideDeliverySectionsRestClient(provideDeliveryOptionsService()));
    }

    private RecentlyBoughtCacheApi provideRecentlyBoughtDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRecentlyBoughtDAO(secureObjectCacheProvider.get()));
    }

    private UserServicesApi provideUserServicesService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideUserServicesService(provideRetrofitProvider.get()));
    }

    /**
     * Built over provideSecureDataCache per call. It feeds only the basket local source.
     */
    private IBasketResponseCachedDAO provideBasketResponseCachedDAO() {
      return McoModule_ProvideBasketResponseCachedDAOFactory.provideBasketResponseCachedDAO(mcoModule, provideSecureDataCache());
    }

    private McoServices provideMcoService() {
      return McoModule_ProvideMcoServiceFactory.provideMcoService(mcoModule, provideRetrofitProvider.get());
    }

    private ITapToAddDAO provideTapToAddDAO() {
      return McoModule_ProvideTapToAddDAOFactory.provideTapToAddDAO(mcoModule, provideSecureDataCache());
    }

    private ISubCategoriesDAO provideSubcategoriesDAO() {
      return StoreModule_ProvideSubcategoriesDAOFactory.provideSubcategoriesDAO(storeModule, sEDataCacheProvider.get());
    }

    private BarcodeFeedCacheApi provideBarcodeFeedDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideBarcodeFeedDAO(secureObjectCacheProvider.get()));
    }

    private BarcodeFeedApi provideBarcodeFeedService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideBarcodeFeedService(provideRetrofitProvider.get()));
    }

    private SENStoresApi provideStoresRestClient() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideStoresRestClient(provideStoresService()));
    }

    private app.cache2.StoresCache provideStoresDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideStoresDAO(secureObjectCacheProvider.get()));
    }

    /**
     * The delivery services from create34 to create51 each take create2, so one request for a
     * delivery repository can reach serviceProvider2 several times.
     */
    private CheckoutService create34() {
      return DeliveryDataModule_ProvideCheckoutServiceFactory.create(deliveryDataModule, create2());
    }

    private CheckoutChecker create35() {
      return DeliveryDataModule_ProvideCheckoutCheckerFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private ConfigCacheReader create36() {
      return DeliveryDataModule_ProvideConfigCacheReaderFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private ConfigService create37() {
      return DeliveryDataModule_ProvideConfigServiceFactory.create(deliveryDataModule, create2());
    }

    private DeliveryCartService create38() {
      return DeliveryDataModule_ProvideDeliveryCartServiceFactory.create(deliveryDataModule, create2());
    }

    private DeliveryCartChecker create39() {
      return DeliveryDataModule_ProvideDeliveryCartCheckerFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private DeliveryDriverService create40() {
      return DeliveryDataModule_ProvideDeliveryDriverServiceFactory.create(deliveryDataModule, create2());
    }

    private DriverChecker create41() {
      return DeliveryDataModule_ProvideDriverCheckerFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private OrdersService create42() {
      return DeliveryDataModule_ProvideOrdersServiceFactory.create(deliveryDataModule, create2());
    }

    private OrdersChecker create43() {
      return DeliveryDataModule_ProvideOrdersCheckerFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private ProductSearchService create44() {
      return DeliveryDataModule_ProvideProductSearchServiceFactory.create(deliveryDataModule, create2());
    }

    private ProfilesService create45() {
      return DeliveryDataModule_ProvideProfilesServiceFactory.create(deliveryDataModule, create2());
    }

    private HomePageService create46() {
      return DeliveryDataModule_ProvideHomePageServiceFactory.create(deliveryDataModule, create2());
    }

    private HomePageCacheReader create47() {
      return DeliveryDataModule_ProvideHomePageCacheReaderFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private SystemAlertService create48() {
      return DeliveryDataModule_ProvideSystemAlertServiceFactory.create(deliveryDataModule, create2());
    }

    private CategoriesService create49() {
      return DeliveryDataModule_ProvideCategoriesServiceFactory.create(deliveryDataModule, create2());
    }

    private SubCategoriesCacheReader create50() {
      return DeliveryDataModule_ProvideSubCategoriesCacheReaderFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private DeliveryService create51() {
      return DeliveryDataModule_ProvideDeliveryServiceFactory.create(deliveryDataModule, create2());
    }

    private PickupStoreChecker create52() {
      return DeliveryDataModule_ProvidePickupStoreCheckerFactory.create(deliveryDataModule, secureObjectCacheProvider.get());
    }

    private FullAccountCacheApi provideCatalogDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideCatalogDAO(secureObjectCacheProvider.get()));
    }

    private FullAccountApi provideFullAccountService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideFullAccountService(provideRetrofitProvider.get()));
    }

    private AppConfigDataSource provideAppConfigRemoteDataSource() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAppConfigRemoteDataSource(provideAppConfigService()));
    }

    /**
     * Only the RewardsCatalogCacheImpl singleton calls this.
     */
    private RewardsCatalogCacheApi provideRewardCatalogDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideRewardCatalogDAO(secureObjectCacheProvider.get()));
    }

    private DeviceApi provideMobileDeviceService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideMobileDeviceService(provideRetrofitProvider.get()));
    }

    private app.api.PreferencesApi providePreferencesService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.providePreferencesService(provideRetrofitProvider.get()));
    }

    private HomeFeedApi provideHomeFeedService() {
      return Preconditions.checkNotNullFromProvides(apiServiceModule.provideHomeFeedService(provideRetrofitProvider.get()));
    }

    private app.api.JustForYouApi provideJustForYouService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideJustForYouService(provideRetrofitProvider.get()));
    }

    private PersonalizedContentApi provideDeliveryOptionsService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideDeliveryOptionsService(provideRetrofitProvider.get()));
    }

    private StoreLocationApi provideStoresService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideStoresService(provideRetrofitProvider.get()));
    }

    private AppConfigApi provideAppConfigService() {
      return Preconditions.checkNotNullFromProvides(retrofitServiceFactory.provideAppConfigService(provideRetrofitProvider.get()));
    }

    /**
     * Only the AppConfigCacheImpl singleton calls this.
     */
    private AppConfigCacheApi provideAppConfigDAO() {
      return Preconditions.checkNotNullFromProvides(dataModule.provideAppConfigDAO(secureObjectCacheProvider.get()));
    }

    /**
     * Only the RestClient singleton calls this.
     */
    private AgeVerificationApi provideAgeVerifyService() {
      return Preconditions.checkNotNullFromProvides(apiServiceModule.provideAgeVerifyService(provideRetrofitProvider.get()));
    }

    /**
     * Creates one DoubleCheck-wrapped SwitchingProvider per scoped binding, with ids 0 to 76.
     * Nothing is built here. Each id must equal the case that builds the field's type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideMixpanelProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(singletonCImpl, 0));
      this.accountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonCImpl, 1));
      this.barcodeFeedRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeFeedRepositoryImpl>(singletonCImpl, 2));
      this.appReviewPromptManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppReviewPromptManager>(singletonCImpl, 3));
      this.sessionLogoutHelperProvider = DoubleCheck.provider(new SwitchingProvider<SessionLogoutHelper>(singletonCImpl, 4));
      // SecureObjectCache has id 5 but depends on EncryptedPrefs at id 40. Because every provider
      // is lazy, dependencies are resolved in whatever order get() calls reach them, regardless of
      // id order.
      this.secureObjectCacheProvider = DoubleCheck.provider(new SwitchingProvider<SecureObjectCache>(singletonCImpl, 5));
      this.userLoginStatusUtilProvider = DoubleCheck.provider(new SwitchingProvider<UserLoginStatusUtil>(singletonCImpl, 6));
      this.ageVerifyManagerProvider = DoubleCheck.provider(new SwitchingProvider<AgeVerifyManager>(singletonCImpl, 7));
      this.alertDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlertDialogManager>(singletonCImpl, 8));
      this.profileAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProfileAnalyticsManager>(singletonCImpl, 9));
      this.dashboardTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<DashboardTrackingManager>(singletonCImpl, 10));
      this.enhancedDeeplinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<EnhancedDeeplinkManager>(singletonCImpl, 11));
      this.provideAlertDialogUtilsProvider = DoubleCheck.provider(new SwitchingProvider<IMspAlertDialogManager>(singletonCImpl, 12));
      this.basketResponseCachedDAOProvider = DoubleCheck.provider(new SwitchingProvider<BasketResponseCachedDAO>(singletonCImpl, 13));
      this.sCOConfigLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SCOConfigLocalDataSource>(singletonCImpl, 14));
      this.provideMCOEventTrackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<MCOEventTrackingManager>(singletonCImpl, 15));
      this.commonAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<CommonAnalyticsManager>(singletonCImpl, 16));
      this.paymentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsRepository>(singletonCImpl, 17));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 18));
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 19));
      this.loyaltyAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyAnalyticsManager>(singletonCImpl, 20));
      this.seAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SeAnalyticsManager>(singletonCImpl, 21));
      this.transactionHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TransactionHistoryRepository>(singletonCImpl, 22));
      this.appConfigRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepositoryImpl>(singletonCImpl, 23));
      this.fullAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FullAccountRepositoryImpl>(singletonCImpl, 24));
      this.ageVerifyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AgeVerifyRepository>(singletonCImpl, 25));
      this.provideSecurity2FAUtilProvider = DoubleCheck.provider(new SwitchingProvider<Security2FAUtil>(singletonCImpl, 26));
      this.carWashTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CarWashTransactionRepository>(singletonCImpl, 27));
      this.justForYouRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<JustForYouRepositoryImpl>(singletonCImpl, 28));
      this.interstitialsFeedsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InterstitialsFeedsRepository>(singletonCImpl, 29));
      this.provideSecureStorageHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 30));
      this.autoReloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutoReloadRepository>(singletonCImpl, 31));
      this.provideMCOAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<MCOAnalyticsManager>(singletonCImpl, 32));
      this.provideBarcodeCaptureManagerProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeCaptureManager>(singletonCImpl, 33));
      this.storeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreRepository>(singletonCImpl, 34));
      this.userFrameworkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserFrameworkRepository>(singletonCImpl, 35));
      this.mergeAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MergeAccountRepository>(singletonCImpl, 36));
      this.clientConfigProvider = DoubleCheck.provider(new SwitchingProvider<ClientConfig>(singletonCImpl, 37));
      this.mobileDeviceRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MobileDeviceRepositoryImpl>(singletonCImpl, 38));
      this.provideMigrationUtilProvider = DoubleCheck.provider(new SwitchingProvider<IMigrationUtil>(singletonCImpl, 39));
      this.provideSecureStorageProvider = DoubleCheck.provider(new SwitchingProvider<EncryptedPrefs>(singletonCImpl, 40));
      this.provideCredentialStoreProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyLinker>(singletonCImpl, 41));
      this.rewardsCatalogCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<RewardsCatalogCacheImpl>(singletonCImpl, 42));
      this.provideWebSocketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketRepository>(singletonCImpl, 43));
      // On first use, Retrofit (id 44) pulls in the Gson, RxJava2, OkHttp and refresh holder
      // singletons at ids 63 to 66. OkHttp in turn needs TokenManager.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 44));
      this.imageCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<ImageCacheManager>(singletonCImpl, 45));
      this.modelCacheProvider = DoubleCheck.provider(new SwitchingProvider<ModelCache>(singletonCImpl, 46));
      this.paymentMethodsApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodsApi>(singletonCImpl, 47));
      this.migrationUtilProvider = DoubleCheck.provider(new SwitchingProvider<MigrationUtil>(singletonCImpl, 48));
      this.transactionHistoryRestClientProvider = DoubleCheck.provider(new SwitchingProvider<TransactionHistoryRestClient>(singletonCImpl, 49));
      this.provide20Provider = DoubleCheck.provider(new SwitchingProvider<SESharedPreferences>(singletonCImpl, 50));
      this.userFrameworkServicesProvider = DoubleCheck.provider(new SwitchingProvider<UserFrameworkServices>(singletonCImpl, 51));
      this.mergeAccountRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MergeAccountRemoteDataSource>(singletonCImpl, 52));
      this.provideOAuthTokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<IOAuthTokenDAO>(singletonCImpl, 53));
      this.fuelStoreCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<FuelStoreCacheImpl>(singletonCImpl, 54));
      this.fuelHubCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<FuelHubCacheImpl>(singletonCImpl, 55));
      this.dealsCategoryCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<DealsCategoryCacheImpl>(singletonCImpl, 56));
      this.carWashCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<CarWashCacheImpl>(singletonCImpl, 57));
      this.providesMCOProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<BasketDAO>(singletonCImpl, 58));
      this.provideTokenInterceptorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 59));
      this.appConfigCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigCacheImpl>(singletonCImpl, 60));
      this.restClientProvider = DoubleCheck.provider(new SwitchingProvider<RestClient>(singletonCImpl, 61));
      this.webSocketDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketDataSource>(singletonCImpl, 62));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 63));
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RxJava2CallAdapterFactory>(singletonCImpl, 64));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 65));
      this.provideRefreshTokenServiceHolderProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenServiceHolder>(singletonCImpl, 66));
      this.transactionHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionHistoryService>(singletonCImpl, 67));
      this.provideObscuredPreferencesProviderProvider = DoubleCheck.provider(new SwitchingProvider<ObscuredPreferencesProvider>(singletonCImpl, 68));
      this.accountUpdateRestClientProvider = DoubleCheck.provider(new SwitchingProvider<AccountUpdateRestClient>(singletonCImpl, 69));
      this.sEDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<SEDataCache>(singletonCImpl, 70));
      this.provideCommonDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MCODatabase>(singletonCImpl, 71));
      this.accountUpdateServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountUpdateService>(singletonCImpl, 72));
      this.progressiveProfileProvider = DoubleCheck.provider(new SwitchingProvider<ProgressiveProfile>(singletonCImpl, 73));
      this.paymentMethodsListHelperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodsListHelper>(singletonCImpl, 74));
      this.providePaymentsClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsClient>(singletonCImpl, 75));
      this.paymentMethodsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodsRepository>(singletonCImpl, 76));
    }

    /**
     * No module contributes to this set, so the default behaviour of the fragment getContext fix
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A fresh retained-component builder per call. Every retained component it builds shares this
     * singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class builds every scoped binding, with its id choosing the branch. The DoubleCheck
     * around each instance makes a branch run at most once per SingletonCImpl, even with
     * concurrent first calls.
     */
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
        // Each case reads singletonCImpl's fields and methods only when called, which is why all
        // providers can exist before any of their dependencies do.
        switch (id) {
          case 0: // com.mixpanel.android.mpmetrics.MixpanelAPI
          // Mixpanel is built from the app Context and a new WalletConfigImpl.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.servicesModule.provideMixpanel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.walletConfigImpl()));

          case 1: // app.repository.AccountRepositoryImpl
          // This singleton repository is separate from the one provideAccountRepository builds per
          // call from the same kinds of input.
          return (T) new AccountRepositoryImpl(singletonCImpl.provideAccountLocalDataSource(), singletonCImpl.provideAccountRemoteDataSource(), singletonCImpl.provideCredentialStoreProvider.get());

          case 2: // app.repository.BarcodeFeedRepositoryImpl
          return (T) new BarcodeFeedRepositoryImpl(singletonCImpl.provideBarcodeFeedLocalDataSource(), singletonCImpl.provideBarcodeFeedRemoteDataSource());

          case 3: // com.ralsator.android.secommon.managers.AppReviewPromptManager
          return (T) AppReviewPromptManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.secureObjectCacheProvider.get());

          case 4: // app.session.SessionLogoutHelper
          // The logout helper holds the TokenManager, SecureObjectCache and ImageCacheManager
          // singletons, the same instances the rest of the graph uses.
          return (T) new SessionLogoutHelper(singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.secureObjectCacheProvider.get(), singletonCImpl.imageCacheManagerProvider.get());

          case 5: // cache2.SecureObjectCache
          // Built on EncryptedPrefs (id 40), so the first request for it builds that singleton
          // first.
          return (T) new SecureObjectCache(singletonCImpl.provideSecureStorageProvider.get());

          case 6: // com.ralsator.android.secommon.util.UserLoginStatusUtil
          return (T) UserLoginStatusUtil_Factory.newInstance();

          case 7: // com.ralsator.android.secommon.managers.AgeVerifyManager
          return (T) AgeVerifyManager_Factory.newInstance(singletonCImpl.walletConfigImpl());

          case 8: // com.ralsator.android.secommon.managers.AlertDialogManager
          return (T) new AlertDialogManager();

          case 9: // tracking.ProfileAnalyticsManager
          return (T) new ProfileAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // tracking.DashboardTrackingManager
          return (T) new DashboardTrackingManager();

          case 11: // com.ralsator.android.secommon.managers.EnhancedDeeplinkManager
          return (T) EnhancedDeeplinkManager_Factory.newInstance(singletonCImpl.modelCacheProvider.get());

          case 12: // com.ralsator.android.mco.manager.IMspAlertDialogManager
          return (T) McoModule_ProvideAlertDialogUtilsFactory.provideAlertDialogUtils(singletonCImpl.mcoModule);

          case 13: // com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
          return (T) BasketResponseCachedDAO_Factory.newInstance(singletonCImpl.provideSecureDataCache());

          case 14: // com.ralsator.android.mco.repository.local.SCOConfigLocalDataSource
          return (T) SCOConfigLocalDataSource_Factory.newInstance(singletonCImpl.provideSCOConfigDAO());

          case 15: // com.ralsator.android.mco.manager.MCOEventTrackingManager
          return (T) McoModule_ProvideMCOEventTrackingManagerFactory.provideMCOEventTrackingManager(singletonCImpl.mcoModule);

          case 16: // com.ralsator.android.secommon.managers.CommonAnalyticsManager
          return (T) CommonAnalyticsManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // app.payments.PaymentsRepository
          return (T) new PaymentsRepository(singletonCImpl.paymentMethodsApiProvider.get(), singletonCImpl.provideSecureStorageProvider.get());

          case 18: // navigation.Navigator
          return (T) new Navigator();

          case 19: // auth.TokenManager
          // TokenManager needs EncryptedPrefs and the MigrationUtil at id 48. That needs the OAuth
          // token DAO, which needs SESharedPreferences, which needs the
          // ObscuredPreferencesProvider. The first use walks that whole chain.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.tokenModule.provideTokenManager(singletonCImpl.walletConfigImpl(), singletonCImpl.provideSecureStorageProvider.get(), singletonCImpl.migrationUtilProvider.get()));

          case 20: // app.session.LoyaltyAnalyticsManager
          return (T) new LoyaltyAnalyticsManager();

          case 21: // app.session.SeAnalyticsManager
          return (T) new SeAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // account.data.TransactionHistoryRepository
          return (T) new TransactionHistoryRepository(singletonCImpl.transactionHistoryRestClientProvider.get());

          case 23: // app.repository.AppConfigRepositoryImpl
          return (T) new AppConfigRepositoryImpl(singletonCImpl.provideAppConfigRepository());

          case 24: // app.repository.FullAccountRepositoryImpl
          return (T) new FullAccountRepositoryImpl(singletonCImpl.provideCatalogLocalDataSource(), singletonCImpl.provideCatalogRemoteDataSource());

          case 25: // dashboard.AgeVerifyRepository
          // AgeVerifyRepository reaches Retrofit through provideRestDataSource, the RestClient
          // singleton and provideAgeVerifyService.
          return (T) new AgeVerifyRepository(singletonCImpl.provideRestDataSource());

          case 26: // com.ralsator.android.core.utils.legacy.Security2FAUtil
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideSecurity2FAUtil(singletonCImpl.provide20Provider.get()));

          case 27: // fuel.repository.CarWashTransactionRepository
          return (T) new CarWashTransactionRepository(singletonCImpl.provide21());

          case 28: // app.repository.JustForYouRepositoryImpl
          return (T) new JustForYouRepositoryImpl(singletonCImpl.provideJustForYouLocalDataSource(), singletonCImpl.provideJustForYouRemoteDataSource());

          case 29: // fuel.repository.InterstitialsFeedsRepository
          return (T) new InterstitialsFeedsRepository(singletonCImpl.provide22());

          case 30: // prefs.AppPreferences
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.secureStorageModule.provideSecureStorageHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 31: // app.payments.repo.AutoReloadRepository
          return (T) new AutoReloadRepository(singletonCImpl.paymentMethodsApiProvider.get());

          case 32: // com.ralsator.android.mco.manager.MCOAnalyticsManager
          return (T) McoModule_ProvideMCOAnalyticsManagerFactory.provideMCOAnalyticsManager(singletonCImpl.mcoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // com.ralsator.android.mco.manager.BarcodeCaptureManager
          return (T) McoModule_ProvideBarcodeCaptureManagerFactory.provideBarcodeCaptureManager(singletonCImpl.mcoModule, singletonCImpl.walletConfigImpl());

          case 34: // app.repository3.StoreRepository
          // StoreRepository uses create32 and create33, the location rest client and pickup cache
          // store that create13 also requests for AddressVerificationRepository, each through its
          // own call.
          return (T) new StoreRepository(singletonCImpl.create32(), singletonCImpl.create33());

          case 35: // account.data.UserFrameworkRepository
          return (T) new UserFrameworkRepository(singletonCImpl.userFrameworkServicesProvider.get());

          case 36: // account.data.MergeAccountRepository
          return (T) new MergeAccountRepository(singletonCImpl.mergeAccountRemoteDataSourceProvider.get());

          case 37: // config.ClientConfig
          return (T) new ClientConfig();

          case 38: // app.repository.MobileDeviceRepositoryImpl
          return (T) new MobileDeviceRepositoryImpl(singletonCImpl.provideMobileDeviceRemoteDataSource(), singletonCImpl.provideMobileDeviceLocalDataSource());

          case 39: // com.ralsator.android.core.utils.legacy.IMigrationUtil
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideMigrationUtil(singletonCImpl.provideOAuthTokenDaoProvider.get()));

          case 40: // prefs.EncryptedPrefs
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.secureStorageModule.provideSecureStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 41: // app.loyalty.LoyaltyLinker
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.servicesModule.provideCredentialStore(singletonCImpl.provideSecureStorageProvider.get()));

          case 42: // app.rewards.catalog.RewardsCatalogCacheImpl
          return (T) new RewardsCatalogCacheImpl(singletonCImpl.provideRewardCatalogDAO());

          case 43: // app.socket.WebSocketRepository
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.servicesModule.provideWebSocketRepository(singletonCImpl.webSocketDataSourceProvider.get()));

          case 44: // retrofit2.Retrofit
          // Retrofit gets a new WalletConfigImpl and the refresh holder. OkHttp at id 65 shares
          // that holder and TokenManager.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideRetrofit(singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideRxJava2CallAdapterFactoryProvider.get(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.walletConfigImpl(), singletonCImpl.provideRefreshTokenServiceHolderProvider.get()));

          case 45: // com.ralsator.android.secommon.managers.ImageCacheManager
          return (T) new ImageCacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // app.cache.generic.ModelCache
          return (T) new ModelCache(singletonCImpl.provideSecureDataCache());

          case 47: // app.payments2.PaymentMethodsApi
          // PaymentMethodsApi is created with Retrofit.create directly, without a module method.
          // UserFrameworkServices, TransactionHistoryService and AccountUpdateService below are
          // made the same way.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(PaymentMethodsApi.class));

          case 48: // com.ralsator.android.core.utils.legacy.MigrationUtil
          return (T) MigrationUtil_Factory.newInstance(singletonCImpl.provideOAuthTokenDaoProvider.get());

          case 49: // restclients.TransactionHistoryRestClient
          return (T) new TransactionHistoryRestClient(singletonCImpl.transactionHistoryServiceProvider.get());

          case 50: // com.ralsator.android.core.utils.legacy.SESharedPreferences
          // SESharedPreferences wraps the ObscuredPreferencesProvider at id 68, which is built
          // from the Application.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provide(singletonCImpl.provideObscuredPreferencesProviderProvider.get()));

          case 51: // services.UserFrameworkServices
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(UserFrameworkServices.class));

          case 52: // datasource.MergeAccountRemoteDataSource
          return (T) new MergeAccountRemoteDataSource(singletonCImpl.accountUpdateRestClientProvider.get());

          case 53: // com.ralsator.android.core.utils.legacy.IOAuthTokenDAO
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideOAuthTokenDao(singletonCImpl.provide20Provider.get()));

          case 54: // app.cache4.FuelStoreCacheImpl
          return (T) new FuelStoreCacheImpl(singletonCImpl.provideSecureDataCache());

          case 55: // app.cache4.FuelHubCacheImpl
          return (T) new FuelHubCacheImpl(singletonCImpl.provideSecureDataCache());

          case 56: // app.cache4.DealsCategoryCacheImpl
          return (T) new DealsCategoryCacheImpl(singletonCImpl.provideSecureDataCache());

          case 57: // app.cache4.CarWashCacheImpl
          return (T) new CarWashCacheImpl(singletonCImpl.provideSecureDataCache());

          case 58: // com.ralsator.android.mco.database.dao.BasketDAO
          return (T) DatabaseModule_ProvidesMCOProductDaoFactory.providesMCOProductDao(singletonCImpl.databaseModule, singletonCImpl.provideCommonDatabaseProvider.get());

          case 59: // app.network2.ApiClient
          // The ApiClient shares TokenManager and the refresh holder with OkHttp and
          // WebSocketDataSource.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideTokenInterceptorFactory(singletonCImpl.walletConfigImpl(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideRefreshTokenServiceHolderProvider.get()));

          case 60: // app.rewards.catalog.AppConfigCacheImpl
          return (T) new AppConfigCacheImpl(singletonCImpl.provideAppConfigDAO());

          case 61: // api.RestClient
          return (T) new RestClient(singletonCImpl.provideAgeVerifyService());

          case 62: // app.socket.WebSocketDataSource
          return (T) new WebSocketDataSource(singletonCImpl.walletConfigImpl(), singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideRefreshTokenServiceHolderProvider.get());

          case 63: // retrofit2.converter.gson.GsonConverterFactory
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideGsonConverterFactory());

          case 64: // retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideRxJava2CallAdapterFactory());

          case 65: // okhttp3.OkHttpClient
          // walletConfigImpl() is called twice, so the two parameter slots receive two different
          // WalletConfigImpl objects.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.networkModule.provideOkHttpClient(singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.walletConfigImpl(), singletonCImpl.provideRefreshTokenServiceHolderProvider.get(), singletonCImpl.walletConfigImpl()));

          case 66: // auth3.RefreshTokenServiceHolder
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.tokenModule.provideRefreshTokenServiceHolder());

          case 67: // services.TransactionHistoryService
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(TransactionHistoryService.class));

          case 68: // com.ralsator.android.core.utils.legacy.ObscuredPreferencesProvider
          // The only binding here that uses provideApplication rather than provideContext.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.storageModule.provideObscuredPreferencesProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));

          case 69: // restclients.AccountUpdateRestClient
          return (T) new AccountUpdateRestClient(singletonCImpl.accountUpdateServiceProvider.get());

          case 70: // com.ralsator.android.secommon.util.SEDataCache
          return (T) SEDataCache_Factory.newInstance(singletonCImpl.provideSecureStorageProvider.get());

          case 71: // com.ralsator.android.mco.database.MCODatabase
          // The database is created once from the app Context. BasketDAO (id 58) is read from it.
          return (T) DatabaseModule_ProvideCommonDatabaseFactory.provideCommonDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 72: // services.AccountUpdateService
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.provideRetrofitProvider.get().create(AccountUpdateService.class));

          case 73: // com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile
          // The factory takes no arguments. Scoping it here is what gives the sign-up screens one
          // shared ProgressiveProfile.
          return (T) ProgressiveProfile_Factory.newInstance();

          case 74: // com.ralsator.android.garretec.utils.PaymentMethodsListHelper
          return (T) new PaymentMethodsListHelper();

          case 75: // com.google.android.gms.wallet.PaymentsClient
          return (T) Wallet.getPaymentsClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build());

          case 76: // app.payments.repo.PaymentMethodsRepository
          // Ties together the API, list helper and PaymentsClient singletons. The view models that
          // take this repository also take the same list helper.
          return (T) new PaymentMethodsRepository(singletonCImpl.paymentMethodsApiProvider.get(), singletonCImpl.paymentMethodsListHelperProvider.get(), singletonCImpl.providePaymentsClientProvider.get());

          // Reached only for an id with no case. initialize assigns 0 to 76, and each of those has
          // a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
