package app.di2

import app.analytics.StoreAnalyticsManager
import android.content.Context
import cache2.ObjectCache
import cache2.SecureObjectCache
import dao.AccountDAO
import dao.AccountDAOImpl
import dao.AppConfigDAO
import dao.AppConfigDAOImpl
import dao.BarcodeFeedDAO
import dao.BarcodeFeedDAOImpl
import dao.BrowseByCategoryDAO
import dao.CatalogDAO
import dao.CatalogDAOImpl
import dao.DealFeedDAO
import dao.DealFeedDAOImpl
import dao.DeliveryFeedDAO
import dao.DeliveryFeedDAOImpl
import dao.FeedDAO
import dao.FeedDAOImpl
import dao.JustForYouDAO
import dao.JustForYouDAOImpl
import dao.MobileDeviceDAO
import dao.MobileDeviceDAOImpl
import dao.MyRewardsDAO
import dao.MyRewardsDAOImpl
import dao.OffersDAO
import dao.OffersDAOImpl
import dao.PointStreakDAO
import dao.PointStreakDAOImpl
import dao.PreferencesDAO
import dao.PreferencesDAOImpl
import dao.PunchCardsDAO
import dao.PunchCardsDAOImpl
import dao.RecentlyBoughtDAO
import dao.RecentlyBoughtDAOImpl
import dao.RewardCatalogDAO
import dao.RewardCatalogDAOImpl
import dao.RewardsCatalogNewDAO
import dao.RewardsCatalogNewDAOImpl
import dao.SelectedStoreDAO
import dao.SelectedStoreDAOImpl
import dao.StoresDAO
import dao.StoresDAOImpl
import dao.UserServicesDAO
import graphql.SEGraphQLClient
import local.AccountLocalDataSource
import local.AccountLocalDataSourceImpl
import local.AppConfigLocalDataSource
import local.BarcodeFeedLocalDataSource
import local.BarcodeFeedLocalDataSourceImpl
import local.BrowseByCategoryLocalDataSource
import local.CatalogLocalDataSource
import local.CatalogLocalDataSourceImpl
import local.DealFeedLocalDataSource
import local.DealFeedLocalDataSourceImpl
import local.DeliveryDealsLocalDataSource
import local.DeliveryDealsLocalDataSourceImpl
import local.FeedLocalDataSource
import local.FeedLocalDataSourceImpl
import local.JustForYouLocalDataSource
import local.JustForYouLocalDataSourceImpl
import local.MobileDeviceLocalDataSource
import local.MobileDeviceLocalDataSourceImpl
import local.MyRewardsLocalDataSource
import local.MyRewardsLocalDataSourceImpl
import local.OffersLocalDataSource
import local.OffersLocalDataSourceImpl
import local.PointStreakLocalDataSource
import local.PointStreakLocalDataSourceImpl
import local.PreferencesLocalDataSource
import local.PreferencesLocalDataSourceImpl
import local.PunchCardsLocalDataSource
import local.PunchCardsLocalDataSourceImpl
import local.RecentlyBoughtLocalDataSource
import local.RecentlyBoughtLocalDataSourceImpl
import local.RewardCatalogLocalDataSource
import local.RewardsCatalogNewLocalDataSource
import local.RewardsCatalogNewLocalDataSourceImpl
import local.SelectedStoreLocalDataSource
import local.SelectedStoreLocalDataSourceImpl
import local.StoresLocalDataSource
import local.StoresLocalDataSourceImpl
import local.UserServicesLocalDataSource
import remote.AccountRemoteDataSource
import remote.AccountRemoteDataSourceImpl
import remote.AppConfigRemoteDataSource
import remote.BarcodeFeedRemoteDataSource
import remote.BarcodeFeedRemoteDataSourceImpl
import remote.BrowseByCategoryRemoteDataSource
import remote.CatalogRemoteDataSource
import remote.CatalogRemoteDataSourceImpl
import remote.DealFeedRemoteDataSource
import remote.DealFeedRemoteDataSourceImpl
import remote.DeliveryDealsRemoteDataSource
import remote.DeliveryDealsRemoteDataSourceImpl
import remote.FeedRemoteDataSource
import remote.FeedRemoteDataSourceImpl
import remote.JustForYouRemoteDataSource
import remote.JustForYouRemoteDataSourceImpl
import remote.MobileDeviceRemoteDataSource
import remote.MobileDeviceRemoteDataSourceImpl
import remote.MyRewardsRemoteDataSource
import remote.OffersRemoteDataSource
import remote.OffersRemoteDataSourceImpl
import remote.PointStreakRemoteDataSource
import remote.PointStreakRemoteDataSourceImpl
import remote.PreferencesRemoteDataSource
import remote.PreferencesRemoteDataSourceImpl
import remote.PunchCardsRemoteDataSource
import remote.PunchCardsRemoteDataSourceImpl
import app.remote.api.RewardCatalogRemoteDataSource
import remote.RewardsCatalogNewRemoteDataSource
import remote.RewardsCatalogNewRemoteDataSourceImpl
import app.remote.api.StoresRemoteDataSource
import remote.StoresRemoteDataSourceImpl
import app.remote.api.UserServicesRemoteDataSource
import app.repository.AccountRepository
import app.repository.AccountRepositoryImpl
import app.repository.AppConfigRepository
import app.repository.BarcodeFeedRepository
import app.repository.BarcodeFeedRepositoryImpl
import app.repository.BrowseByCategoryRepository
import app.repository.BrowseByCategoryRepositoryImpl
import repository.CatalogRepository
import repository.CatalogRepositoryImpl
import repository.DealFeedRepository
import app.repository.DealFeedRepositoryImpl
import app.repository.DeliveryDealsRepository
import app.repository.DeliveryDealsRepositoryImpl
import repository.FeedRepository
import repository.FeedRepositoryImpl
import app.repository.JustForYouRepository
import app.repository.JustForYouRepositoryImpl
import app.repository.MobileDeviceRepository
import app.repository.MobileDeviceRepositoryImpl
import repository.MyRewardsRepository
import repository.OffersRepository
import repository.OffersRepositoryImpl
import repository.PointStreakRepository
import app.repository.PointStreakRepositoryImpl
import app.repository.PreferencesRepository
import app.repository.PreferencesRepositoryImpl
import repository.PunchCardsRepository
import repository.PunchCardsRepositoryImpl
import app.repository.RecentlyBoughtRepository
import app.repository.RecentlyBoughtRepositoryImpl
import repository.RewardCatalogRepository
import repository.RewardCatalogRepositoryImpl
import repository.RewardsCatalogNewRepository
import app.repository.RewardsCatalogNewRepositoryImpl
import repository.SelectedStoreRepository
import app.repository.SelectedStoreRepositoryImpl
import repository.StoresRepository
import app.repository.StoresRepositoryImpl
import app.repository.UserServicesRepository
import app.repository.UserServicesRepositoryImpl
import app.remote.AccountRestClient
import rest.AccountRestClientImpl
import app.remote.DeliverySectionsRestClient
import rest.DeliverySectionsRestClientImpl
import rest.FeedRestClient
import rest.FeedRestClientImpl
import app.remote.JustForYouRestClient
import rest.JustForYouRestClientImpl
import app.remote.MobileDeviceRestClient
import rest.MobileDeviceRestClientImpl
import rest.OffersRestClient
import rest.OffersRestClientImpl
import app.remote.PreferencesRestClient
import rest.PreferencesRestClientImpl
import app.remote.StoresRestClient
import rest.StoresRestClientImpl
import service.AccountServices
import app.remote.api.AppConfigService
import app.remote.api.BarcodeFeedService
import app.remote.api.BrowseByCategoryService
import service.CatalogService
import service.DealFeedService
import app.remote.api.DeliverySectionsService
import service.JfyFeedService
import app.remote.api.MobileDeviceService
import app.remote.api.PreferencesService
import service.RewardCatalogNewService
import service.RewardsCatalogService
import service.RewardsService
import app.remote.api.StoresService
import service.UserServicesService
import prefs.EncryptedPrefs
import app.loyalty.LoyaltyLinker

