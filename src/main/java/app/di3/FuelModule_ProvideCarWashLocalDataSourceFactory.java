/*
 * Supplies a CarWashCache to Dagger by taking a CarWashCacheImpl from its provider and handing it
 * to FuelModule.provideCarWashLocalDataSource. create builds an instance from the module and the
 * provider, and the static provide runs the same conversion without needing an instance.
 */
package app.di3;

import app.cache4.CarWashCacheImpl;
import app.fuel.cache.CarWashCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideCarWashLocalDataSourceFactory implements Factory<CarWashCache> {
  public final FuelModule module;
  public final Provider<CarWashCacheImpl> cacheProvider;

  public FuelModule_ProvideCarWashLocalDataSourceFactory(FuelModule module, Provider<CarWashCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CarWashCache get() {
    // Every get() pulls a value from cacheProvider and asks the module again, and nothing is kept
    // in this object between calls.
    return provide(module, cacheProvider.get());
  }

  public static FuelModule_ProvideCarWashLocalDataSourceFactory create(FuelModule module, Provider<CarWashCacheImpl> cacheProvider) {
    return new FuelModule_ProvideCarWashLocalDataSourceFactory(module, cacheProvider);
  }

  public static CarWashCache provide(FuelModule instance,
      CarWashCacheImpl cache) {
    // The cache implementation goes to the module, and the module's result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashLocalDataSource(cache));
  }
}
