/*
 * Produces SCOConfigRepository objects wired to a local and a remote SCO configuration data
 * source. The factory keeps only the two providers. Each get call asks both for a source and
 * forwards them to newInstance, the single place where the constructor is called, which other code
 * can also use to build a repository without providers.
 */
package com.ralsator.android.mco.repository;

import com.ralsator.android.mco.repository.local.ISCOConfigLocalDataSource;
import com.ralsator.android.mco.repository.remote.ISCOConfigRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SCOConfigRepository_Factory implements Factory<SCOConfigRepository> {
  private final Provider<ISCOConfigLocalDataSource> scoConfigLocalDataSourceProvider;

  private final Provider<ISCOConfigRemoteDataSource> scoConfigRemoteDataSourceProvider;

  public SCOConfigRepository_Factory(
      Provider<ISCOConfigLocalDataSource> scoConfigLocalDataSourceProvider,
      Provider<ISCOConfigRemoteDataSource> scoConfigRemoteDataSourceProvider) {
    this.scoConfigLocalDataSourceProvider = scoConfigLocalDataSourceProvider;
    this.scoConfigRemoteDataSourceProvider = scoConfigRemoteDataSourceProvider;
  }

  @Override
  public SCOConfigRepository get() {
    // Each call gives a new repository, and the providers alone decide whether the data sources
    // inside it are fresh or shared.
    return newInstance(scoConfigLocalDataSourceProvider.get(), scoConfigRemoteDataSourceProvider.get());
  }

  public static SCOConfigRepository_Factory create(
      Provider<ISCOConfigLocalDataSource> scoConfigLocalDataSourceProvider,
      Provider<ISCOConfigRemoteDataSource> scoConfigRemoteDataSourceProvider) {
    return new SCOConfigRepository_Factory(scoConfigLocalDataSourceProvider, scoConfigRemoteDataSourceProvider);
  }

  public static SCOConfigRepository newInstance(ISCOConfigLocalDataSource scoConfigLocalDataSource,
      ISCOConfigRemoteDataSource scoConfigRemoteDataSource) {
    return new SCOConfigRepository(scoConfigLocalDataSource, scoConfigRemoteDataSource);
  }
}
