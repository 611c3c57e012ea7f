package app.di3;

import android.content.Context;
import app.fuel.FuelAnalyticsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<FuelAnalyticsManager> {
  /**
   * Only a Context is passed; the module builds the FuelAnalyticsManager from it.
   */
  public static FuelAnalyticsManager provide(FuelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDataSource(context));
  }
}
