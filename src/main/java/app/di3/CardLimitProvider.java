package app.di3;

import app.fuel2.FuelHubRemoteSource;
import fuel.FuelApi;

public final class CardLimitProvider implements eu.e_2<FuelHubRemoteSource> {
  /**
   * Builds the remote source from FuelApi; the module's result passes through eu.i_2.d.
   */
  public static FuelHubRemoteSource provide(FuelModule instance, FuelApi fuelApi) {
    return eu.i_2.d(instance.provideFuelHubRemoteDataSource(fuelApi));
  }
}
