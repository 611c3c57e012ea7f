/*
 * Supplies a FuelStoreRepository by resolving a FuelStoreService and a FuelStoreCache and handing
 * both to FuelModule.provideFuelStoreRepository. Both stay behind providers until get() runs,
 * which then delegates to the static provide.
 */
package app.di3;

import app.fuel.cache.FuelStoreCache;
import app.fuel2.FuelStoreService;
import fuel.repository.FuelStoreRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelStoreRepositoryFactory implements Factory<FuelStoreRepository> {
  public final FuelModule module;
  public final Provider<FuelStoreService> fuelStoreServiceProvider;
  public final Provider<FuelStoreCache> fuelStoreCacheProvider;

  public FuelModule_ProvideFuelStoreRepositoryFactory(FuelModule module, Provider<FuelStoreService> fuelStoreServiceProvider, Provider<FuelStoreCache> fuelStoreCacheProvider) {
    this.module = module;
    this.fuelStoreServiceProvider = fuelStoreServiceProvider;
    this.fuelStoreCacheProvider = fuelStoreCacheProvider;
  }

  @Override
  public FuelStoreRepository get() {
    // The service is resolved before the cache because Java evaluates arguments left to right; if
    // either provider throws, the module is not called.
    return provide(module, fuelStoreServiceProvider.get(), fuelStoreCacheProvider.get());
  }

  public static FuelModule_ProvideFuelStoreRepositoryFactory create(FuelModule module, Provider<FuelStoreService> fuelStoreServiceProvider, Provider<FuelStoreCache> fuelStoreCacheProvider) {
    return new FuelModule_ProvideFuelStoreRepositoryFactory(module, fuelStoreServiceProvider, fuelStoreCacheProvider);
  }

  public static FuelStoreRepository provide(FuelModule instance,
      FuelStoreService fuelStoreService, FuelStoreCache fuelStoreCache) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelStoreRepository(fuelStoreService, fuelStoreCache));
  }
}
