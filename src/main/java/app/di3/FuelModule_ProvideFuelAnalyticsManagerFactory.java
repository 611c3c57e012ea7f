/*
 * Supplies a FuelAnalyticsManager by passing an Android Context to
 * FuelModule.provideFuelAnalyticsManager. get() resolves the Context from its provider each time
 * and delegates to the static provide, whose null check turns a null module result into a
 * NullPointerException.
 */
package app.di3;

import android.content.Context;
import app.fuel.FuelAnalyticsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelAnalyticsManagerFactory implements Factory<FuelAnalyticsManager> {
  public final FuelModule module;
  /**
   * Which Context arrives is set by the provider handed to the constructor, not by this class.
   */
  public final Provider<Context> contextProvider;

  public FuelModule_ProvideFuelAnalyticsManagerFactory(FuelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FuelAnalyticsManager get() {
    return provide(module, contextProvider.get());
  }

  public static FuelModule_ProvideFuelAnalyticsManagerFactory create(FuelModule module, Provider<Context> contextProvider) {
    return new FuelModule_ProvideFuelAnalyticsManagerFactory(module, contextProvider);
  }

  /**
   * Only a Context is passed; the module builds the FuelAnalyticsManager from it.
   */
  public static FuelAnalyticsManager provide(FuelModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelAnalyticsManager(context));
  }
}
