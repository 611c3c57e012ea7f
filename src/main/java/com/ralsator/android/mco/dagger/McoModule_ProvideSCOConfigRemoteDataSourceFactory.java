/*
 * Supplies an ISCOConfigRemoteDataSource made by McoModule.provideSCOConfigRemoteDataSource from
 * an McoServices instance. Each get() fetches McoServices from mcoServicesProvider, calls the
 * module and null-checks the result; the basket remote source factory takes the same McoServices
 * type.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.McoServices;
import com.ralsator.android.mco.repository.remote.ISCOConfigRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideSCOConfigRemoteDataSourceFactory implements Factory<ISCOConfigRemoteDataSource> {
  private final McoModule module;

  private final Provider<McoServices> mcoServicesProvider;

  public McoModule_ProvideSCOConfigRemoteDataSourceFactory(McoModule module,
      Provider<McoServices> mcoServicesProvider) {
    this.module = module;
    this.mcoServicesProvider = mcoServicesProvider;
  }

  public static McoModule_ProvideSCOConfigRemoteDataSourceFactory create(McoModule module,
      Provider<McoServices> mcoServicesProvider) {
    return new McoModule_ProvideSCOConfigRemoteDataSourceFactory(module, mcoServicesProvider);
  }

  /**
   * For a caller that already holds McoServices; a null from the module raises a
   * NullPointerException.
   */
  public static ISCOConfigRemoteDataSource provideSCOConfigRemoteDataSource(McoModule module,
      McoServices services) {
    return Preconditions.checkNotNullFromProvides(module.provideSCOConfigRemoteDataSource(services));
  }

  @Override
  public ISCOConfigRemoteDataSource get() {
    return provideSCOConfigRemoteDataSource(module, mcoServicesProvider.get());
  }
}
