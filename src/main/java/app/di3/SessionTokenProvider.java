package app.di3;

import app.fuel2.FuelPriceLockService;
import fuel.repository.FuelPriceLockRepository2;

public final class SessionTokenProvider implements eu.e_2<FuelPriceLockRepository2> {
  public static FuelPriceLockRepository2 provide(FuelModule instance,
      FuelPriceLockService fuelPriceLockService) {
    return eu.i_2.d(instance.provideJustForYouRepository(fuelPriceLockService));
  }
}
