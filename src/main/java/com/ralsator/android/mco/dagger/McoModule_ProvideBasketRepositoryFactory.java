/*
 * Builds the IBasketRepository from a local and a remote basket data source. get() asks
 * basketLocalDataSourceProvider first and basketRemoteDataSourceProvider second, then hands both
 * to McoModule.provideBasketRepository and null-checks the result. The two inputs match what
 * McoModule_ProvideBasketLocalDataSourceFactory and McoModule_ProvideBasketRemoteDataSourceFactory
 * produce, so one request can run through those factories, their DAOs and McoServices before the
 * repository exists.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.repository.IBasketRepository;
import com.ralsator.android.mco.repository.local.IBasketLocalDataSource;
import com.ralsator.android.mco.repository.remote.IBasketRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideBasketRepositoryFactory implements Factory<IBasketRepository> {
  private final McoModule module;

  private final Provider<IBasketLocalDataSource> basketLocalDataSourceProvider;

  private final Provider<IBasketRemoteDataSource> basketRemoteDataSourceProvider;

  public McoModule_ProvideBasketRepositoryFactory(McoModule module,
      Provider<IBasketLocalDataSource> basketLocalDataSourceProvider, Provider<IBasketRemoteDataSource> basketRemoteDataSourceProvider) {
    this.module = module;
    this.basketLocalDataSourceProvider = basketLocalDataSourceProvider;
    this.basketRemoteDataSourceProvider = basketRemoteDataSourceProvider;
  }

  public static McoModule_ProvideBasketRepositoryFactory create(McoModule module,
      Provider<IBasketLocalDataSource> basketLocalDataSourceProvider, Provider<IBasketRemoteDataSource> basketRemoteDataSourceProvider) {
    return new McoModule_ProvideBasketRepositoryFactory(module, basketLocalDataSourceProvider, basketRemoteDataSourceProvider);
  }

  /**
   * For callers that already hold both sources; a null return from the module becomes a
   * NullPointerException.
   */
  public static IBasketRepository provideBasketRepository(McoModule module,
      IBasketLocalDataSource localDataSource, IBasketRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideBasketRepository(localDataSource, remoteDataSource));
  }

  @Override
  public IBasketRepository get() {
    // Each call resolves both sources again and calls the module again; nothing is cached here.
    return provideBasketRepository(module, basketLocalDataSourceProvider.get(), basketRemoteDataSourceProvider.get());
  }
}