/**
 * Dependency graph for the data layer. The usual chain is a DAO over SecureObjectCache, a local
 * data source over the DAO, a remote data source over a service or REST client, and a repository
 * joining the two. Every provider builds a new object on each call and nothing here holds an
 * instance, so whether two consumers share one depends entirely on the caller.
 */
class DataModule {

    fun provideDealFeedDAO(seDataCache: SecureObjectCache): DealFeedDAO =
        DealFeedDAOImpl(seDataCache)

    /**
     * OffersRestClient, FeedRestClient and the point streak and punch cards remote sources are all
     * built over RewardsService. A change to that service's interface reaches all four.
     */
    fun provideOffersRestClient(service: RewardsService): OffersRestClient =
        OffersRestClientImpl(service)

    fun provideDealFeedLocalDataSource(dealFeedDAO: DealFeedDAO): DealFeedLocalDataSource =
        DealFeedLocalDataSourceImpl(dealFeedDAO)

    /**
     * The repository needs a Context in addition to its remote and local sources. The remote
     * source goes first, then the local source, then the context.
     */
    fun provideUserServicesRepository(
        userServicesRemoteDataSource: UserServicesRemoteDataSource,
        userServicesLocalDataSource: UserServicesLocalDataSource,
        context: Context
    ): UserServicesRepository =
        UserServicesRepositoryImpl(userServicesRemoteDataSource, userServicesLocalDataSource, context)

