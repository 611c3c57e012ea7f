package app.di3;

import app.fuel2.FuelStoreService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationProvider implements Factory<FuelStoreService> {
  /**
   * Builds the FuelStoreService from FuelApi; the module chooses the implementation.
   */
  public static FuelStoreService provide(FuelModule instance, FuelApi fuelService) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRemoteDataSource(fuelService));
  }
}
