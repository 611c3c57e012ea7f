/*
 * Builds the data layer as a set of factory functions, each returning a new object made only from
 * the arguments the caller passes in. Most features follow the same chain. A DAO wraps the
 * SecureObjectCache, and a local data source wraps that DAO. A remote data source wraps an API
 * service, either directly or through a rest client that wraps one. A repository then joins one
 * local source and one remote source. No function here calls another, so a caller must build each
 * chain from the bottom up, passing earlier results in as later arguments. The class holds no
 * fields, so repeated calls return separate objects.
 */
package app.di2

import app.analytics.StoreAnalyticsManager
import android.content.Context
import cache2.ObjectCache
import cache2.SecureObjectCache
import app.cache2.AccountCacheApi as AccountDAO
import app.cache2.AccountCache as AccountDAOImpl
import app.cache2.AppConfigCacheApi as AppConfigDAO
import app.cache2.AppConfigCache as AppConfigDAOImpl
import app.cache2.BarcodeFeedCacheApi as BarcodeFeedDAO
import app.cache2.BarcodeFeedCache as BarcodeFeedDAOImpl
import app.cache2.BrowseByCategoryCache as BrowseByCategoryDAO
import app.cache2.FullAccountCacheApi as CatalogDAO
import app.cache2.FullAccountCache as CatalogDAOImpl
import app.cache2.DealsFeedCacheApi as DealFeedDAO
import app.cache2.DealsFeedCache as DealFeedDAOImpl
import app.cache2.DeliveryDealsCacheApi as DeliveryFeedDAO
import app.cache2.DeliveryDealsCache as DeliveryFeedDAOImpl
import app.cache2.BrowseTobaccoCacheApi as FeedDAO
import app.cache2.BrowseTobaccoCache as FeedDAOImpl
import app.cache2.JustForYouCacheApi as JustForYouDAO
import app.cache2.JustForYouCache as JustForYouDAOImpl
import app.cache2.MobileDeviceCacheApi as MobileDeviceDAO
import app.cache2.MobileDeviceCache as MobileDeviceDAOImpl
import app.cache2.MyRewardsCacheApi as MyRewardsDAO
import app.cache2.MyRewardsCache as MyRewardsDAOImpl
import app.cache2.TobaccoHubCache as OffersDAO
import app.cache2.TobaccoHubCacheImpl as OffersDAOImpl
import app.cache2.PointStreaksCacheApi as PointStreakDAO
import app.cache2.PointStreaksCache as PointStreakDAOImpl
import app.cache2.PreferencesCacheApi as PreferencesDAO
import app.cache2.PreferencesCache as PreferencesDAOImpl
import app.cache2.PunchCardListCacheApi as PunchCardsDAO
import app.cache2.PunchCardListCache as PunchCardsDAOImpl
import app.cache2.RecentlyBoughtCacheApi as RecentlyBoughtDAO
import app.cache2.RecentlyBoughtCache as RecentlyBoughtDAOImpl
import app.cache2.RewardsCatalogCacheApi as RewardCatalogDAO
import app.cache2.RewardsCatalogCache as RewardCatalogDAOImpl
import app.cache2.RewardCatalogTierCache as RewardsCatalogNewDAO
import app.cache2.RewardCatalogTierCacheImpl as RewardsCatalogNewDAOImpl
import app.cache2.SelectedStoreCache as SelectedStoreDAO
import app.cache2.SelectedStoreCacheImpl as SelectedStoreDAOImpl
import app.cache2.StoresCache as StoresDAO
import app.cache2.StoresCacheImpl as StoresDAOImpl
import app.cache2.UserServicesCacheImpl as UserServicesDAO
import app.network2.ApiClient as SEGraphQLClient
import app.rewards.catalog.AccountCache as AccountLocalDataSource
import app.rewards.catalog.AccountCacheImpl as AccountLocalDataSourceImpl
import app.rewards.catalog.AppConfigCache as AppConfigLocalDataSource
import app.rewards.catalog.BarcodeFeedCache as BarcodeFeedLocalDataSource
import app.rewards.catalog.BarcodeFeedCacheImpl as BarcodeFeedLocalDataSourceImpl
import app.rewards.catalog.BrowseByCategoryCacheImpl as BrowseByCategoryLocalDataSource
import app.rewards.catalog.FullAccountCache as CatalogLocalDataSource
import app.rewards.catalog.FullAccountCacheImpl as CatalogLocalDataSourceImpl
import app.rewards.catalog.DealsFeedCache as DealFeedLocalDataSource
import app.rewards.catalog.DealsFeedCacheImpl as DealFeedLocalDataSourceImpl
import app.rewards.catalog.DeliveryDealsCache as DeliveryDealsLocalDataSource
import app.rewards.catalog.DeliveryDealsCacheImpl as DeliveryDealsLocalDataSourceImpl
import app.rewards.catalog.BrowseTobaccoCache as FeedLocalDataSource
import app.rewards.catalog.BrowseTobaccoCacheImpl as FeedLocalDataSourceImpl
import app.rewards.catalog.JustForYouCache as JustForYouLocalDataSource
import app.rewards.catalog.JustForYouCacheImpl as JustForYouLocalDataSourceImpl
import app.rewards.catalog.MobileDeviceCache as MobileDeviceLocalDataSource
import app.rewards.catalog.MobileDeviceCacheImpl as MobileDeviceLocalDataSourceImpl
import app.rewards.catalog.MyRewardsCache as MyRewardsLocalDataSource
import app.rewards.catalog.MyRewardsCacheImpl as MyRewardsLocalDataSourceImpl
import app.rewards.catalog.TobaccoHubCache as OffersLocalDataSource
import app.rewards.catalog.TobaccoHubCacheImpl as OffersLocalDataSourceImpl
import app.rewards.catalog.PointStreaksCache as PointStreakLocalDataSource
import app.rewards.catalog.PointStreaksCacheImpl as PointStreakLocalDataSourceImpl
import app.rewards.catalog.PreferencesCache as PreferencesLocalDataSource
import app.rewards.catalog.PreferencesCacheImpl as PreferencesLocalDataSourceImpl
import app.rewards.catalog.PunchCardListCache as PunchCardsLocalDataSource
import app.rewards.catalog.PunchCardListCacheImpl as PunchCardsLocalDataSourceImpl
import app.rewards.catalog.RecentlyBoughtCache as RecentlyBoughtLocalDataSource
import app.rewards.catalog.RecentlyBoughtCacheImpl as RecentlyBoughtLocalDataSourceImpl
import app.rewards.catalog.RewardsCatalogStore as RewardCatalogLocalDataSource
import app.rewards.catalog.RewardCatalogTierStore as RewardsCatalogNewLocalDataSource
import app.rewards.catalog.RewardCatalogTierCacheImpl as RewardsCatalogNewLocalDataSourceImpl
import app.rewards.catalog.SelectedStoreCache as SelectedStoreLocalDataSource
import app.rewards.catalog.SelectedStoreCacheImpl as SelectedStoreLocalDataSourceImpl
import app.rewards.catalog.StoresCache as StoresLocalDataSource
import app.rewards.catalog.StoresCacheImpl as StoresLocalDataSourceImpl
import app.rewards.catalog.UserServicesCacheImpl as UserServicesLocalDataSource
import app.remote.api.AccountService as AccountRemoteDataSource
import app.remote.api.AccountDataSource as AccountRemoteDataSourceImpl
import app.remote.api.AppConfigDataSource as AppConfigRemoteDataSource
import app.remote.api.BarcodeFeedService as BarcodeFeedRemoteDataSource
import app.remote.api.BarcodeFeedDataSource as BarcodeFeedRemoteDataSourceImpl
import app.remote.api.BrowseByCategoryDataSource as BrowseByCategoryRemoteDataSource
import app.remote.api.FullAccountService as CatalogRemoteDataSource
import app.remote.api.FullAccountDataSource as CatalogRemoteDataSourceImpl
import app.remote.api.DealsFeedService as DealFeedRemoteDataSource
import app.remote.api.DealsFeedDataSource as DealFeedRemoteDataSourceImpl
import app.remote.api.DeliverySectionsService as DeliveryDealsRemoteDataSource
import app.remote.api.DeliverySectionDataSource as DeliveryDealsRemoteDataSourceImpl
import app.remote.api.BrowseTobaccoService as FeedRemoteDataSource
import app.remote.api.TobaccoDataSource as FeedRemoteDataSourceImpl
import app.remote.api.JustForYouService as JustForYouRemoteDataSource
import app.remote.api.JustForYouDataSource as JustForYouRemoteDataSourceImpl
import app.remote.api.MobileDeviceService as MobileDeviceRemoteDataSource
import app.remote.api.MobileDeviceDataSource as MobileDeviceRemoteDataSourceImpl
import app.remote.api.MyRewardsDataSource as MyRewardsRemoteDataSource
import app.remote.api.TobaccoHubService as OffersRemoteDataSource
import app.remote.api.TobaccoHubRemoteDataSource as OffersRemoteDataSourceImpl
import app.remote.api.PointStreaksService as PointStreakRemoteDataSource
import app.remote.api.PointStreaksDataSource as PointStreakRemoteDataSourceImpl
import app.remote.api.PreferencesService as PreferencesRemoteDataSource
import app.remote.api.PreferencesDataSource as PreferencesRemoteDataSourceImpl
import app.remote.api.PunchCardService as PunchCardsRemoteDataSource
import app.remote.api.PunchCardDataSource as PunchCardsRemoteDataSourceImpl
import app.remote.api.RewardCatalogRemoteDataSource
import app.remote.api.RewardsCatalogNewService as RewardsCatalogNewRemoteDataSource
import app.remote.api.RewardsCatalogNewDataSource as RewardsCatalogNewRemoteDataSourceImpl
import app.remote.api.StoresService as StoresRemoteDataSource
import app.remote.api.StoresRemoteDataSource as StoresRemoteDataSourceImpl
import app.remote.api.UserServicesRemoteDataSource
import app.repository.AccountRepository
import app.repository.AccountRepositoryImpl
import app.repository.AppConfigRepository
import app.repository.BarcodeFeedRepository
import app.repository.BarcodeFeedRepositoryImpl
import app.repository.BrowseByCategoryRepository
import app.repository.BrowseByCategoryRepositoryImpl
import app.repository.FullAccountRepository as CatalogRepository
import app.repository.FullAccountRepositoryImpl as CatalogRepositoryImpl
import app.repository.DealsFeedRepository as DealFeedRepository
import app.repository.DealFeedRepositoryImpl
import app.repository.DeliveryDealsRepository
import app.repository.DeliveryDealsRepositoryImpl
import app.repository.BrowseTobaccoRepository as FeedRepository
import app.repository.BrowseTobaccoRepositoryImpl as FeedRepositoryImpl
import app.repository.JustForYouRepository
import app.repository.JustForYouRepositoryImpl
import app.repository.MobileDeviceRepository
import app.repository.MobileDeviceRepositoryImpl
import app.repository.MyRewardsRepositoryImpl as MyRewardsRepository
import app.repository.TobaccoHubDataSource as OffersRepository
import app.repository.TobaccoHubRepositoryImpl as OffersRepositoryImpl
import app.repository.PointStreaksRepository as PointStreakRepository
import app.repository.PointStreakRepositoryImpl
import app.repository.PreferencesRepository
import app.repository.PreferencesRepositoryImpl
import app.repository.PunchCardListRepository as PunchCardsRepository
import app.repository.PunchCardRepositoryImpl as PunchCardsRepositoryImpl
import app.repository.RecentlyBoughtRepository
import app.repository.RecentlyBoughtRepositoryImpl
import app.repository.RewardsDataSource as RewardCatalogRepository
import app.repository.RewardsCatalogRepositoryImpl as RewardCatalogRepositoryImpl
import app.repository.RewardCatalogTierRepository as RewardsCatalogNewRepository
import app.repository.RewardsCatalogNewRepositoryImpl
import app.repository.SelectedStoreCache as SelectedStoreRepository
import app.repository.SelectedStoreRepositoryImpl
import app.repository.StoresDataSource as StoresRepository
import app.repository.StoresRepositoryImpl
import app.repository.UserServicesRepository
import app.repository.UserServicesRepositoryImpl
import app.remote.FuelMemberPriceApi as AccountRestClient
import app.remote.AccountRestClient as AccountRestClientImpl
import app.remote.DeliverySectionsApi as DeliverySectionsRestClient
import app.remote.DeliverySectionsRestClient as DeliverySectionsRestClientImpl
import app.remote.BrowseTobaccoApi as FeedRestClient
import app.remote.BrowseTobaccoRestClient as FeedRestClientImpl
import app.remote.JustForYouApi as JustForYouRestClient
import app.remote.JustForYouRestClient as JustForYouRestClientImpl
import app.remote.MobileDeviceApi as MobileDeviceRestClient
import app.remote.MobileDeviceRestClient as MobileDeviceRestClientImpl
import app.remote.TobaccoHubApi as OffersRestClient
import app.remote.TobaccoHubRestClient as OffersRestClientImpl
import app.remote.PreferencesApi as PreferencesRestClient
import app.remote.PreferencesRestClient as PreferencesRestClientImpl
import app.remote.SENStoresApi as StoresRestClient
import app.remote.StoresRestClient as StoresRestClientImpl
import app.api.AccountApi as AccountServices
import app.api.AppConfigApi as AppConfigService
import app.api.BarcodeFeedApi as BarcodeFeedService
import app.api.BrowseByCategoryApi as BrowseByCategoryService
import app.api.FullAccountApi as CatalogService
import app.api.DealsFeedApi as DealFeedService
import app.api.PersonalizedContentApi as DeliverySectionsService
import app.api.JustForYouApi as JfyFeedService
import app.api.DeviceApi as MobileDeviceService
import app.api.PreferencesApi as PreferencesService
import app.api.RewardsCatalogItemsApi as RewardCatalogNewService
import app.api.RewardsApi as RewardsCatalogService
import app.api.TobaccoApi as RewardsService
import app.api.StoreLocationApi as StoresService
import app.api.UserServicesApi as UserServicesService
import prefs.EncryptedPrefs
import app.loyalty.LoyaltyLinker

