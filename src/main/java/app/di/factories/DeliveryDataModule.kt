/*
 * Builds the delivery repositories from ApiService and SecureObjectCache, which this class takes
 * but never provides; every other parameter type here is returned by another method of this
 * module. Calls run from ApiService into a basket service implementation and then a repository2
 * rest client. Cached data runs from SecureObjectCache into a cache model bound under its Checker
 * or Reader interface and then a repository2 cache store, and the repository3 providers take those
 * clients and stores. With no scope on any provider, Dagger builds a fresh object for each
 * injection point, so no two consumers share a client, store or repository.
 */
package app.di.factories

import app.cache.models.CheckoutCache
import app.cache.models.CheckoutChecker
import app.cache.models.ConfigCache
import app.cache.models.ConfigCacheReader
import app.cache.models.DeliveryCartCache
import app.cache.models.DeliveryCartChecker
import app.cache.models.DriverCache
import app.cache.models.DriverChecker
import app.cache.models.HomePageCache
import app.cache.models.HomePageCacheReader
import app.cache.models.OrdersCache
import app.cache.models.OrdersChecker
import app.cache.models.PickupStoreCache
import app.cache.models.PickupStoreChecker
import app.cache.models.ProfilesCache
import app.cache.models.ProfilesCacheReader
import app.cache.models.SubCategoriesCache
import app.cache.models.SubCategoriesCacheReader
import app.network.api.ApiService
import app.repository2.BasketCacheStore
import app.repository2.BasketRestClient
import app.repository2.CheckoutCacheStore
import app.repository2.CheckoutRestClient
import app.repository2.ConfigCacheStore
import app.repository2.ConfigRestClient
import app.repository2.DeliveryDriverCacheStore
import app.repository2.DeliveryDriverRestClient
import app.repository2.HomePageRestClient
import app.repository2.LocationRestClient
import app.repository2.OrdersCacheStore
import app.repository2.OrdersRestClient
import app.repository2.PickupCacheStore
import app.repository2.ProductRestClient
import app.repository2.ProfileCacheStore
import app.repository2.ProfileRestClient
import app.repository2.StoreCacheStore
import app.repository2.SubCategoriesCacheStore
import app.repository2.SubCategoriesRestClient
import app.repository2.SystemAlertRestClient
import app.repository3.AddressVerificationRepository
import app.repository3.BasketRepository2
import app.repository3.CheckoutRepository
import app.repository3.ConfigRepository2
import app.repository3.DeliveryDriverRepository
import app.repository3.DeliveryDriverRepositoryImpl
import app.repository3.HomeScreenRepository
import app.repository3.OrdersRepository
import app.repository3.ProductDetailsRepository
import app.repository3.ProductDetailsRepositoryImpl
import app.repository3.ProfileRepository
import app.repository3.StoreRepository
import app.repository3.SubCategoriesRepository2
import basket.CategoriesService
import basket.CheckoutService
import basket.ConfigService
import basket.DeliveryCartService
import basket.DeliveryDriverService
import basket.DeliveryRestClient
import basket.DeliveryService
import basket.HomePageService
import basket.OrdersService
import basket.ProductSearchService
import basket.ProfilesService
import basket.StoreRestClient
import basket.SystemAlertService
import cache2.SecureObjectCache
import dagger.Module
import dagger.Provides

/**
 * The 7NOW delivery data layer that the factories in this package call: each service is a rest
 * client over ApiService, each cache store sits on a SecureObjectCache-backed cache, and each
 * repository joins a rest client and a cache store. Nothing is scoped here.
 */
@Module
class DeliveryDataModule {
    /**
     * Its reader is the SubCategoriesCache built over SecureObjectCache in
     * provideSubCategoriesCacheReader.
     */
    @Provides
    fun provideSubCategoriesCacheStore(cache: SubCategoriesCacheReader): SubCategoriesCacheStore = SubCategoriesCacheStore(cache)

    /**
     * The only repository here with no cache store: it gets just ProductRestClient, which wraps
     * basket.ProductRestClient over ApiService.
     */
    @Provides
    fun provideProductDetailsRepository(client: ProductRestClient): ProductDetailsRepository = ProductDetailsRepositoryImpl(client)

    @Provides
    fun provideProfileCacheStore(cache: ProfilesCacheReader): ProfileCacheStore = ProfileCacheStore(cache)

    /**
     * Binds the DeliveryCartChecker interface to DeliveryCartCache, which BasketCacheStore
     * receives through provideBasketCacheStore.
     */
    @Provides
    fun provideDeliveryCartChecker(strings: SecureObjectCache): DeliveryCartChecker = DeliveryCartCache(strings)

