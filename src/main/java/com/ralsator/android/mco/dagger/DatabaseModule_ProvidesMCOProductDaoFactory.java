/*
 * Builds a BasketDAO by handing the MCODatabase from demoDatabaseProvider to
 * DatabaseModule.providesMCOProductDao. Each get() asks that provider for a database and calls the
 * module again, so whether the same database is reused depends on that provider.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.database.MCODatabase;
import com.ralsator.android.mco.database.dao.BasketDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesMCOProductDaoFactory implements Factory<BasketDAO> {
  private final DatabaseModule module;

  private final Provider<MCODatabase> demoDatabaseProvider;

  public DatabaseModule_ProvidesMCOProductDaoFactory(DatabaseModule module,
      Provider<MCODatabase> demoDatabaseProvider) {
    this.module = module;
    this.demoDatabaseProvider = demoDatabaseProvider;
  }

  public static DatabaseModule_ProvidesMCOProductDaoFactory create(DatabaseModule module,
      Provider<MCODatabase> demoDatabaseProvider) {
    return new DatabaseModule_ProvidesMCOProductDaoFactory(module, demoDatabaseProvider);
  }

  /**
   * Lets a caller that already holds a database get the DAO without any Provider; a null from the
   * module raises a NullPointerException.
   */
  public static BasketDAO providesMCOProductDao(DatabaseModule module, MCODatabase database) {
    return Preconditions.checkNotNullFromProvides(module.providesMCOProductDao(database));
  }

  @Override
  public BasketDAO get() {
    return providesMCOProductDao(module, demoDatabaseProvider.get());
  }
}
