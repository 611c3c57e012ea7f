/*
 * Supplies the concrete SubCategoriesRepository from DeliveryServices and a
 * SubCategoriesLocalDataSource via StoreModule.provideSubcategoriesRepository. It parallels the
 * ISubcategoryRepository factory, with the same inputs but a different module method. Code that
 * injects the class and code that injects the interface are therefore served by separate bindings.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.DeliveryServices;
import com.ralsator.android.mco.datasource.SubCategoriesLocalDataSource;
import com.ralsator.android.mco.repository.SubCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideSubcategoriesRepositoryFactory implements Factory<SubCategoriesRepository> {
  private final StoreModule module;

  private final Provider<DeliveryServices> deliveryServicesProvider;

  private final Provider<SubCategoriesLocalDataSource> subCategoriesLocalDataSourceProvider;

  public StoreModule_ProvideSubcategoriesRepositoryFactory(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<SubCategoriesLocalDataSource> subCategoriesLocalDataSourceProvider) {
    this.module = module;
    this.deliveryServicesProvider = deliveryServicesProvider;
    this.subCategoriesLocalDataSourceProvider = subCategoriesLocalDataSourceProvider;
  }

  @Override
  public SubCategoriesRepository get() {
    // DeliveryServices is resolved first and then the local data source. A failure in either
    // provider stops the call before the module method runs.
    return provideSubcategoriesRepository(module, deliveryServicesProvider.get(), subCategoriesLocalDataSourceProvider.get());
  }

  /**
   * create only forwards its arguments to the constructor and adds no checks of its own.
   */
  public static StoreModule_ProvideSubcategoriesRepositoryFactory create(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<SubCategoriesLocalDataSource> subCategoriesLocalDataSourceProvider) {
    return new StoreModule_ProvideSubcategoriesRepositoryFactory(module, deliveryServicesProvider, subCategoriesLocalDataSourceProvider);
  }

  public static SubCategoriesRepository provideSubcategoriesRepository(StoreModule instance,
      DeliveryServices deliveryServices,
      SubCategoriesLocalDataSource subCategoriesLocalDataSource) {
    // Rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubcategoriesRepository(deliveryServices, subCategoriesLocalDataSource));
  }
}
