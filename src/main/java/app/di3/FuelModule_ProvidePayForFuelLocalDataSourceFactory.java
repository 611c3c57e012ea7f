/*
 * Supplies the FuelStoreCache binding by handing a FuelStoreCacheImpl to
 * FuelModule.providePayForFuelLocalDataSource. get() resolves the implementation from its provider
 * on each call and delegates to the static provide, which checks the module's result for null.
 */
package app.di3;

import app.cache4.FuelStoreCacheImpl;
import app.fuel.cache.FuelStoreCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvidePayForFuelLocalDataSourceFactory implements Factory<FuelStoreCache> {
  public final FuelModule module;
  /**
   * Yields the concrete FuelStoreCacheImpl that the module exposes as a FuelStoreCache.
   */
  public final Provider<FuelStoreCacheImpl> payForFuelCacheProvider;

  public FuelModule_ProvidePayForFuelLocalDataSourceFactory(FuelModule module, Provider<FuelStoreCacheImpl> payForFuelCacheProvider) {
    this.module = module;
    this.payForFuelCacheProvider = payForFuelCacheProvider;
  }

  @Override
  public FuelStoreCache get() {
    // No cache is kept here, so every call resolves the implementation and calls the module again.
    return provide(module, payForFuelCacheProvider.get());
  }

  public static FuelModule_ProvidePayForFuelLocalDataSourceFactory create(FuelModule module, Provider<FuelStoreCacheImpl> payForFuelCacheProvider) {
    return new FuelModule_ProvidePayForFuelLocalDataSourceFactory(module, payForFuelCacheProvider);
  }

  /**
   * The concrete FuelStoreCacheImpl goes in, and the FuelStoreCache interface comes out.
   */
  public static FuelStoreCache provide(FuelModule instance, FuelStoreCacheImpl payForFuelCache) {
    return Preconditions.checkNotNullFromProvides(instance.providePayForFuelLocalDataSource(payForFuelCache));
  }
}