    /**
     * The deal feed remote source talks to DealFeedService directly. Its repository takes the
     * local source first.
     */
    fun provideDealFeedRemoteDataSource(dealFeedService: DealFeedService): DealFeedRemoteDataSource =
        DealFeedRemoteDataSourceImpl(dealFeedService)

    fun provideMyRewardsLocalDataSource(myRewardsDAO: MyRewardsDAO): MyRewardsLocalDataSource =
        MyRewardsLocalDataSourceImpl(myRewardsDAO)

    fun provideDealFeedRepository(
        dealFeedLocalDataSource: DealFeedLocalDataSource,
        dealFeedRemoteDataSource: DealFeedRemoteDataSource
    ): DealFeedRepository =
        DealFeedRepositoryImpl(dealFeedLocalDataSource, dealFeedRemoteDataSource)

    /**
     * My rewards and the reward catalog both build their remote sources over
     * RewardsCatalogService. The newer reward catalog uses RewardCatalogNewService instead.
     */
    fun provideMyRewardsRemoteDataSource(rewardsCatalogService: RewardsCatalogService): MyRewardsRemoteDataSource =
        MyRewardsRemoteDataSource(rewardsCatalogService)

    fun provideDeliveryFeedDAO(seDataCache: SecureObjectCache): DeliveryFeedDAO =
        DeliveryFeedDAOImpl(seDataCache)

    /**
     * The remote source is passed first and the local source second, in the same order as the
     * parameters.
     */
    fun provideMyRewardsRepository(
        myRewardsRemoteDataSource: MyRewardsRemoteDataSource,
        myLocalDataSource: MyRewardsLocalDataSource
    ): MyRewardsRepository =
        MyRewardsRepository(myRewardsRemoteDataSource, myLocalDataSource)

    fun provideDeliveryDealsLocalDataSource(deliveryFeedDAO: DeliveryFeedDAO): DeliveryDealsLocalDataSource =
        DeliveryDealsLocalDataSourceImpl(deliveryFeedDAO)

