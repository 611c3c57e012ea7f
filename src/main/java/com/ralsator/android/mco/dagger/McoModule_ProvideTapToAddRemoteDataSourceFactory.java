/*
 * Supplies an ITapToAddRemoteDataSource to Dagger by resolving McoServices from its provider and
 * passing it to McoModule.provideTapToAddRemoteDataSource. Both the instance get() and the static
 * helper take this path, so both apply the same null check to the module's result.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.McoServices;
import com.ralsator.android.mco.repository.remote.ITapToAddRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideTapToAddRemoteDataSourceFactory implements Factory<ITapToAddRemoteDataSource> {
  private final McoModule module;

  private final Provider<McoServices> mcoServicesProvider;

  public McoModule_ProvideTapToAddRemoteDataSourceFactory(McoModule module,
      Provider<McoServices> mcoServicesProvider) {
    this.module = module;
    this.mcoServicesProvider = mcoServicesProvider;
  }

  @Override
  public ITapToAddRemoteDataSource get() {
    return provideTapToAddRemoteDataSource(module, mcoServicesProvider.get());
  }

  public static McoModule_ProvideTapToAddRemoteDataSourceFactory create(McoModule module,
      Provider<McoServices> mcoServicesProvider) {
    return new McoModule_ProvideTapToAddRemoteDataSourceFactory(module, mcoServicesProvider);
  }

  public static ITapToAddRemoteDataSource provideTapToAddRemoteDataSource(McoModule instance,
      McoServices mcoServices) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a consumer never receives a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideTapToAddRemoteDataSource(mcoServices));
  }
}
