package app.di3;

import fuel.FuelApi;

public final class ProfileProvider implements eu.e_2<FuelApi> {
  /**
   * FuelApi is built from ix.u_2; the FuelApi-based providers shown here all take its result.
   */
  public static FuelApi provide(FuelModule instance, ix.u_2 retrofit) {
    return eu.i_2.d(instance.provideFuelServices(retrofit));
  }
}
