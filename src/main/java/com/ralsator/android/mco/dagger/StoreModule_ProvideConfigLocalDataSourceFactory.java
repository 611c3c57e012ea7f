/*
 * Turns an IConfigDAO into the ConfigDataSource that both config repository factories in this
 * package take as input, by resolving the DAO and passing it to
 * StoreModule.provideConfigLocalDataSource.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.database.IConfigDAO;
import com.ralsator.android.mco.datasource.ConfigDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideConfigLocalDataSourceFactory implements Factory<ConfigDataSource> {
  private final StoreModule module;

  /**
   * The DAO is requested only when get() runs, so it is not created until a data source is asked
   * for.
   */
  private final Provider<IConfigDAO> iConfigDAOProvider;

  public StoreModule_ProvideConfigLocalDataSourceFactory(StoreModule module,
      Provider<IConfigDAO> iConfigDAOProvider) {
    this.module = module;
    this.iConfigDAOProvider = iConfigDAOProvider;
  }

  @Override
  public ConfigDataSource get() {
    return provideConfigLocalDataSource(module, iConfigDAOProvider.get());
  }

  public static StoreModule_ProvideConfigLocalDataSourceFactory create(StoreModule module,
      Provider<IConfigDAO> iConfigDAOProvider) {
    return new StoreModule_ProvideConfigLocalDataSourceFactory(module, iConfigDAOProvider);
  }

  public static ConfigDataSource provideConfigLocalDataSource(StoreModule instance,
      IConfigDAO iConfigDAO) {
    // Fails with a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigLocalDataSource(iConfigDAO));
  }
}
