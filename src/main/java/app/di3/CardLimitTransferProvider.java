package app.di3;

import app.fuel.cache.FuelHubCache;
import app.fuel2.FuelHubRemoteSource;
import fuel.repository.FuelHubRepository;

public final class CardLimitTransferProvider implements eu.e_2<FuelHubRepository> {
  public static FuelHubRepository provide(FuelModule instance,
      FuelHubRemoteSource fuelHubRemoteSource, FuelHubCache fuelHubCache) {
    return eu.i_2.d(instance.provideFuelHubRepository(fuelHubRemoteSource, fuelHubCache));
  }
}
