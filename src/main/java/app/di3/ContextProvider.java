package app.di3;

import android.content.Context;
import app.fuel.FuelAnalyticsManager;

public final class ContextProvider implements eu.e_2<FuelAnalyticsManager> {
  /**
   * Only a Context is passed; the module builds the FuelAnalyticsManager from it.
   */
  public static FuelAnalyticsManager provide(FuelModule instance, Context context) {
    return eu.i_2.d(instance.provideLocationDataSource(context));
  }
}