    /**
     * Built from the RewardCatalogRemoteDataSource type itself, so the declared type and the
     * constructed type are the same.
     */
    fun provideRewardCatalogRemoteDataSource(rewardsCatalogService: RewardsCatalogService): RewardCatalogRemoteDataSource =
        RewardCatalogRemoteDataSource(rewardsCatalogService)

    fun provideDeliveryDealsRepository(
        deliveryDealsLocalDataSource: DeliveryDealsLocalDataSource,
        deliveryDealsRemoteDataSource: DeliveryDealsRemoteDataSource
    ): DeliveryDealsRepository =
        DeliveryDealsRepositoryImpl(deliveryDealsLocalDataSource, deliveryDealsRemoteDataSource)

    /**
     * Wraps the encrypted preferences in a SecureObjectCache but declares the result as
     * ObjectCache. Every DAO provider in this class asks for SecureObjectCache, so callers
     * resolving by type must use the declared type each side expects.
     */
    fun provideSecureDataCache(secureStorage: EncryptedPrefs): ObjectCache =
        SecureObjectCache(secureStorage)

    fun provideDeliveryDealsRemoteDataSource(restClient: DeliverySectionsRestClient): DeliveryDealsRemoteDataSource =
        DeliveryDealsRemoteDataSourceImpl(restClient)

    /**
     * The user services DAO, local source and remote source are each built from their own declared
     * type, not from a separate Impl class.
     */
    fun provideUserServicesDAO(seDataCache: SecureObjectCache): UserServicesDAO =
        UserServicesDAO(seDataCache)

    fun provideDeliverySectionsRestClient(deliverySectionsService: DeliverySectionsService): DeliverySectionsRestClient =
        DeliverySectionsRestClientImpl(deliverySectionsService)

    fun provideUserServicesLocalDataSource(userServicesDAO: UserServicesDAO): UserServicesLocalDataSource =
        UserServicesLocalDataSource(userServicesDAO)

    fun provideJustForYouDAO(seDataCache: SecureObjectCache): JustForYouDAO =
        JustForYouDAOImpl(seDataCache)

    fun provideUserServicesRemoteDataSource(userServicesService: UserServicesService): UserServicesRemoteDataSource =
        UserServicesRemoteDataSource(userServicesService)

    fun provideJustForYouLocalDataSource(jfydao: JustForYouDAO): JustForYouLocalDataSource =
        JustForYouLocalDataSourceImpl(jfydao)

    /**
     * Builds the same object as provideUserServicesRepository from the same three arguments, but
     * returns it as the concrete UserServicesRepositoryImpl type. Each function builds its own
     * instance, so results from the two are separate objects.
     */
    fun provideUserServicesRepositoryImpl(
        userServicesRemoteDataSource: UserServicesRemoteDataSource,
        userServicesLocalDataSource: UserServicesLocalDataSource,
        context: Context
    ): UserServicesRepositoryImpl =
        UserServicesRepositoryImpl(userServicesRemoteDataSource, userServicesLocalDataSource, context)

    fun provideJustForYouRemoteDataSource(restClient: JustForYouRestClient): JustForYouRemoteDataSource =
        JustForYouRemoteDataSourceImpl(restClient)

    fun providePreferencesRemoteDataSource(preferencesRestClient: PreferencesRestClient): PreferencesRemoteDataSource =
        PreferencesRemoteDataSourceImpl(preferencesRestClient)

    fun provideJustForYouRepository(
        jfyLocalDataSource: JustForYouLocalDataSource,
        justForYouRemoteDataResource: JustForYouRemoteDataSource
    ): JustForYouRepository =
        JustForYouRepositoryImpl(jfyLocalDataSource, justForYouRemoteDataResource)

    fun providePreferencesRepository(
        preferencesRemoteDataSource: PreferencesRemoteDataSource,
        preferencesLocalDataSource: PreferencesLocalDataSource
    ): PreferencesRepository =
        PreferencesRepositoryImpl(preferencesRemoteDataSource, preferencesLocalDataSource)