/**
 * The signatures use import aliases rather than the declared class names. Several aliases point at
 * types whose own names differ: FeedDAO stands for BrowseTobaccoCacheApi, OffersDAO for
 * TobaccoHubCache, and CatalogDAO for FullAccountCacheApi. When tracing a provider to its class,
 * read the import list, not the alias.
 */
class DataModule {

    /**
     * This is the bottom of the deals-feed chain. Like every DAO provider here, it takes a
     * SecureObjectCache. When one cache instance is passed to each DAO provider, all cached
     * features sit on the same encrypted store.
     */
    fun provideDealFeedDAO(seDataCache: SecureObjectCache): DealFeedDAO =
        DealFeedDAOImpl(seDataCache)

    /**
     * RewardsService is the alias for TobaccoApi. The same service type also feeds
     * providePointStreakRemoteDataSource, providePunchCardsRemoteDataSource and
     * provideFeedRestClient, so one API object can back four different clients.
     */
    fun provideOffersRestClient(service: RewardsService): OffersRestClient =
        OffersRestClientImpl(service)

    /**
     * Expects the object returned by provideDealFeedDAO. The result is the first argument of
     * provideDealFeedRepository.
     */
    fun provideDealFeedLocalDataSource(dealFeedDAO: DealFeedDAO): DealFeedLocalDataSource =
        DealFeedLocalDataSourceImpl(dealFeedDAO)

