/*
 * Supplies the ISubcategoryRepository interface by resolving DeliveryServices and a
 * SubCategoriesLocalDataSource and passing them to StoreModule.provideISubcategoriesRepository.
 * The other subcategory factories in this package build that local source from an
 * ISubCategoriesDAO over SEDataCache. Depending on how those providers are wired, one get() here
 * can set off that whole chain.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.DeliveryServices;
import com.ralsator.android.mco.datasource.SubCategoriesLocalDataSource;
import com.ralsator.android.mco.repository.ISubcategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideISubcategoriesRepositoryFactory implements Factory<ISubcategoryRepository> {
  private final StoreModule module;

  private final Provider<DeliveryServices> deliveryServicesProvider;

  /**
   * Requested on every get(), after DeliveryServices, because arguments are evaluated left to
   * right.
   */
  private final Provider<SubCategoriesLocalDataSource> subCategoriesLocalDataSourceProvider;

  public StoreModule_ProvideISubcategoriesRepositoryFactory(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<SubCategoriesLocalDataSource> subCategoriesLocalDataSourceProvider) {
    this.module = module;
    this.deliveryServicesProvider = deliveryServicesProvider;
    this.subCategoriesLocalDataSourceProvider = subCategoriesLocalDataSourceProvider;
  }

  @Override
  public ISubcategoryRepository get() {
    return provideISubcategoriesRepository(module, deliveryServicesProvider.get(), subCategoriesLocalDataSourceProvider.get());
  }

  public static StoreModule_ProvideISubcategoriesRepositoryFactory create(StoreModule module,
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<SubCategoriesLocalDataSource> subCategoriesLocalDataSourceProvider) {
    return new StoreModule_ProvideISubcategoriesRepositoryFactory(module, deliveryServicesProvider, subCategoriesLocalDataSourceProvider);
  }

  public static ISubcategoryRepository provideISubcategoriesRepository(StoreModule instance,
      DeliveryServices deliveryServices,
      SubCategoriesLocalDataSource subCategoriesLocalDataSource) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideISubcategoriesRepository(deliveryServices, subCategoriesLocalDataSource));
  }
}
