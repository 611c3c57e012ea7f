package app.di3;

import app.fuel2.FuelPriceLockService;
import fuel.FuelApi;

public final class SessionProvider implements eu.e_2<FuelPriceLockService> {
  /**
   * Builds the FuelPriceLockService from FuelApi through the module.
   */
  public static FuelPriceLockService provide(FuelModule instance, FuelApi fuelApi) {
    return eu.i_2.d(instance.provideJustForYouRemoteDataSource(fuelApi));
  }
}