    /**
     * Returns the UserServicesRepository interface type. provideUserServicesRepositoryImpl builds
     * the same class from the same three arguments but exposes the concrete type. Since each call
     * constructs anew, the two functions never hand out the same instance. The Context is passed
     * through unchanged as the third constructor argument.
     */
    fun provideUserServicesRepository(
        userServicesRemoteDataSource: UserServicesRemoteDataSource,
        userServicesLocalDataSource: UserServicesLocalDataSource,
        context: Context
    ): UserServicesRepository =
        UserServicesRepositoryImpl(userServicesRemoteDataSource, userServicesLocalDataSource, context)

    /**
     * DealFeedService, the DealsFeedApi alias, goes straight into the data source with no rest
     * client in between. The delivery, just-for-you, mobile-device, preferences, offers and feed
     * chains each add a rest client at this point.
     */
    fun provideDealFeedRemoteDataSource(dealFeedService: DealFeedService): DealFeedRemoteDataSource =
        DealFeedRemoteDataSourceImpl(dealFeedService)

    /**
     * MyRewardsLocalDataSource aliases the MyRewardsCache type, while the object built is
     * MyRewardsCacheImpl. The argument comes from provideMyRewardsDAO.
     */
    fun provideMyRewardsLocalDataSource(myRewardsDAO: MyRewardsDAO): MyRewardsLocalDataSource =
        MyRewardsLocalDataSourceImpl(myRewardsDAO)