    fun provideJustForYouRestClient(jfyFeedService: JfyFeedService): JustForYouRestClient =
        JustForYouRestClientImpl(jfyFeedService)

    fun provideMobileDeviceDAO(seDataCache: SecureObjectCache): MobileDeviceDAO =
        MobileDeviceDAOImpl(seDataCache)

    fun provideMobileDeviceLocalDataSource(mobileDeviceDAO: MobileDeviceDAO): MobileDeviceLocalDataSource =
        MobileDeviceLocalDataSourceImpl(mobileDeviceDAO)

    fun provideMobileDeviceRemoteDataSource(mobileDeviceRestClient: MobileDeviceRestClient): MobileDeviceRemoteDataSource =
        MobileDeviceRemoteDataSourceImpl(mobileDeviceRestClient)

    fun provideMobileDeviceRepository(
        mobileDeviceRemoteDataSource: MobileDeviceRemoteDataSource,
        mobileDeviceLocalDataSource: MobileDeviceLocalDataSource
    ): MobileDeviceRepository =
        MobileDeviceRepositoryImpl(mobileDeviceRemoteDataSource, mobileDeviceLocalDataSource)

    fun provideMobileDeviceRestClient(mobileDeviceService: MobileDeviceService): MobileDeviceRestClient =
        MobileDeviceRestClientImpl(mobileDeviceService)

    fun provideMyRewardsDAO(seDataCache: SecureObjectCache): MyRewardsDAO =
        MyRewardsDAOImpl(seDataCache)

    fun providePointStreakDAO(seDataCache: SecureObjectCache): PointStreakDAO =
        PointStreakDAOImpl(seDataCache)

    fun providePointStreakLocalDataSource(pointStreakDAO: PointStreakDAO): PointStreakLocalDataSource =
        PointStreakLocalDataSourceImpl(pointStreakDAO)

    /**
     * Unlike the offers and feed remote sources, this one takes RewardsService directly, with no
     * REST client in between.
     */
    fun providePointStreakRemoteDataSource(rewardsService: RewardsService): PointStreakRemoteDataSource =
        PointStreakRemoteDataSourceImpl(rewardsService)

    fun providePointStreakRepository(
        pointStreakLocalDataSource: PointStreakLocalDataSource,
        pointStreakRemoteDataSource: PointStreakRemoteDataSource
    ): PointStreakRepository =
        PointStreakRepositoryImpl(pointStreakLocalDataSource, pointStreakRemoteDataSource)

    fun providePreferencesDAO(seDataCache: SecureObjectCache): PreferencesDAO =
        PreferencesDAOImpl(seDataCache)

    fun providePreferencesLocalDataSource(preferencesDAO: PreferencesDAO): PreferencesLocalDataSource =
        PreferencesLocalDataSourceImpl(preferencesDAO)

    /**
     * The account repository gets a LoyaltyLinker beside its two sources. The parameter name
     * kochavaHelper is kept as it stands; only the LoyaltyLinker type matters for construction.
     */
    fun provideAccountRepository(
        localDataSource: AccountLocalDataSource,
        remoteDataSource: AccountRemoteDataSource,
        kochavaHelper: LoyaltyLinker
    ): AccountRepository =
        AccountRepositoryImpl(localDataSource, remoteDataSource, kochavaHelper)

    fun providePreferencesRestClient(preferencesService: PreferencesService): PreferencesRestClient =
        PreferencesRestClientImpl(preferencesService)

    fun provideAppConfigRemoteDataSource(appConfigService: AppConfigService): AppConfigRemoteDataSource =
        AppConfigRemoteDataSource(appConfigService)

    fun providePunchCardsRepository(
        punchCardsLocalDataSource: PunchCardsLocalDataSource,
        punchCardsRemoteDataSource: PunchCardsRemoteDataSource
    ): PunchCardsRepository =
        PunchCardsRepositoryImpl(punchCardsLocalDataSource, punchCardsRemoteDataSource)

