package app.di3;

import app.fuel.cache.FuelDealsCache;
import app.fuel2.DealsCategoryRemoteSource;
import fuel.repository.FuelDealsRepository;

public final class CardTransferProvider implements eu.e_2<FuelDealsRepository> {
  public static FuelDealsRepository provide(FuelModule instance,
      DealsCategoryRemoteSource dealsCategoryRemoteSource, FuelDealsCache fuelDealsCache) {
    return eu.i_2.d(instance.provideFuelDealsRepository(dealsCategoryRemoteSource, fuelDealsCache));
  }
}