    @Provides
    fun provideDeliveryDriverCacheStore(cache: DriverChecker): DeliveryDriverCacheStore = DeliveryDriverCacheStore(cache)

    /**
     * DriverCache, under the DriverChecker interface, is the cache behind
     * DeliveryDriverCacheStore.
     */
    @Provides
    fun provideDriverChecker(strings: SecureObjectCache): DriverChecker = DriverCache(strings)

    @Provides
    fun provideConfigRestClient(service: ConfigService): ConfigRestClient = ConfigRestClient(service)

    @Provides
    fun provideBasketCacheStore(cache: DeliveryCartChecker): BasketCacheStore = BasketCacheStore(cache)

    @Provides
    fun provideBasketRestClient(service: DeliveryCartService): BasketRestClient = BasketRestClient(service)

    /**
     * OrdersCache under OrdersChecker, from provideOrdersChecker, is the cache this store wraps.
     */
    @Provides
    fun provideOrdersCacheStore(cache: OrdersChecker): OrdersCacheStore = OrdersCacheStore(cache)

    /**
     * Qualified as basket.DeliveryDriverRestClient because the bare name is the imported
     * repository2 class, which the next provider wraps around this service.
     */
    @Provides
    fun provideDeliveryDriverService(clients: ApiService): DeliveryDriverService = basket.DeliveryDriverRestClient(clients)

    @Provides
    fun provideDeliveryDriverRestClient(service: DeliveryDriverService): DeliveryDriverRestClient = DeliveryDriverRestClient(service)

    /**
     * SystemAlertRestClient is consumed by provideHomeScreenRepository, not by a repository of its
     * own.
     */
    @Provides
    fun provideSystemAlertRestClient(service: SystemAlertService): SystemAlertRestClient = SystemAlertRestClient(service)

    @Provides
    fun provideCheckoutService(clients: ApiService): CheckoutService = basket.CheckoutRestClient(clients)

    @Provides
    fun provideConfigCacheStore(cache: ConfigCacheReader): ConfigCacheStore = ConfigCacheStore(cache)

    @Provides
    fun providePickupStoreChecker(strings: SecureObjectCache): PickupStoreChecker = PickupStoreCache(strings)

    @Provides
    fun provideProductRestClient(service: ProductSearchService): ProductRestClient = ProductRestClient(service)

    /**
     * The one repository fed by two rest clients, HomePageRestClient and SystemAlertRestClient,
     * plus StoreCacheStore, which reads through HomePageCache.
     */
    @Provides
    fun provideHomeScreenRepository(client: HomePageRestClient, cache: StoreCacheStore, api: SystemAlertRestClient): HomeScreenRepository = HomeScreenRepository(client, cache, api)

    @Provides
    fun provideProductSearchService(clients: ApiService): ProductSearchService = basket.ProductRestClient(clients)

    @Provides
    fun provideProfilesService(clients: ApiService): ProfilesService = basket.ProfileRestClient(clients)

    @Provides
    fun provideConfigCacheReader(strings: SecureObjectCache): ConfigCacheReader = ConfigCache(strings)

    @Provides
    fun provideHomePageCacheReader(strings: SecureObjectCache): HomePageCacheReader = HomePageCache(strings)

    @Provides
    fun provideSubCategoriesCacheReader(strings: SecureObjectCache): SubCategoriesCacheReader = SubCategoriesCache(strings)

    /**
     * The bare names StoreRestClient and DeliveryRestClient are the imported basket classes, not
     * repository2 ones. HomePageRestClient wraps this service.
     */
    @Provides
    fun provideHomePageService(clients: ApiService): HomePageService = StoreRestClient(clients)

    @Provides
    fun provideCheckoutCacheStore(cache: CheckoutChecker): CheckoutCacheStore = CheckoutCacheStore(cache)

    /**
     * DeliveryService feeds LocationRestClient, which in turn feeds the StoreRepository bound as
     * AddressVerificationRepository.
     */
    @Provides
    fun provideDeliveryService(clients: ApiService): DeliveryService = DeliveryRestClient(clients)

    @Provides
    fun provideProfilesCacheReader(strings: SecureObjectCache): ProfilesCacheReader = ProfilesCache(strings)

    @Provides
    fun provideSystemAlertService(clients: ApiService): SystemAlertService = basket.SystemAlertRestClient(clients)

    /**
     * Built from a ConfigCacheStore over ConfigCache and a ConfigRestClient over
     * basket.ConfigRestClient, both from this module.
     */
    @Provides
    fun provideConfigRepository2(cache: ConfigCacheStore, client: ConfigRestClient): ConfigRepository2 = ConfigRepository2(cache, client)

