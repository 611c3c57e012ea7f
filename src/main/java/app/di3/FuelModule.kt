/*
 * Builds the fuel feature's objects by hand. provideFuelServices turns a Retrofit into a FuelApi,
 * and each remote source or service wraps that FuelApi. Each cache wraps a cache implementation
 * object, and each repository either joins a remote side with a cache or stands on a service
 * alone. The class keeps no state, so each call returns a new instance. A caller must therefore
 * build the FuelApi and the caches first and pass them in. It also builds the socket helper, the
 * event tracker and the analytics manager.
 */
package app.di3

import android.content.Context
import app.fuel.FuelAnalyticsManager
import app.fuel.FuelEventTrackingManager
import app.fuel.FuelWebSocketUtil
import app.fuel.cache.CarWashCache
import app.fuel.cache.FuelDealsCache
import app.fuel.cache.FuelHubCache
import app.fuel.cache.FuelStoreCache
import app.fuel.cache.PayForFuelCache
import app.cache4.CarWashCacheImpl
import app.cache4.DealsCategoryCacheImpl
import app.cache4.FuelHubCacheImpl
import app.cache4.FuelStoreCacheImpl
import app.fuel2.CarWashRemoteSource
import app.fuel2.CarWashTransactionService
import app.fuel2.CarWashTransactionServiceImpl
import app.fuel2.DealsCategoryRemoteSource
import app.fuel2.FuelHubRemoteSource
import app.fuel2.FuelPriceLockService
import app.fuel2.FuelPriceLockServiceImpl
import app.fuel2.FuelStoreService
import app.fuel2.FuelStoreServiceImpl
import app.fuel2.FuelTransactionService
import app.fuel2.FuelTransactionServiceImpl
import app.socket.WebSocketRepository
import fuel.FuelApi
import fuel.repository.CarWashRepository
import fuel.repository.CarWashTransactionRepository
import fuel.repository.CarWashTransactionRepository2
import fuel.repository.FuelDealsRepository
import fuel.repository.FuelHubRepository
import fuel.repository.FuelPriceLockRepository
import fuel.repository.FuelPriceLockRepository2
import fuel.repository.FuelStoreRepository
import fuel.repository.FuelTransactionRepository
import fuel.repository.FuelTransactionRepositoryImpl
import fuel.repository.PayForFuelRepositoryImpl
import retrofit2.Retrofit

class FuelModule {

    /**
     * The cache is built over the DAO object passed in; provideCarWashRepository takes it as the
     * local side of the car wash repository.
     */
    fun provideCarWashLocalDataSource(carWashDAO: CarWashCacheImpl): CarWashCache {
        return CarWashCache(carWashDAO)
    }

    fun provideCarWashRemoteDataSource(fuelServices: FuelApi): CarWashRemoteSource {
        return CarWashRemoteSource(fuelServices)
    }

    fun provideCarWashRepository(
        carWashRemoteDataSource: CarWashRemoteSource,
        carWashLocalDataSource: CarWashCache
    ): CarWashRepository {
        return CarWashRepository(carWashRemoteDataSource, carWashLocalDataSource)
    }

    /**
     * Builds the car wash transaction service on top of FuelApi.
     */
    fun provideCarWashTransactionService(fuelServices: FuelApi): CarWashTransactionService {
        return CarWashTransactionServiceImpl(fuelServices)
    }

    /**
     * The concrete CarWashTransactionRepository is handed out as CarWashTransactionRepository2, so
     * callers reach only that type's members; its only input is the service from
     * provideCarWashTransactionService.
     */
    fun provideCarWashTransactionRepository(remoteDataSource: CarWashTransactionService): CarWashTransactionRepository2 {
        return CarWashTransactionRepository(remoteDataSource)
    }

    /**
     * The deals cache sits on DealsCategoryCacheImpl and, with DealsCategoryRemoteSource, feeds
     * provideFuelDealsRepository.
     */
    fun provideFuelDealsLocalDataSource(fuelDealsDAO: DealsCategoryCacheImpl): FuelDealsCache {
        return FuelDealsCache(fuelDealsDAO)
    }

    fun provideFuelDealsRemoteDataSource(fuelServices: FuelApi): DealsCategoryRemoteSource {
        return DealsCategoryRemoteSource(fuelServices)
    }

