/*
 * Builds SCOConfigLocalDataSource objects around an SCO configuration DAO, which get takes from
 * its provider on each call and passes to newInstance.
 */
package com.ralsator.android.mco.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SCOConfigLocalDataSource_Factory implements Factory<SCOConfigLocalDataSource> {
  private final Provider<ISCOConfigDAO> scoConfigDAOProvider;

  public SCOConfigLocalDataSource_Factory(Provider<ISCOConfigDAO> scoConfigDAOProvider) {
    this.scoConfigDAOProvider = scoConfigDAOProvider;
  }

  @Override
  public SCOConfigLocalDataSource get() {
    // Each call creates a new data source, and only the provider decides whether the DAO is shared
    // between them.
    return newInstance(scoConfigDAOProvider.get());
  }

  public static SCOConfigLocalDataSource_Factory create(
      Provider<ISCOConfigDAO> scoConfigDAOProvider) {
    return new SCOConfigLocalDataSource_Factory(scoConfigDAOProvider);
  }

  public static SCOConfigLocalDataSource newInstance(ISCOConfigDAO scoConfigDAO) {
    return new SCOConfigLocalDataSource(scoConfigDAO);
  }
}