    /**
     * Constructor order is local first, remote second, matching the parameter order here.
     */
    fun provideDealFeedRepository(
        dealFeedLocalDataSource: DealFeedLocalDataSource,
        dealFeedRemoteDataSource: DealFeedRemoteDataSource
    ): DealFeedRepository =
        DealFeedRepositoryImpl(dealFeedLocalDataSource, dealFeedRemoteDataSource)

    /**
     * The alias names a concrete class here, so the declared return type and the constructed type
     * are the same. It shares the RewardsCatalogService type with
     * provideRewardCatalogRemoteDataSource.
     */
    fun provideMyRewardsRemoteDataSource(rewardsCatalogService: RewardsCatalogService): MyRewardsRemoteDataSource =
        MyRewardsRemoteDataSource(rewardsCatalogService)

    /**
     * Starts the delivery chain. Its result is the argument that
     * provideDeliveryDealsLocalDataSource expects.
     */
    fun provideDeliveryFeedDAO(seDataCache: SecureObjectCache): DeliveryFeedDAO =
        DeliveryFeedDAOImpl(seDataCache)

    /**
     * MyRewardsRepository aliases MyRewardsRepositoryImpl, so this returns the concrete class. Its
     * constructor takes remote first and local second, the reverse of the deal-feed repository.
     */
    fun provideMyRewardsRepository(
        myRewardsRemoteDataSource: MyRewardsRemoteDataSource,
        myLocalDataSource: MyRewardsLocalDataSource
    ): MyRewardsRepository =
        MyRewardsRepository(myRewardsRemoteDataSource, myLocalDataSource)

    /**
     * Wraps the delivery DAO. The result becomes the first argument of
     * provideDeliveryDealsRepository.
     */
    fun provideDeliveryDealsLocalDataSource(deliveryFeedDAO: DeliveryFeedDAO): DeliveryDealsLocalDataSource =
        DeliveryDealsLocalDataSourceImpl(deliveryFeedDAO)

    /**
     * RewardCatalogRemoteDataSource is imported under its own name and built straight from the
     * service. This same type is the first parameter of provideRewardCatalogRepository.
     */
    fun provideRewardCatalogRemoteDataSource(rewardsCatalogService: RewardsCatalogService): RewardCatalogRemoteDataSource =
        RewardCatalogRemoteDataSource(rewardsCatalogService)

    /**
     * The remote parameter has the same type that provideRecentlyBoughtRepository takes. If the
     * caller passes one instance to both, the delivery and recently-bought repositories share a
     * single remote source.
     */
    fun provideDeliveryDealsRepository(
        deliveryDealsLocalDataSource: DeliveryDealsLocalDataSource,
        deliveryDealsRemoteDataSource: DeliveryDealsRemoteDataSource
    ): DeliveryDealsRepository =
        DeliveryDealsRepositoryImpl(deliveryDealsLocalDataSource, deliveryDealsRemoteDataSource)

    /**
     * Wraps the EncryptedPrefs store in a SecureObjectCache but declares the broader ObjectCache
     * as its return type. Each DAO provider in this class names SecureObjectCache as its parameter
     * type.
     */
    fun provideSecureDataCache(secureStorage: EncryptedPrefs): ObjectCache =
        SecureObjectCache(secureStorage)

    /**
     * The rest client argument comes from provideDeliverySectionsRestClient. This remote source is
     * the one reused by the recently-bought repository.
     */
    fun provideDeliveryDealsRemoteDataSource(restClient: DeliverySectionsRestClient): DeliveryDealsRemoteDataSource =
        DeliveryDealsRemoteDataSourceImpl(restClient)

    /**
     * UserServicesDAO aliases the concrete UserServicesCacheImpl, so no interface sits between the
     * declared and constructed types.
     */
    fun provideUserServicesDAO(seDataCache: SecureObjectCache): UserServicesDAO =
        UserServicesDAO(seDataCache)

    /**
     * DeliverySectionsService aliases PersonalizedContentApi. The client built here is the
     * argument provideDeliveryDealsRemoteDataSource needs.
     */
    fun provideDeliverySectionsRestClient(deliverySectionsService: DeliverySectionsService): DeliverySectionsRestClient =
        DeliverySectionsRestClientImpl(deliverySectionsService)

    /**
     * UserServicesLocalDataSource is also a concrete-class alias and is built directly from the
     * DAO above.
     */
    fun provideUserServicesLocalDataSource(userServicesDAO: UserServicesDAO): UserServicesLocalDataSource =
        UserServicesLocalDataSource(userServicesDAO)

    /**
     * Starts the just-for-you chain over the shared cache. The result feeds
     * provideJustForYouLocalDataSource.
     */
    fun provideJustForYouDAO(seDataCache: SecureObjectCache): JustForYouDAO =
        JustForYouDAOImpl(seDataCache)

    /**
     * Built straight from UserServicesService with no rest client. Both user-services repository
     * providers take it as their first argument.
     */
    fun provideUserServicesRemoteDataSource(userServicesService: UserServicesService): UserServicesRemoteDataSource =
        UserServicesRemoteDataSource(userServicesService)

    /**
     * The parameter name jfydao is used as it stands. It takes the object from
     * provideJustForYouDAO.
     */
    fun provideJustForYouLocalDataSource(jfydao: JustForYouDAO): JustForYouLocalDataSource =
        JustForYouLocalDataSourceImpl(jfydao)

