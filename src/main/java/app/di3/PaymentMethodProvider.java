package app.di3;

import app.fuel2.CarWashRemoteSource;
import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodProvider implements Factory<CarWashRemoteSource> {
  /**
   * Static; the module decides which CarWashRemoteSource is built from the given FuelApi.
   */
  public static CarWashRemoteSource provide(FuelModule instance, FuelApi fuelApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarWashRemoteDataSource(fuelApi));
  }
}
