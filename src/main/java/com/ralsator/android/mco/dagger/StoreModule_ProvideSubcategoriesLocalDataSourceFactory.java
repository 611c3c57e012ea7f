/*
 * Wraps an ISubCategoriesDAO in the SubCategoriesLocalDataSource that both subcategory repository
 * factories in this package consume, by passing the resolved DAO to
 * StoreModule.provideSubcategoriesLocalDataSource. Nothing is cached here, so each get() resolves
 * the DAO and calls the module again.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.database.ISubCategoriesDAO;
import com.ralsator.android.mco.datasource.SubCategoriesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideSubcategoriesLocalDataSourceFactory implements Factory<SubCategoriesLocalDataSource> {
  private final StoreModule module;

  /**
   * Supplies the DAO that the module method receives. It is asked only when get() runs, not when
   * the factory is constructed.
   */
  private final Provider<ISubCategoriesDAO> subcategoriesDAOProvider;

  public StoreModule_ProvideSubcategoriesLocalDataSourceFactory(StoreModule module,
      Provider<ISubCategoriesDAO> subcategoriesDAOProvider) {
    this.module = module;
    this.subcategoriesDAOProvider = subcategoriesDAOProvider;
  }

  @Override
  public SubCategoriesLocalDataSource get() {
    return provideSubcategoriesLocalDataSource(module, subcategoriesDAOProvider.get());
  }

  public static StoreModule_ProvideSubcategoriesLocalDataSourceFactory create(StoreModule module,
      Provider<ISubCategoriesDAO> subcategoriesDAOProvider) {
    return new StoreModule_ProvideSubcategoriesLocalDataSourceFactory(module, subcategoriesDAOProvider);
  }

  public static SubCategoriesLocalDataSource provideSubcategoriesLocalDataSource(StoreModule instance,
      ISubCategoriesDAO subCategoriesDAO) {
    // A null return from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubcategoriesLocalDataSource(subCategoriesDAO));
  }
}
