/*
 * Yields an ISubCategoriesDAO built over an SEDataCache, which is pulled from its provider on
 * every get() and handed to StoreModule.provideSubcategoriesDAO.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.database.ISubCategoriesDAO;
import com.ralsator.android.secommon.util.SEDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideSubcategoriesDAOFactory implements Factory<ISubCategoriesDAO> {
  private final StoreModule module;

  /**
   * The same SEDataCache type also backs the config DAO factory, so both DAOs read from whatever
   * cache instance their providers supply.
   */
  private final Provider<SEDataCache> seDataCacheProvider;

  public StoreModule_ProvideSubcategoriesDAOFactory(StoreModule module,
      Provider<SEDataCache> seDataCacheProvider) {
    this.module = module;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  @Override
  public ISubCategoriesDAO get() {
    return provideSubcategoriesDAO(module, seDataCacheProvider.get());
  }

  public static StoreModule_ProvideSubcategoriesDAOFactory create(StoreModule module,
      Provider<SEDataCache> seDataCacheProvider) {
    return new StoreModule_ProvideSubcategoriesDAOFactory(module, seDataCacheProvider);
  }

  public static ISubCategoriesDAO provideSubcategoriesDAO(StoreModule instance,
      SEDataCache seDataCache) {
    // Throws a NullPointerException if the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSubcategoriesDAO(seDataCache));
  }
}