    /**
     * AppConfigRepository is built from its own type, with the remote source first. Its local
     * source has no provider in this class, so it must come from the caller.
     */
    fun provideAppConfigRepository(
        appConfigRemoteDataSource: AppConfigRemoteDataSource,
        appConfigLocalDataSource: AppConfigLocalDataSource
    ): AppConfigRepository =
        AppConfigRepository(appConfigRemoteDataSource, appConfigLocalDataSource)

    fun providePunchCardsDAO(seDataCache: SecureObjectCache): PunchCardsDAO =
        PunchCardsDAOImpl(seDataCache)

    fun provideBrowseByCategoryDAO(seDataCache: SecureObjectCache): BrowseByCategoryDAO =
        BrowseByCategoryDAO(seDataCache)

    fun providePunchCardsLocalDataSource(punchCardsDAO: PunchCardsDAO): PunchCardsLocalDataSource =
        PunchCardsLocalDataSourceImpl(punchCardsDAO)

    fun provideBrowseByCategoryLocalDataSource(browseByCategoryDAO: BrowseByCategoryDAO): BrowseByCategoryLocalDataSource =
        BrowseByCategoryLocalDataSource(browseByCategoryDAO)

    /**
     * Like point streaks, punch cards call RewardsService directly, with no REST client in
     * between.
     */
    fun providePunchCardsRemoteDataSource(rewardsService: RewardsService): PunchCardsRemoteDataSource =
        PunchCardsRemoteDataSourceImpl(rewardsService)

    fun provideBrowseByCategoryRemoteDataSource(browseByCategoryService: BrowseByCategoryService): BrowseByCategoryRemoteDataSource =
        BrowseByCategoryRemoteDataSource(browseByCategoryService)

    fun provideRecentlyBoughtDAO(seDataCache: SecureObjectCache): RecentlyBoughtDAO =
        RecentlyBoughtDAOImpl(seDataCache)

    /**
     * The name says context helper, but the function returns StoreAnalyticsManager, built from the
     * given Context. Each call builds a new instance.
     */
    fun provideContextHelper(context: Context): StoreAnalyticsManager {
        return StoreAnalyticsManager(context)
    }

    fun provideRecentlyBoughtLocalDataSource(recentlyBoughtDAO: RecentlyBoughtDAO): RecentlyBoughtLocalDataSource =
        RecentlyBoughtLocalDataSourceImpl(recentlyBoughtDAO)

    fun provideCatalogDAO(seDataCache: SecureObjectCache): CatalogDAO =
        CatalogDAOImpl(seDataCache)

    /**
     * The remote side of recently bought items reuses DeliveryDealsRemoteDataSource, the same type
     * the delivery deals repository gets. The two repositories therefore rely on one remote
     * contract, and a change to that interface touches both.
     */
    fun provideRecentlyBoughtRepository(
        recentlyBoughtLocalDataSource: RecentlyBoughtLocalDataSource,
        deliveryDealsRemoteDataSource: DeliveryDealsRemoteDataSource
    ): RecentlyBoughtRepository =
        RecentlyBoughtRepositoryImpl(recentlyBoughtLocalDataSource, deliveryDealsRemoteDataSource)

    fun provideCatalogLocalDataSource(dao: CatalogDAO): CatalogLocalDataSource =
        CatalogLocalDataSourceImpl(dao)

    fun provideRewardCatalogDAO(seDataCache: SecureObjectCache): RewardCatalogDAO =
        RewardCatalogDAOImpl(seDataCache)

    fun provideCatalogRemoteDataSource(services: CatalogService): CatalogRemoteDataSource =
        CatalogRemoteDataSourceImpl(services)

    fun provideRewardsCatalogNewDAO(seDataCache: SecureObjectCache): RewardsCatalogNewDAO =
        RewardsCatalogNewDAOImpl(seDataCache)

