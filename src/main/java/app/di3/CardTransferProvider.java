package app.di3;

import app.fuel.cache.FuelDealsCache;
import app.fuel2.DealsCategoryRemoteSource;
import fuel.repository.FuelDealsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardTransferProvider implements Factory<FuelDealsRepository> {
  public static FuelDealsRepository provide(FuelModule instance,
      DealsCategoryRemoteSource dealsCategoryRemoteSource, FuelDealsCache fuelDealsCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelDealsRepository(dealsCategoryRemoteSource, fuelDealsCache));
  }
}
