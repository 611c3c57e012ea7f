/*
 * Supplies a FuelHubRepository by resolving a FuelHubRemoteSource and a FuelHubCache and handing
 * both to FuelModule.provideFuelHubRepository. Both stay behind providers until get() runs, which
 * then delegates to the static provide.
 */
package app.di3;

import app.fuel.cache.FuelHubCache;
import app.fuel2.FuelHubRemoteSource;
import fuel.repository.FuelHubRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelHubRepositoryFactory implements Factory<FuelHubRepository> {
  public final FuelModule module;
  public final Provider<FuelHubRemoteSource> fuelHubRemoteSourceProvider;
  public final Provider<FuelHubCache> fuelHubCacheProvider;

  public FuelModule_ProvideFuelHubRepositoryFactory(FuelModule module, Provider<FuelHubRemoteSource> fuelHubRemoteSourceProvider, Provider<FuelHubCache> fuelHubCacheProvider) {
    this.module = module;
    this.fuelHubRemoteSourceProvider = fuelHubRemoteSourceProvider;
    this.fuelHubCacheProvider = fuelHubCacheProvider;
  }

  @Override
  public FuelHubRepository get() {
    // Resolved left to right: the remote source is built before the cache, and an exception from
    // the first provider skips the second.
    return provide(module, fuelHubRemoteSourceProvider.get(), fuelHubCacheProvider.get());
  }

  public static FuelModule_ProvideFuelHubRepositoryFactory create(FuelModule module, Provider<FuelHubRemoteSource> fuelHubRemoteSourceProvider, Provider<FuelHubCache> fuelHubCacheProvider) {
    return new FuelModule_ProvideFuelHubRepositoryFactory(module, fuelHubRemoteSourceProvider, fuelHubCacheProvider);
  }

  public static FuelHubRepository provide(FuelModule instance,
      FuelHubRemoteSource fuelHubRemoteSource, FuelHubCache fuelHubCache) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelHubRepository(fuelHubRemoteSource, fuelHubCache));
  }
}