    @Provides
    fun provideStoreCacheStore(cache: HomePageCacheReader): StoreCacheStore = StoreCacheStore(cache)

    @Provides
    fun provideOrdersChecker(strings: SecureObjectCache): OrdersChecker = OrdersCache(strings)

    @Provides
    fun provideHomePageRestClient(service: HomePageService): HomePageRestClient = HomePageRestClient(service)

    @Provides
    fun provideOrdersRestClient(service: OrdersService): OrdersRestClient = OrdersRestClient(service)

    /**
     * SubCategoriesRestClient reaches ApiService through CategoriesService, and the cache store
     * reads through SubCategoriesCacheReader.
     */
    @Provides
    fun provideSubCategoriesRepository2(client: SubCategoriesRestClient, cache: SubCategoriesCacheStore): SubCategoriesRepository2 = SubCategoriesRepository2(client, cache)

    /**
     * OrdersRepository, BasketRepository2 and CheckoutRepository also take SecureObjectCache
     * directly. Whether it is the same instance that sits under their cache models depends on how
     * SecureObjectCache is bound.
     */
    @Provides
    fun provideOrdersRepository(client: OrdersRestClient, cache: OrdersCacheStore, strings: SecureObjectCache): OrdersRepository = OrdersRepository(client, cache, strings)

    @Provides
    fun provideProfileRestClient(service: ProfilesService): ProfileRestClient = ProfileRestClient(service)

    /**
     * The client wraps basket.ProfileRestClient through ProfilesService, and the store reads
     * ProfilesCache through ProfilesCacheReader.
     */
    @Provides
    fun provideProfileRepository(client: ProfileRestClient, cache: ProfileCacheStore): ProfileRepository = ProfileRepository(client, cache)

    @Provides
    fun provideConfigService(clients: ApiService): ConfigService = basket.ConfigRestClient(clients)

    @Provides
    fun provideDeliveryCartService(clients: ApiService): DeliveryCartService = basket.BasketRestClient(clients)

    @Provides
    fun provideOrdersService(clients: ApiService): OrdersService = basket.OrdersRestClient(clients)

    /**
     * PickupStoreCache, under PickupStoreChecker, is the cache beneath this store.
     */
    @Provides
    fun providePickupCacheStore(cache: PickupStoreChecker): PickupCacheStore = PickupCacheStore(cache)

    @Provides
    fun provideCheckoutRestClient(service: CheckoutService): CheckoutRestClient = CheckoutRestClient(service)

    @Provides
    fun provideSubCategoriesRestClient(service: CategoriesService): SubCategoriesRestClient = SubCategoriesRestClient(service)

    @Provides
    fun provideCheckoutChecker(strings: SecureObjectCache): CheckoutChecker = CheckoutCache(strings)

    /**
     * The constructor takes cache, client, strings, not the parameter order. ConfigRepository2
     * likewise takes the cache store first; the other repositories take the client first.
     */
    @Provides
    fun provideBasketRepository2(client: BasketRestClient, cache: BasketCacheStore, strings: SecureObjectCache): BasketRepository2 = BasketRepository2(cache, client, strings)

    /**
     * basket.SubCategoriesRestClient implements CategoriesService, and the repository2
     * SubCategoriesRestClient wraps this service.
     */
    @Provides
    fun provideCategoriesService(clients: ApiService): CategoriesService = basket.SubCategoriesRestClient(clients)

    @Provides
    fun provideLocationRestClient(service: DeliveryService): LocationRestClient = LocationRestClient(service)

    /**
     * A request for AddressVerificationRepository yields a StoreRepository built from the location
     * client and the pickup cache store.
     */
    @Provides
    fun provideAddressVerificationRepository(client: LocationRestClient, cache: PickupCacheStore): AddressVerificationRepository = StoreRepository(client, cache)

    /**
     * Bound to DeliveryDriverRepositoryImpl, whose cache store reads through DriverCache.
     */
    @Provides
    fun provideDeliveryDriverRepository(client: DeliveryDriverRestClient, cache: DeliveryDriverCacheStore): DeliveryDriverRepository = DeliveryDriverRepositoryImpl(client, cache)

    /**
     * Its cache store reads through CheckoutCache, so this repository reaches SecureObjectCache
     * both directly and through that model.
     */
    @Provides
    fun provideCheckoutRepository(client: CheckoutRestClient, cache: CheckoutCacheStore, strings: SecureObjectCache): CheckoutRepository = CheckoutRepository(client, cache, strings)
}
