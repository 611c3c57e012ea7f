package app.di3;

import app.fuel2.CarWashRemoteSource;
import fuel.FuelApi;

public final class PaymentMethodProvider implements eu.e_2<CarWashRemoteSource> {
  /**
   * Static; the module decides which CarWashRemoteSource is built from the given FuelApi.
   */
  public static CarWashRemoteSource provide(FuelModule instance, FuelApi fuelApi) {
    return eu.i_2.d(instance.provideCarWashRemoteDataSource(fuelApi));
  }
}
