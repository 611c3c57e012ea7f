package app.di3;

import app.fuel.cache.FuelStoreCache;
import app.fuel2.FuelStoreService;
import fuel.repository.FuelStoreRepository;

public final class NotificationSettingsProvider implements eu.e_2<FuelStoreRepository> {
  public static FuelStoreRepository provide(FuelModule instance,
      FuelStoreService fuelStoreService, FuelStoreCache fuelStoreCache) {
    return eu.i_2.d(instance.providePreferencesRepository(fuelStoreService, fuelStoreCache));
  }
}
