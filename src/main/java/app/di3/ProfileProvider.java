package app.di3;

import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProfileProvider implements Factory<FuelApi> {
  /**
   * FuelApi is built from Retrofit; the FuelApi-based providers shown here all take its result.
   */
  public static FuelApi provide(FuelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelServices(retrofit));
  }
}
