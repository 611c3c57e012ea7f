package app.di3;

import app.fuel2.FuelStoreService;
import fuel.FuelApi;

public final class NotificationProvider implements eu.e_2<FuelStoreService> {
  /**
   * Builds the FuelStoreService from FuelApi; the module chooses the implementation.
   */
  public static FuelStoreService provide(FuelModule instance, FuelApi fuelService) {
    return eu.i_2.d(instance.providePreferencesRemoteDataSource(fuelService));
  }
}
