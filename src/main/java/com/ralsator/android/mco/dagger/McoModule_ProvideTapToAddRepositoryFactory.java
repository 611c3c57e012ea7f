/*
 * Builds an ITapToAddRepository for Dagger from a local and a remote tap-to-add data source, each
 * taken from its own provider, by delegating to McoModule.provideTapToAddRepository. The factory
 * holds no repository of its own, so every get() asks both providers and the module again. Whether
 * callers end up sharing one repository depends on how the providers and the binding are scoped.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.ITapToAddRepository;
import com.ralsator.android.mco.repository.local.ITapToAddLocalDataSource;
import com.ralsator.android.mco.repository.remote.ITapToAddRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideTapToAddRepositoryFactory implements Factory<ITapToAddRepository> {
  private final McoModule module;

  private final Provider<ITapToAddLocalDataSource> tapToAddLocalDataSourceProvider;

  private final Provider<ITapToAddRemoteDataSource> tapToAddRemoteDataSourceProvider;

  public McoModule_ProvideTapToAddRepositoryFactory(McoModule module,
      Provider<ITapToAddLocalDataSource> tapToAddLocalDataSourceProvider,
      Provider<ITapToAddRemoteDataSource> tapToAddRemoteDataSourceProvider) {
    this.module = module;
    this.tapToAddLocalDataSourceProvider = tapToAddLocalDataSourceProvider;
    this.tapToAddRemoteDataSourceProvider = tapToAddRemoteDataSourceProvider;
  }

  @Override
  public ITapToAddRepository get() {
    // Java evaluates arguments left to right, so the local data source is obtained before the
    // remote one. If either provider throws, the call stops before the module method runs.
    return provideTapToAddRepository(module, tapToAddLocalDataSourceProvider.get(), tapToAddRemoteDataSourceProvider.get());
  }

  public static McoModule_ProvideTapToAddRepositoryFactory create(McoModule module,
      Provider<ITapToAddLocalDataSource> tapToAddLocalDataSourceProvider,
      Provider<ITapToAddRemoteDataSource> tapToAddRemoteDataSourceProvider) {
    return new McoModule_ProvideTapToAddRepositoryFactory(module, tapToAddLocalDataSourceProvider, tapToAddRemoteDataSourceProvider);
  }

  public static ITapToAddRepository provideTapToAddRepository(McoModule instance,
      ITapToAddLocalDataSource iTapToAddLocalDataSource,
      ITapToAddRemoteDataSource iTapToAddRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTapToAddRepository(iTapToAddLocalDataSource, iTapToAddRemoteDataSource));
  }
}
