/*
 * Creates DeliveryServices from a Retrofit instance taken from its provider, via
 * StoreModule.provideDeliveryServices. The repository factories in this package depend on the type
 * it returns.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.DeliveryServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class StoreModule_ProvideDeliveryServicesFactory implements Factory<DeliveryServices> {
  private final StoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreModule_ProvideDeliveryServicesFactory(StoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryServices get() {
    // Each call fetches Retrofit and runs the module method again. A single shared
    // DeliveryServices would have to come from scoping applied to the provider, not from this
    // factory.
    return provideDeliveryServices(module, retrofitProvider.get());
  }

  public static StoreModule_ProvideDeliveryServicesFactory create(StoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StoreModule_ProvideDeliveryServicesFactory(module, retrofitProvider);
  }

  public static DeliveryServices provideDeliveryServices(StoreModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryServices(retrofit));
  }
}
