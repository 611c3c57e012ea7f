/*
 * Creates TapToAddRepository objects from a local and a remote tap-to-add data source. The
 * providers stay unresolved until get runs, so building the factory through create or the
 * constructor creates no data source. get then resolves both and calls newInstance, which takes
 * the sources directly.
 */
package com.ralsator.android.mco.repository;

import com.ralsator.android.mco.repository.local.ITapToAddLocalDataSource;
import com.ralsator.android.mco.repository.remote.ITapToAddRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapToAddRepository_Factory implements Factory<TapToAddRepository> {
  private final Provider<ITapToAddLocalDataSource> tapToAddLocalDataSourceProvider;

  private final Provider<ITapToAddRemoteDataSource> tapToAddRemoteDataSourceProvider;

  public TapToAddRepository_Factory(
      Provider<ITapToAddLocalDataSource> tapToAddLocalDataSourceProvider,
      Provider<ITapToAddRemoteDataSource> tapToAddRemoteDataSourceProvider) {
    this.tapToAddLocalDataSourceProvider = tapToAddLocalDataSourceProvider;
    this.tapToAddRemoteDataSourceProvider = tapToAddRemoteDataSourceProvider;
  }

  @Override
  public TapToAddRepository get() {
    // Each call yields a distinct repository, though the providers may return the same data source
    // objects every time.
    return newInstance(tapToAddLocalDataSourceProvider.get(), tapToAddRemoteDataSourceProvider.get());
  }

  public static TapToAddRepository_Factory create(
      Provider<ITapToAddLocalDataSource> tapToAddLocalDataSourceProvider,
      Provider<ITapToAddRemoteDataSource> tapToAddRemoteDataSourceProvider) {
    return new TapToAddRepository_Factory(tapToAddLocalDataSourceProvider, tapToAddRemoteDataSourceProvider);
  }

  /**
   * Needs no factory instance, so callers that already hold the sources can build a repository
   * straight away.
   */
  public static TapToAddRepository newInstance(ITapToAddLocalDataSource tapToAddLocalDataSource,
      ITapToAddRemoteDataSource tapToAddRemoteDataSource) {
    return new TapToAddRepository(tapToAddLocalDataSource, tapToAddRemoteDataSource);
  }
}