    /**
     * Concrete-typed twin of provideUserServicesRepository, for consumers that need
     * UserServicesRepositoryImpl itself. The three arguments are passed in the same order.
     */
    fun provideUserServicesRepositoryImpl(
        userServicesRemoteDataSource: UserServicesRemoteDataSource,
        userServicesLocalDataSource: UserServicesLocalDataSource,
        context: Context
    ): UserServicesRepositoryImpl =
        UserServicesRepositoryImpl(userServicesRemoteDataSource, userServicesLocalDataSource, context)

    /**
     * The rest client here comes from provideJustForYouRestClient, which wraps JfyFeedService.
     */
    fun provideJustForYouRemoteDataSource(restClient: JustForYouRestClient): JustForYouRemoteDataSource =
        JustForYouRemoteDataSourceImpl(restClient)

    /**
     * Needs the client from providePreferencesRestClient. The result becomes the first argument of
     * providePreferencesRepository.
     */
    fun providePreferencesRemoteDataSource(preferencesRestClient: PreferencesRestClient): PreferencesRemoteDataSource =
        PreferencesRemoteDataSourceImpl(preferencesRestClient)

    /**
     * The just-for-you chain meets here. The DAO-backed local source is passed first and the
     * rest-client-backed remote source second.
     */
    fun provideJustForYouRepository(
        jfyLocalDataSource: JustForYouLocalDataSource,
        justForYouRemoteDataResource: JustForYouRemoteDataSource
    ): JustForYouRepository =
        JustForYouRepositoryImpl(jfyLocalDataSource, justForYouRemoteDataResource)

    /**
     * Remote first, local second. This is the reverse of the just-for-you and deal-feed
     * repositories, so argument positions cannot be copied between providers.
     */
    fun providePreferencesRepository(
        preferencesRemoteDataSource: PreferencesRemoteDataSource,
        preferencesLocalDataSource: PreferencesLocalDataSource
    ): PreferencesRepository =
        PreferencesRepositoryImpl(preferencesRemoteDataSource, preferencesLocalDataSource)

    /**
     * JfyFeedService is the alias for the JustForYouApi in app.api. The client type itself aliases
     * the JustForYouApi in app.remote, a separate type.
     */
    fun provideJustForYouRestClient(jfyFeedService: JfyFeedService): JustForYouRestClient =
        JustForYouRestClientImpl(jfyFeedService)

    /**
     * Starts the mobile-device chain: DAO, then local source, then repository.
     */
    fun provideMobileDeviceDAO(seDataCache: SecureObjectCache): MobileDeviceDAO =
        MobileDeviceDAOImpl(seDataCache)

    /**
     * Takes the DAO from provideMobileDeviceDAO. The result is the second argument of
     * provideMobileDeviceRepository.
     */
    fun provideMobileDeviceLocalDataSource(mobileDeviceDAO: MobileDeviceDAO): MobileDeviceLocalDataSource =
        MobileDeviceLocalDataSourceImpl(mobileDeviceDAO)

    /**
     * The rest client comes from provideMobileDeviceRestClient, which wraps the DeviceApi alias
     * MobileDeviceService.
     */
    fun provideMobileDeviceRemoteDataSource(mobileDeviceRestClient: MobileDeviceRestClient): MobileDeviceRemoteDataSource =
        MobileDeviceRemoteDataSourceImpl(mobileDeviceRestClient)

    /**
     * Constructor order is remote first, local second, the same as the parameter order.
     */
    fun provideMobileDeviceRepository(
        mobileDeviceRemoteDataSource: MobileDeviceRemoteDataSource,
        mobileDeviceLocalDataSource: MobileDeviceLocalDataSource
    ): MobileDeviceRepository =
        MobileDeviceRepositoryImpl(mobileDeviceRemoteDataSource, mobileDeviceLocalDataSource)

    /**
     * MobileDeviceService aliases DeviceApi. This is the lowest remote layer of the mobile-device
     * chain.
     */
    fun provideMobileDeviceRestClient(mobileDeviceService: MobileDeviceService): MobileDeviceRestClient =
        MobileDeviceRestClientImpl(mobileDeviceService)

    /**
     * DAO for the my-rewards chain. Its result feeds provideMyRewardsLocalDataSource.
     */
    fun provideMyRewardsDAO(seDataCache: SecureObjectCache): MyRewardsDAO =
        MyRewardsDAOImpl(seDataCache)

    /**
     * Starts the point-streak chain over the shared cache.
     */
    fun providePointStreakDAO(seDataCache: SecureObjectCache): PointStreakDAO =
        PointStreakDAOImpl(seDataCache)

    /**
     * Wraps the DAO from providePointStreakDAO. The result is the first argument of
     * providePointStreakRepository.
     */
    fun providePointStreakLocalDataSource(pointStreakDAO: PointStreakDAO): PointStreakLocalDataSource =
        PointStreakLocalDataSourceImpl(pointStreakDAO)

    /**
     * This remote source takes RewardsService directly, with no rest client layer in between.
     */
    fun providePointStreakRemoteDataSource(rewardsService: RewardsService): PointStreakRemoteDataSource =
        PointStreakRemoteDataSourceImpl(rewardsService)

    /**
     * Local first, remote second, matching both the parameter order and the constructor.
     */
    fun providePointStreakRepository(
        pointStreakLocalDataSource: PointStreakLocalDataSource,
        pointStreakRemoteDataSource: PointStreakRemoteDataSource
    ): PointStreakRepository =
        PointStreakRepositoryImpl(pointStreakLocalDataSource, pointStreakRemoteDataSource)

    /**
     * Starts the local half of the preferences chain.
     */
    fun providePreferencesDAO(seDataCache: SecureObjectCache): PreferencesDAO =
        PreferencesDAOImpl(seDataCache)

