/*
 * Supplies the concrete ConfigRepository by combining DeliveryServices with the local
 * ConfigDataSource through StoreModule.provideConfigRepository. It takes the same two inputs as
 * the IConfigRepository factory in this package, but the two are separate bindings. Requesting
 * both types therefore calls two different module methods, and nothing here makes them share one
 * repository.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.DeliveryServices;
import com.ralsator.android.mco.datasource.ConfigDataSource;
import com.ralsator.android.mco.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final StoreModule module;

  private final Provider<DeliveryServices> deliveryServicesProvider;

  private final Provider<ConfigDataSource> configDataSourceProvider;

  public StoreModule_ProvideConfigRepositoryFactory(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<ConfigDataSource> configDataSourceProvider) {
    this.module = module;
    this.deliveryServicesProvider = deliveryServicesProvider;
    this.configDataSourceProvider = configDataSourceProvider;
  }

  @Override
  public ConfigRepository get() {
    // DeliveryServices is resolved before ConfigDataSource because arguments are evaluated left to
    // right. Both are fetched again on every call.
    return provideConfigRepository(module, deliveryServicesProvider.get(), configDataSourceProvider.get());
  }

  public static StoreModule_ProvideConfigRepositoryFactory create(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<ConfigDataSource> configDataSourceProvider) {
    return new StoreModule_ProvideConfigRepositoryFactory(module, deliveryServicesProvider, configDataSourceProvider);
  }

  public static ConfigRepository provideConfigRepository(StoreModule instance,
      DeliveryServices deliveryServices, ConfigDataSource configDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(deliveryServices, configDataSource));
  }
}
