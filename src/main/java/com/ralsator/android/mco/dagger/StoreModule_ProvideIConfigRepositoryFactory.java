/*
 * Supplies the IConfigRepository interface binding from DeliveryServices and ConfigDataSource
 * through StoreModule.provideIConfigRepository. Consumers that inject the interface go through
 * this factory, while those that ask for ConfigRepository go through a separate factory with
 * identical inputs. The two kinds of consumer may therefore receive distinct objects unless the
 * module makes them share one.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.DeliveryServices;
import com.ralsator.android.mco.datasource.ConfigDataSource;
import com.ralsator.android.mco.repository.IConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideIConfigRepositoryFactory implements Factory<IConfigRepository> {
  private final StoreModule module;

  private final Provider<DeliveryServices> deliveryServicesProvider;

  private final Provider<ConfigDataSource> configDataSourceProvider;

  public StoreModule_ProvideIConfigRepositoryFactory(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<ConfigDataSource> configDataSourceProvider) {
    this.module = module;
    this.deliveryServicesProvider = deliveryServicesProvider;
    this.configDataSourceProvider = configDataSourceProvider;
  }

  @Override
  public IConfigRepository get() {
    // Both dependencies are fetched fresh from their providers each time, DeliveryServices first
    // and then the data source.
    return provideIConfigRepository(module, deliveryServicesProvider.get(), configDataSourceProvider.get());
  }

  public static StoreModule_ProvideIConfigRepositoryFactory create(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<ConfigDataSource> configDataSourceProvider) {
    return new StoreModule_ProvideIConfigRepositoryFactory(module, deliveryServicesProvider, configDataSourceProvider);
  }

  public static IConfigRepository provideIConfigRepository(StoreModule instance,
      DeliveryServices deliveryServices, ConfigDataSource configDataSource) {
    // A null repository from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIConfigRepository(deliveryServices, configDataSource));
  }
}