    /**
     * Takes the DAO from providePreferencesDAO. The result is the second argument of
     * providePreferencesRepository.
     */
    fun providePreferencesLocalDataSource(preferencesDAO: PreferencesDAO): PreferencesLocalDataSource =
        PreferencesLocalDataSourceImpl(preferencesDAO)

    /**
     * The account repository is the only one here that also takes a LoyaltyLinker, passed through
     * unchanged as the third argument. The remote source must first be built by
     * provideAccountRemoteDataSource, which itself needs provideAccountRestClient.
     */
    fun provideAccountRepository(
        localDataSource: AccountLocalDataSource,
        remoteDataSource: AccountRemoteDataSource,
        kochavaHelper: LoyaltyLinker
    ): AccountRepository =
        AccountRepositoryImpl(localDataSource, remoteDataSource, kochavaHelper)

    /**
     * PreferencesService aliases PreferencesApi from app.api. The client type aliases a different
     * PreferencesApi in app.remote.
     */
    fun providePreferencesRestClient(preferencesService: PreferencesService): PreferencesRestClient =
        PreferencesRestClientImpl(preferencesService)

    /**
     * AppConfigRemoteDataSource aliases AppConfigDataSource, a concrete class built straight from
     * AppConfigService.
     */
    fun provideAppConfigRemoteDataSource(appConfigService: AppConfigService): AppConfigRemoteDataSource =
        AppConfigRemoteDataSource(appConfigService)

    /**
     * Local first, remote second. The remote source type is built by
     * providePunchCardsRemoteDataSource from RewardsService.
     */
    fun providePunchCardsRepository(
        punchCardsLocalDataSource: PunchCardsLocalDataSource,
        punchCardsRemoteDataSource: PunchCardsRemoteDataSource
    ): PunchCardsRepository =
        PunchCardsRepositoryImpl(punchCardsLocalDataSource, punchCardsRemoteDataSource)

    /**
     * AppConfigRepository is constructed directly, so the return type and the class are the same.
     * It takes remote first and local second.
     */
    fun provideAppConfigRepository(
        appConfigRemoteDataSource: AppConfigRemoteDataSource,
        appConfigLocalDataSource: AppConfigLocalDataSource
    ): AppConfigRepository =
        AppConfigRepository(appConfigRemoteDataSource, appConfigLocalDataSource)

    /**
     * Starts the punch-card chain over the shared cache.
     */
    fun providePunchCardsDAO(seDataCache: SecureObjectCache): PunchCardsDAO =
        PunchCardsDAOImpl(seDataCache)

    /**
     * BrowseByCategoryDAO aliases BrowseByCategoryCache and is constructed directly, with no
     * separate interface.
     */
    fun provideBrowseByCategoryDAO(seDataCache: SecureObjectCache): BrowseByCategoryDAO =
        BrowseByCategoryDAO(seDataCache)

    /**
     * Takes the DAO from providePunchCardsDAO.
     */
    fun providePunchCardsLocalDataSource(punchCardsDAO: PunchCardsDAO): PunchCardsLocalDataSource =
        PunchCardsLocalDataSourceImpl(punchCardsDAO)

    /**
     * The local source alias names the concrete BrowseByCategoryCacheImpl, built directly from the
     * DAO.
     */
    fun provideBrowseByCategoryLocalDataSource(browseByCategoryDAO: BrowseByCategoryDAO): BrowseByCategoryLocalDataSource =
        BrowseByCategoryLocalDataSource(browseByCategoryDAO)

    /**
     * Like the point-streak source, this wraps RewardsService with no rest client between them.
     */
    fun providePunchCardsRemoteDataSource(rewardsService: RewardsService): PunchCardsRemoteDataSource =
        PunchCardsRemoteDataSourceImpl(rewardsService)

    /**
     * The remote alias names a concrete class, built directly from BrowseByCategoryService.
     */
    fun provideBrowseByCategoryRemoteDataSource(browseByCategoryService: BrowseByCategoryService): BrowseByCategoryRemoteDataSource =
        BrowseByCategoryRemoteDataSource(browseByCategoryService)

    /**
     * Starts the recently-bought chain over the shared cache.
     */
    fun provideRecentlyBoughtDAO(seDataCache: SecureObjectCache): RecentlyBoughtDAO =
        RecentlyBoughtDAOImpl(seDataCache)

    /**
     * The only provider written with a block body. It builds a StoreAnalyticsManager from the
     * Context, the same type the nested StoreAnalyticsManagerProvider exposes.
     */
    fun provideContextHelper(context: Context): StoreAnalyticsManager {
        return StoreAnalyticsManager(context)
    }

    /**
     * Takes the DAO from provideRecentlyBoughtDAO.
     */
    fun provideRecentlyBoughtLocalDataSource(recentlyBoughtDAO: RecentlyBoughtDAO): RecentlyBoughtLocalDataSource =
        RecentlyBoughtLocalDataSourceImpl(recentlyBoughtDAO)

    /**
     * CatalogDAO aliases FullAccountCacheApi. Every Catalog name in this chain maps to a
     * FullAccount type.
     */
    fun provideCatalogDAO(seDataCache: SecureObjectCache): CatalogDAO =
        CatalogDAOImpl(seDataCache)

    /**
     * Recently-bought data has no remote type of its own. It reuses the delivery-deals remote
     * source, which is passed second after the local source.
     */
    fun provideRecentlyBoughtRepository(
        recentlyBoughtLocalDataSource: RecentlyBoughtLocalDataSource,
        deliveryDealsRemoteDataSource: DeliveryDealsRemoteDataSource
    ): RecentlyBoughtRepository =
        RecentlyBoughtRepositoryImpl(recentlyBoughtLocalDataSource, deliveryDealsRemoteDataSource)

