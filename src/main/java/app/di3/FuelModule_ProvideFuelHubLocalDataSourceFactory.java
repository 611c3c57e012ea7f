/*
 * Supplies the FuelHubCache binding by handing a FuelHubCacheImpl to
 * FuelModule.provideFuelHubLocalDataSource. get() resolves the implementation from its provider at
 * call time and delegates to the static provide, which checks the module's result for null.
 */
package app.di3;

import app.cache4.FuelHubCacheImpl;
import app.fuel.cache.FuelHubCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelHubLocalDataSourceFactory implements Factory<FuelHubCache> {
  public final FuelModule module;
  /**
   * Hands out the concrete class; users of this factory see only the FuelHubCache type returned by
   * get().
   */
  public final Provider<FuelHubCacheImpl> fuelHubCacheProvider;

  public FuelModule_ProvideFuelHubLocalDataSourceFactory(FuelModule module, Provider<FuelHubCacheImpl> fuelHubCacheProvider) {
    this.module = module;
    this.fuelHubCacheProvider = fuelHubCacheProvider;
  }

  @Override
  public FuelHubCache get() {
    return provide(module, fuelHubCacheProvider.get());
  }

  public static FuelModule_ProvideFuelHubLocalDataSourceFactory create(FuelModule module, Provider<FuelHubCacheImpl> fuelHubCacheProvider) {
    return new FuelModule_ProvideFuelHubLocalDataSourceFactory(module, fuelHubCacheProvider);
  }

  /**
   * The concrete FuelHubCacheImpl is passed in, and the module returns it as a FuelHubCache.
   */
  public static FuelHubCache provide(FuelModule instance, FuelHubCacheImpl fuelHubCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelHubLocalDataSource(fuelHubCache));
  }
}
