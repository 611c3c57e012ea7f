/*
 * Builds the ISCOConfigRepository from a local and a remote SCO config data source. get() resolves
 * scoConfigLocalDataSourceProvider first and scoConfigRemoteDataSourceProvider second, by Java's
 * left-to-right argument order, then passes both to McoModule.provideSCOConfigRepository. Its
 * inputs are the types produced by McoModule_ProvideSCOConfigLocalDataSourceFactory and
 * McoModule_ProvideSCOConfigRemoteDataSourceFactory, so the cache-backed and service-backed
 * branches can meet here.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.ISCOConfigRepository;
import com.ralsator.android.mco.repository.local.ISCOConfigLocalDataSource;
import com.ralsator.android.mco.repository.remote.ISCOConfigRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideSCOConfigRepositoryFactory implements Factory<ISCOConfigRepository> {
  private final McoModule module;

  private final Provider<ISCOConfigLocalDataSource> scoConfigLocalDataSourceProvider;

  private final Provider<ISCOConfigRemoteDataSource> scoConfigRemoteDataSourceProvider;

  public McoModule_ProvideSCOConfigRepositoryFactory(McoModule module,
      Provider<ISCOConfigLocalDataSource> scoConfigLocalDataSourceProvider, Provider<ISCOConfigRemoteDataSource> scoConfigRemoteDataSourceProvider) {
    this.module = module;
    this.scoConfigLocalDataSourceProvider = scoConfigLocalDataSourceProvider;
    this.scoConfigRemoteDataSourceProvider = scoConfigRemoteDataSourceProvider;
  }

  public static McoModule_ProvideSCOConfigRepositoryFactory create(McoModule module,
      Provider<ISCOConfigLocalDataSource> scoConfigLocalDataSourceProvider, Provider<ISCOConfigRemoteDataSource> scoConfigRemoteDataSourceProvider) {
    return new McoModule_ProvideSCOConfigRepositoryFactory(module, scoConfigLocalDataSourceProvider, scoConfigRemoteDataSourceProvider);
  }

  public static ISCOConfigRepository provideSCOConfigRepository(McoModule module,
      ISCOConfigLocalDataSource localDataSource, ISCOConfigRemoteDataSource remoteDataSource) {
    // The module's repository is null-checked, so a null becomes a NullPointerException rather
    // than an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideSCOConfigRepository(localDataSource, remoteDataSource));
  }

  @Override
  public ISCOConfigRepository get() {
    // Nothing is cached, so each call resolves both sources again and asks the module afresh.
    return provideSCOConfigRepository(module, scoConfigLocalDataSourceProvider.get(), scoConfigRemoteDataSourceProvider.get());
  }
}