    /**
     * Takes the DAO from provideCatalogDAO.
     */
    fun provideCatalogLocalDataSource(dao: CatalogDAO): CatalogLocalDataSource =
        CatalogLocalDataSourceImpl(dao)

    /**
     * Builds the rewards catalog DAO over the shared cache.
     */
    fun provideRewardCatalogDAO(seDataCache: SecureObjectCache): RewardCatalogDAO =
        RewardCatalogDAOImpl(seDataCache)

    /**
     * The catalog remote source wraps CatalogService, the FullAccountApi alias, directly.
     */
    fun provideCatalogRemoteDataSource(services: CatalogService): CatalogRemoteDataSource =
        CatalogRemoteDataSourceImpl(services)

    /**
     * RewardsCatalogNewDAO aliases RewardCatalogTierCache in app.cache2.
     */
    fun provideRewardsCatalogNewDAO(seDataCache: SecureObjectCache): RewardsCatalogNewDAO =
        RewardsCatalogNewDAOImpl(seDataCache)

    /**
     * Local first, remote second, matching the parameter order.
     */
    fun provideCatalogRepository(
        localDataSource: CatalogLocalDataSource,
        remoteDataSource: CatalogRemoteDataSource
    ): CatalogRepository =
        CatalogRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * The return type aliases RewardCatalogTierStore. The object built is
     * RewardCatalogTierCacheImpl from app.rewards.catalog, a different class from the app.cache2
     * DAO class of the same simple name.
     */
    fun provideRewardsCatalogNewLocalDataSource(rewardsCatalogNewDAO: RewardsCatalogNewDAO): RewardsCatalogNewLocalDataSource =
        RewardsCatalogNewLocalDataSourceImpl(rewardsCatalogNewDAO)

    /**
     * Starts the account chain over the shared cache.
     */
    fun provideAccountDAO(seDataCache: SecureObjectCache): AccountDAO =
        AccountDAOImpl(seDataCache)

    /**
     * Built straight from RewardCatalogNewService, the RewardsCatalogItemsApi alias.
     */
    fun provideRewardsCatalogNewRemoteDataSource(rewardCatalogNewService: RewardCatalogNewService): RewardsCatalogNewRemoteDataSource =
        RewardsCatalogNewRemoteDataSourceImpl(rewardCatalogNewService)

    /**
     * Takes the DAO from provideAccountDAO. The result is the first argument of
     * provideAccountRepository.
     */
    fun provideAccountLocalDataSource(accountDAO: AccountDAO): AccountLocalDataSource =
        AccountLocalDataSourceImpl(accountDAO)

    fun provideRewardsCatalogNewRepository(
        rewardsCatalogNewLocalDataSource: RewardsCatalogNewLocalDataSource,
        rewardsCatalogNewRemoteDataSource: RewardsCatalogNewRemoteDataSource
    ): RewardsCatalogNewRepository {
        // The constructor receives remote first and local second, the reverse of this function's
        // parameter order. Any edit to either list must keep the remote source in the first
        // constructor slot.
        return RewardsCatalogNewRepositoryImpl(
            rewardsCatalogNewRemoteDataSource,
            rewardsCatalogNewLocalDataSource
        )
    }

    /**
     * Needs both the raw AccountServices and the client from provideAccountRestClient. That client
     * wraps the same AccountServices type, so the account API is reached both directly and through
     * the client.
     */
    fun provideAccountRemoteDataSource(
        accountServices: AccountServices,
        restClient: AccountRestClient
    ): AccountRemoteDataSource =
        AccountRemoteDataSourceImpl(accountServices, restClient)

    /**
     * Remote first, local second. The remote type is the unaliased RewardCatalogRemoteDataSource
     * built by provideRewardCatalogRemoteDataSource.
     */
    fun provideRewardCatalogRepository(
        rewardCatalogRemoteDataSource: RewardCatalogRemoteDataSource,
        rewardCatalogLocalDataSource: RewardCatalogLocalDataSource
    ): RewardCatalogRepository =
        RewardCatalogRepositoryImpl(rewardCatalogRemoteDataSource, rewardCatalogLocalDataSource)

    /**
     * AccountRestClient aliases FuelMemberPriceApi, while the class built is
     * app.remote.AccountRestClient.
     */
    fun provideAccountRestClient(accountServices: AccountServices): AccountRestClient =
        AccountRestClientImpl(accountServices)

    /**
     * Starts the selected-store chain over the shared cache.
     */
    fun provideSelectedStoreDAO(seDataCache: SecureObjectCache): SelectedStoreDAO =
        SelectedStoreDAOImpl(seDataCache)

    /**
     * Builds the app-config DAO over the shared cache.
     */
    fun provideAppConfigDAO(seDataCache: SecureObjectCache): AppConfigDAO =
        AppConfigDAOImpl(seDataCache)

    /**
     * Takes the DAO from provideSelectedStoreDAO.
     */
    fun provideSelectedStoreLocalDataSource(selectedStoreDAO: SelectedStoreDAO): SelectedStoreLocalDataSource =
        SelectedStoreLocalDataSourceImpl(selectedStoreDAO)

    /**
     * Starts the barcode-feed chain over the shared cache.
     */
    fun provideBarcodeFeedDAO(seDataCache: SecureObjectCache): BarcodeFeedDAO =
        BarcodeFeedDAOImpl(seDataCache)

