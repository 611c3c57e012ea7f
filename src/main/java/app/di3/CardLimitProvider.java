package app.di3;

import app.fuel2.FuelHubRemoteSource;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLimitProvider implements Factory<FuelHubRemoteSource> {
  /**
   * Builds the remote source from FuelApi; the module's result passes through Preconditions.d.
   */
  public static FuelHubRemoteSource provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelHubRemoteDataSource(fuelApi));
  }
}
