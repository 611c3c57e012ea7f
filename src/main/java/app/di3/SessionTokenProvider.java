package app.di3;

import app.fuel2.FuelPriceLockService;
import fuel.repository.FuelPriceLockRepository2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionTokenProvider implements Factory<FuelPriceLockRepository2> {
  public static FuelPriceLockRepository2 provide(FuelModule instance,
      FuelPriceLockService fuelPriceLockService) {
    return Preconditions.checkNotNullFromProvides(instance.provideJustForYouRepository(fuelPriceLockService));
  }
}