    fun provideCatalogRepository(
        localDataSource: CatalogLocalDataSource,
        remoteDataSource: CatalogRemoteDataSource
    ): CatalogRepository =
        CatalogRepositoryImpl(localDataSource, remoteDataSource)

    fun provideRewardsCatalogNewLocalDataSource(rewardsCatalogNewDAO: RewardsCatalogNewDAO): RewardsCatalogNewLocalDataSource =
        RewardsCatalogNewLocalDataSourceImpl(rewardsCatalogNewDAO)

    fun provideAccountDAO(seDataCache: SecureObjectCache): AccountDAO =
        AccountDAOImpl(seDataCache)

    fun provideRewardsCatalogNewRemoteDataSource(rewardCatalogNewService: RewardCatalogNewService): RewardsCatalogNewRemoteDataSource =
        RewardsCatalogNewRemoteDataSourceImpl(rewardCatalogNewService)

    fun provideAccountLocalDataSource(accountDAO: AccountDAO): AccountLocalDataSource =
        AccountLocalDataSourceImpl(accountDAO)

    fun provideRewardsCatalogNewRepository(
        rewardsCatalogNewLocalDataSource: RewardsCatalogNewLocalDataSource,
        rewardsCatalogNewRemoteDataSource: RewardsCatalogNewRemoteDataSource
    ): RewardsCatalogNewRepository {
        // The implementation takes the remote source first and the local source second, the
        // reverse of this function's parameter order. Keep the arguments in this order if either
        // signature changes.
        return RewardsCatalogNewRepositoryImpl(
            rewardsCatalogNewRemoteDataSource,
            rewardsCatalogNewLocalDataSource
        )
    }

    /**
     * The remote source receives AccountServices directly and also an AccountRestClient, which
     * provideAccountRestClient builds over the same AccountServices type. Both paths therefore end
     * at that service.
     */
    fun provideAccountRemoteDataSource(
        accountServices: AccountServices,
        restClient: AccountRestClient
    ): AccountRemoteDataSource =
        AccountRemoteDataSourceImpl(accountServices, restClient)

    fun provideRewardCatalogRepository(
        rewardCatalogRemoteDataSource: RewardCatalogRemoteDataSource,
        rewardCatalogLocalDataSource: RewardCatalogLocalDataSource
    ): RewardCatalogRepository =
        RewardCatalogRepositoryImpl(rewardCatalogRemoteDataSource, rewardCatalogLocalDataSource)

    fun provideAccountRestClient(accountServices: AccountServices): AccountRestClient =
        AccountRestClientImpl(accountServices)

    fun provideSelectedStoreDAO(seDataCache: SecureObjectCache): SelectedStoreDAO =
        SelectedStoreDAOImpl(seDataCache)

    fun provideAppConfigDAO(seDataCache: SecureObjectCache): AppConfigDAO =
        AppConfigDAOImpl(seDataCache)

    fun provideSelectedStoreLocalDataSource(selectedStoreDAO: SelectedStoreDAO): SelectedStoreLocalDataSource =
        SelectedStoreLocalDataSourceImpl(selectedStoreDAO)

    fun provideBarcodeFeedDAO(seDataCache: SecureObjectCache): BarcodeFeedDAO =
        BarcodeFeedDAOImpl(seDataCache)

    /**
     * Only a local source is wired here, so the selected store repository reads and writes through
     * the DAO and never through a remote source.
     */
    fun provideSelectedStoreRepository(
        selectedStoreLocalDataSource: SelectedStoreLocalDataSource,
    ): SelectedStoreRepository =
        SelectedStoreRepositoryImpl(selectedStoreLocalDataSource)

    fun provideBarcodeFeedLocalDataSource(barcodeFeedDao: BarcodeFeedDAO): BarcodeFeedLocalDataSource =
        BarcodeFeedLocalDataSourceImpl(barcodeFeedDao)

    fun provideStoresDAO(seDataCache: SecureObjectCache): StoresDAO =
        StoresDAOImpl(seDataCache)

