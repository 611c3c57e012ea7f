package app.di3;

import app.fuel.cache.FuelHubCache;
import app.fuel2.FuelHubRemoteSource;
import fuel.repository.FuelHubRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLimitTransferProvider implements Factory<FuelHubRepository> {
  public static FuelHubRepository provide(FuelModule instance,
      FuelHubRemoteSource fuelHubRemoteSource, FuelHubCache fuelHubCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelHubRepository(fuelHubRemoteSource, fuelHubCache));
  }
}
