package app.di3;

import app.fuel2.DealsCategoryRemoteSource;
import fuel.FuelApi;

public final class CardProvider implements eu.e_2<DealsCategoryRemoteSource> {
  /**
   * Builds the remote source from FuelApi; nothing else from the graph is needed.
   */
  public static DealsCategoryRemoteSource provide(FuelModule instance, FuelApi fuelService) {
    return eu.i_2.d(instance.provideFuelDealsRemoteDataSource(fuelService));
  }
}
