package app.di3;

import app.fuel2.FuelPriceLockService;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProvider implements Factory<FuelPriceLockService> {
  /**
   * Builds the FuelPriceLockService from FuelApi through the module.
   */
  public static FuelPriceLockService provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideJustForYouRemoteDataSource(fuelApi));
  }
}