    fun provideBarcodeFeedRemoteDataSource(barcodeFeedService: BarcodeFeedService): BarcodeFeedRemoteDataSource =
        BarcodeFeedRemoteDataSourceImpl(barcodeFeedService)

    fun provideStoresLocalDataSource(storesDAO: StoresDAO): StoresLocalDataSource =
        StoresLocalDataSourceImpl(storesDAO)

    fun provideBarcodeFeedRepository(
        barcodeFeedLocalDataSource: BarcodeFeedLocalDataSource,
        barcodeFeedRemoteDataSource: BarcodeFeedRemoteDataSource
    ): BarcodeFeedRepository =
        BarcodeFeedRepositoryImpl(barcodeFeedLocalDataSource, barcodeFeedRemoteDataSource)

    /**
     * Stores come from two remote paths: the GraphQL client and the REST client built over
     * StoresService. Both must be available before this source can be built.
     */
    fun provideStoresRemoteDataSource(
        seGraphQLClient: SEGraphQLClient,
        storesRestClient: StoresRestClient
    ): StoresRemoteDataSource =
        StoresRemoteDataSourceImpl(seGraphQLClient, storesRestClient)

    /**
     * BrowseByCategoryRepositoryImpl takes the local source first and the remote source second,
     * the reverse of this function's parameter order. The local parameter keeps its
     * punchCardLocalDataResource name, but its type is BrowseByCategoryLocalDataSource.
     */
    fun provideBrowseByCategoryRepository(
        browseByCategoryRemoteDataSource: BrowseByCategoryRemoteDataSource,
        punchCardLocalDataResource: BrowseByCategoryLocalDataSource
    ): BrowseByCategoryRepository =
        BrowseByCategoryRepositoryImpl(punchCardLocalDataResource, browseByCategoryRemoteDataSource)

    fun provideStoresRepository(
        storesRemoteDataSource: StoresRemoteDataSource,
        storesLocalDataSource: StoresLocalDataSource
    ): StoresRepository =
        StoresRepositoryImpl(storesRemoteDataSource, storesLocalDataSource)

    fun provideFeedDAO(seDataCache: SecureObjectCache): FeedDAO =
        FeedDAOImpl(seDataCache)

    fun provideStoresRestClient(services: StoresService): StoresRestClient =
        StoresRestClientImpl(services)

    fun provideFeedLocalDataSource(dao: FeedDAO): FeedLocalDataSource =
        FeedLocalDataSourceImpl(dao)

    fun provideOffersDAO(seDataCache: SecureObjectCache): OffersDAO =
        OffersDAOImpl(seDataCache)

    fun provideFeedRemoteDataSource(restClient: FeedRestClient): FeedRemoteDataSource =
        FeedRemoteDataSourceImpl(restClient)

    fun provideOffersLocalDataSource(dao: OffersDAO): OffersLocalDataSource =
        OffersLocalDataSourceImpl(dao)

    fun provideFeedRepository(
        localDataSource: FeedLocalDataSource,
        remoteDataSource: FeedRemoteDataSource
    ): FeedRepository =
        FeedRepositoryImpl(localDataSource, remoteDataSource)

    fun provideOffersRemoteDataSource(restClient: OffersRestClient): OffersRemoteDataSource =
        OffersRemoteDataSourceImpl(restClient)

    /**
     * Shares RewardsService with the offers REST client and the point streak and punch cards
     * remote sources.
     */
    fun provideFeedRestClient(service: RewardsService): FeedRestClient =
        FeedRestClientImpl(service)

    fun provideOffersRepository(
        localDataSource: OffersLocalDataSource,
        remoteDataSource: OffersRemoteDataSource
    ): OffersRepository =
        OffersRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * This nested interface has one accessor whose return type matches what provideContextHelper
     * builds.
     */
    interface StoreAnalyticsManagerProvider {
        fun storeAnalyticsManager(): StoreAnalyticsManager
    }
}
