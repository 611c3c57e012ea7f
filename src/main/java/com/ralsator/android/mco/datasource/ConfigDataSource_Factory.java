/*
 * Dagger factory that builds a ConfigDataSource from an IConfigDAO provider. get asks the provider
 * for a DAO on every call and passes it to newInstance, so each call yields a new data source.
 */
package com.ralsator.android.mco.datasource;

import com.ralsator.android.mco.database.IConfigDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigDataSource_Factory implements Factory<ConfigDataSource> {
  private final Provider<IConfigDAO> iConfigDAOProvider;

  public ConfigDataSource_Factory(Provider<IConfigDAO> iConfigDAOProvider) {
    this.iConfigDAOProvider = iConfigDAOProvider;
  }

  @Override
  public ConfigDataSource get() {
    return newInstance(iConfigDAOProvider.get());
  }

  public static ConfigDataSource_Factory create(Provider<IConfigDAO> iConfigDAOProvider) {
    return new ConfigDataSource_Factory(iConfigDAOProvider);
  }

  public static ConfigDataSource newInstance(IConfigDAO iConfigDAO) {
    return new ConfigDataSource(iConfigDAO);
  }
}
