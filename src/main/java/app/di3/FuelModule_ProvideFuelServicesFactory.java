/*
 * Supplies a FuelApi by passing a Retrofit instance to FuelModule.provideFuelServices. get()
 * resolves the Retrofit from its provider on each call and delegates to the static provide, which
 * rejects a null result.
 */
package app.di3;

import fuel.FuelApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FuelModule_ProvideFuelServicesFactory implements Factory<FuelApi> {
  public final FuelModule module;
  public final Provider<Retrofit> retrofitProvider;

  public FuelModule_ProvideFuelServicesFactory(FuelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuelApi get() {
    // Not cached here, so each call asks the module again with whatever Retrofit the provider
    // returns.
    return provide(module, retrofitProvider.get());
  }

  public static FuelModule_ProvideFuelServicesFactory create(FuelModule module, Provider<Retrofit> retrofitProvider) {
    return new FuelModule_ProvideFuelServicesFactory(module, retrofitProvider);
  }

  /**
   * FuelApi is built from Retrofit; the FuelApi-based providers shown here all take its result.
   */
  public static FuelApi provide(FuelModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelServices(retrofit));
  }
}