    /**
     * The selected-store repository is built from its local source alone, with no remote source
     * passed in.
     */
    fun provideSelectedStoreRepository(
        selectedStoreLocalDataSource: SelectedStoreLocalDataSource,
    ): SelectedStoreRepository =
        SelectedStoreRepositoryImpl(selectedStoreLocalDataSource)

    /**
     * Takes the DAO from provideBarcodeFeedDAO.
     */
    fun provideBarcodeFeedLocalDataSource(barcodeFeedDao: BarcodeFeedDAO): BarcodeFeedLocalDataSource =
        BarcodeFeedLocalDataSourceImpl(barcodeFeedDao)

    /**
     * Starts the stores chain over the shared cache.
     */
    fun provideStoresDAO(seDataCache: SecureObjectCache): StoresDAO =
        StoresDAOImpl(seDataCache)

    /**
     * Built straight from BarcodeFeedService, the BarcodeFeedApi alias.
     */
    fun provideBarcodeFeedRemoteDataSource(barcodeFeedService: BarcodeFeedService): BarcodeFeedRemoteDataSource =
        BarcodeFeedRemoteDataSourceImpl(barcodeFeedService)

    /**
     * Takes the DAO from provideStoresDAO.
     */
    fun provideStoresLocalDataSource(storesDAO: StoresDAO): StoresLocalDataSource =
        StoresLocalDataSourceImpl(storesDAO)

    /**
     * Local first, remote second, matching the parameter order.
     */
    fun provideBarcodeFeedRepository(
        barcodeFeedLocalDataSource: BarcodeFeedLocalDataSource,
        barcodeFeedRemoteDataSource: BarcodeFeedRemoteDataSource
    ): BarcodeFeedRepository =
        BarcodeFeedRepositoryImpl(barcodeFeedLocalDataSource, barcodeFeedRemoteDataSource)

    /**
     * Takes two remote paths: the ApiClient aliased SEGraphQLClient, and the StoresRestClient from
     * provideStoresRestClient. Both are passed through in that order.
     */
    fun provideStoresRemoteDataSource(
        seGraphQLClient: SEGraphQLClient,
        storesRestClient: StoresRestClient
    ): StoresRemoteDataSource =
        StoresRemoteDataSourceImpl(seGraphQLClient, storesRestClient)

    /**
     * The local parameter, named punchCardLocalDataResource, has the browse-by-category local type
     * and goes first to the constructor. The remote source, listed first here, goes second.
     */
    fun provideBrowseByCategoryRepository(
        browseByCategoryRemoteDataSource: BrowseByCategoryRemoteDataSource,
        punchCardLocalDataResource: BrowseByCategoryLocalDataSource
    ): BrowseByCategoryRepository =
        BrowseByCategoryRepositoryImpl(punchCardLocalDataResource, browseByCategoryRemoteDataSource)

    /**
     * Remote first, local second.
     */
    fun provideStoresRepository(
        storesRemoteDataSource: StoresRemoteDataSource,
        storesLocalDataSource: StoresLocalDataSource
    ): StoresRepository =
        StoresRepositoryImpl(storesRemoteDataSource, storesLocalDataSource)

    /**
     * FeedDAO aliases BrowseTobaccoCacheApi. The Feed names in this chain map to BrowseTobacco
     * types.
     */
    fun provideFeedDAO(seDataCache: SecureObjectCache): FeedDAO =
        FeedDAOImpl(seDataCache)

    /**
     * StoresService aliases StoreLocationApi. The client built here is the second argument of
     * provideStoresRemoteDataSource.
     */
    fun provideStoresRestClient(services: StoresService): StoresRestClient =
        StoresRestClientImpl(services)

    /**
     * Takes the DAO from provideFeedDAO.
     */
    fun provideFeedLocalDataSource(dao: FeedDAO): FeedLocalDataSource =
        FeedLocalDataSourceImpl(dao)

    /**
     * OffersDAO aliases TobaccoHubCache. The Offers names in this chain map to TobaccoHub types.
     */
    fun provideOffersDAO(seDataCache: SecureObjectCache): OffersDAO =
        OffersDAOImpl(seDataCache)

    /**
     * The rest client comes from provideFeedRestClient.
     */
    fun provideFeedRemoteDataSource(restClient: FeedRestClient): FeedRemoteDataSource =
        FeedRemoteDataSourceImpl(restClient)

    /**
     * Takes the DAO from provideOffersDAO.
     */
    fun provideOffersLocalDataSource(dao: OffersDAO): OffersLocalDataSource =
        OffersLocalDataSourceImpl(dao)

    /**
     * Local first, remote second.
     */
    fun provideFeedRepository(
        localDataSource: FeedLocalDataSource,
        remoteDataSource: FeedRemoteDataSource
    ): FeedRepository =
        FeedRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * Wraps the client from provideOffersRestClient, completing the offers remote layer.
     */
    fun provideOffersRemoteDataSource(restClient: OffersRestClient): OffersRemoteDataSource =
        OffersRemoteDataSourceImpl(restClient)

    /**
     * Like provideOffersRestClient, this wraps RewardsService, so the feed and offers chains can
     * share one API object.
     */
    fun provideFeedRestClient(service: RewardsService): FeedRestClient =
        FeedRestClientImpl(service)

    /**
     * Local first, remote second, matching the parameter order.
     */
    fun provideOffersRepository(
        localDataSource: OffersLocalDataSource,
        remoteDataSource: OffersRemoteDataSource
    ): OffersRepository =
        OffersRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * Declares a single accessor for a StoreAnalyticsManager, the type provideContextHelper
     * builds. It has no body, so the object returned depends entirely on the implementing class.
     */
    interface StoreAnalyticsManagerProvider {
        fun storeAnalyticsManager(): StoreAnalyticsManager
    }
}
