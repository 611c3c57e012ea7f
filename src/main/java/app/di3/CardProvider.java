package app.di3;

import app.fuel2.DealsCategoryRemoteSource;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardProvider implements Factory<DealsCategoryRemoteSource> {
  /**
   * Builds the remote source from FuelApi; nothing else from the graph is needed.
   */
  public static DealsCategoryRemoteSource provide(FuelModule instance, FuelApi fuelService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsRemoteDataSource(fuelService));
  }
}
