/*
 * Supplies an IBasketRemoteDataSource built by McoModule.provideBasketRemoteDataSource from an
 * McoServices instance. The McoServices comes from mcoServicesProvider on every get();
 * McoModule_ProvideMcoServiceFactory in this package is one Factory of that type.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.McoServices;
import com.ralsator.android.mco.repository.remote.IBasketRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideBasketRemoteDataSourceFactory implements Factory<IBasketRemoteDataSource> {
  private final McoModule module;

  private final Provider<McoServices> mcoServicesProvider;

  public McoModule_ProvideBasketRemoteDataSourceFactory(McoModule module,
      Provider<McoServices> mcoServicesProvider) {
    this.module = module;
    this.mcoServicesProvider = mcoServicesProvider;
  }

  public static McoModule_ProvideBasketRemoteDataSourceFactory create(McoModule module,
      Provider<McoServices> mcoServicesProvider) {
    return new McoModule_ProvideBasketRemoteDataSourceFactory(module, mcoServicesProvider);
  }

  public static IBasketRemoteDataSource provideBasketRemoteDataSource(McoModule module,
      McoServices services) {
    // Throws a NullPointerException if the module returns null, so callers of this static method
    // get either a data source or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideBasketRemoteDataSource(services));
  }

  @Override
  public IBasketRemoteDataSource get() {
    return provideBasketRemoteDataSource(module, mcoServicesProvider.get());
  }
}
