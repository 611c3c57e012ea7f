/*
 * Supplies a CarWashRepository by resolving a CarWashRemoteSource and a CarWashCache and handing
 * both to FuelModule.provideCarWashRepository. Neither dependency is fetched when the factory is
 * built. Both are pulled only inside get(), which then delegates to the static provide.
 */
package app.di3;

import app.fuel.cache.CarWashCache;
import app.fuel2.CarWashRemoteSource;
import fuel.repository.CarWashRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideCarWashRepositoryFactory implements Factory<CarWashRepository> {
  public final FuelModule module;
  public final Provider<CarWashRemoteSource> carWashRemoteSourceProvider;
  public final Provider<CarWashCache> carWashCacheProvider;

  public FuelModule_ProvideCarWashRepositoryFactory(FuelModule module, Provider<CarWashRemoteSource> carWashRemoteSourceProvider, Provider<CarWashCache> carWashCacheProvider) {
    this.module = module;
    this.carWashRemoteSourceProvider = carWashRemoteSourceProvider;
    this.carWashCacheProvider = carWashCacheProvider;
  }

  @Override
  public CarWashRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved before the cache;
    // if either provider throws, the module method is never called.
    return provide(module, carWashRemoteSourceProvider.get(), carWashCacheProvider.get());
  }

  public static FuelModule_ProvideCarWashRepositoryFactory create(FuelModule module, Provider<CarWashRemoteSource> carWashRemoteSourceProvider, Provider<CarWashCache> carWashCacheProvider) {
    return new FuelModule_ProvideCarWashRepositoryFactory(module, carWashRemoteSourceProvider, carWashCacheProvider);
  }

  public static CarWashRepository provide(FuelModule instance,
      CarWashRemoteSource carWashRemoteSource, CarWashCache carWashCache) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashRepository(carWashRemoteSource, carWashCache));
  }
}
