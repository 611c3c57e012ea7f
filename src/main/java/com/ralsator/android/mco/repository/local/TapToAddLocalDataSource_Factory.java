/*
 * Yields TapToAddLocalDataSource objects, each wrapping the tap-to-add DAO that get obtains from
 * the stored provider at call time.
 */
package com.ralsator.android.mco.repository.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapToAddLocalDataSource_Factory implements Factory<TapToAddLocalDataSource> {
  private final Provider<ITapToAddDAO> tapToAddDAOProvider;

  public TapToAddLocalDataSource_Factory(Provider<ITapToAddDAO> tapToAddDAOProvider) {
    this.tapToAddDAOProvider = tapToAddDAOProvider;
  }

  @Override
  public TapToAddLocalDataSource get() {
    return newInstance(tapToAddDAOProvider.get());
  }

  public static TapToAddLocalDataSource_Factory create(
      Provider<ITapToAddDAO> tapToAddDAOProvider) {
    return new TapToAddLocalDataSource_Factory(tapToAddDAOProvider);
  }

  /**
   * Static, so code that already holds a DAO can construct the data source without a factory or
   * provider.
   */
  public static TapToAddLocalDataSource newInstance(ITapToAddDAO tapToAddDAO) {
    return new TapToAddLocalDataSource(tapToAddDAO);
  }
}