    fun provideFuelDealsRepository(
        fuelDealsRemoteDataSource: DealsCategoryRemoteSource,
        fuelDealsLocalDataSource: FuelDealsCache
    ): FuelDealsRepository {
        return FuelDealsRepository(fuelDealsRemoteDataSource, fuelDealsLocalDataSource)
    }

    fun provideFuelHubLocalDataSource(fuelHubDAO: FuelHubCacheImpl): FuelHubCache {
        return FuelHubCache(fuelHubDAO)
    }

    fun provideFuelHubRemoteDataSource(fuelServices: FuelApi): FuelHubRemoteSource {
        return FuelHubRemoteSource(fuelServices)
    }

    fun provideFuelHubRepository(
        fuelHubRemoteDataSource: FuelHubRemoteSource,
        fuelHubLocalDataSource: FuelHubCache
    ): FuelHubRepository {
        return FuelHubRepository(fuelHubRemoteDataSource, fuelHubLocalDataSource)
    }

    /**
     * Retrofit generates the FuelApi implementation from the interface, using the base URL, client
     * and converters of the Retrofit passed in; every remote source and service in this class is
     * built on such a FuelApi.
     */
    fun provideFuelServices(retrofit: Retrofit): FuelApi {
        return retrofit.create<FuelApi>(FuelApi::class.java)
    }

    /**
     * Builds the fuel price lock service.
     */
    fun provideFuelPriceLockService(fuelServices: FuelApi): FuelPriceLockService {
        return FuelPriceLockServiceImpl(fuelServices)
    }

    /**
     * As with car wash transactions, the concrete FuelPriceLockRepository is returned as
     * FuelPriceLockRepository2, backed only by the price lock service.
     */
    fun provideFuelPriceLockRepository(remoteDataSource: FuelPriceLockService): FuelPriceLockRepository2 {
        return FuelPriceLockRepository(remoteDataSource)
    }

    /**
     * Builds the fuel transaction service.
     */
    fun provideFuelTransactionService(fuelServices: FuelApi): FuelTransactionService {
        return FuelTransactionServiceImpl(fuelServices)
    }

    /**
     * This repository has no local side; it takes only the transaction service.
     */
    fun provideFuelTransactionRepository(remoteDataSource: FuelTransactionService): FuelTransactionRepository {
        return FuelTransactionRepositoryImpl(remoteDataSource)
    }

    /**
     * PayForFuelCache is what callers get as FuelStoreCache, built over FuelStoreCacheImpl; the
     * pay-for-fuel and fuel-store names meet in this pair.
     */
    fun providePayForFuelLocalDataSource(payForFuelDAO: FuelStoreCacheImpl): FuelStoreCache {
        return PayForFuelCache(payForFuelDAO)
    }

    /**
     * Builds the fuel store service, which provideFuelStoreRepository pairs with the store
     * cache.
     */
    fun provideFuelStoreService(fuelServices: FuelApi): FuelStoreService {
        return FuelStoreServiceImpl(fuelServices)
    }

    fun provideFuelStoreRepository(
        remoteDataSource: FuelStoreService,
        localDataSource: FuelStoreCache
    ): FuelStoreRepository {
        // PayForFuelRepositoryImpl is returned as FuelStoreRepository, joining the store service
        // with the cache from providePayForFuelLocalDataSource.
        return PayForFuelRepositoryImpl(remoteDataSource, localDataSource)
    }

    /**
     * The socket helper depends on WebSocketRepository, which reaches a single held socket through
     * WebSocketDataSource.
     */
    fun provideFuelWebSocketUtil(
        webSocketRepository: WebSocketRepository
    ): FuelWebSocketUtil {
        return FuelWebSocketUtil(webSocketRepository)
    }

    fun provideFuelEventTrackingManager(): FuelEventTrackingManager {
        return FuelEventTrackingManager()
    }

    /**
     * The analytics manager is the only object here that needs an Android Context; the event
     * tracking manager takes no arguments.
     */
    fun provideFuelAnalyticsManager(context: Context): FuelAnalyticsManager {
        return FuelAnalyticsManager(context)
    }
}
