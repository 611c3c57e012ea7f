package app.di3;

import app.fuel.cache.FuelStoreCache;
import app.fuel2.FuelStoreService;
import fuel.repository.FuelStoreRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingsProvider implements Factory<FuelStoreRepository> {
  public static FuelStoreRepository provide(FuelModule instance,
      FuelStoreService fuelStoreService, FuelStoreCache fuelStoreCache) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(fuelStoreService, fuelStoreCache));
  }
}
