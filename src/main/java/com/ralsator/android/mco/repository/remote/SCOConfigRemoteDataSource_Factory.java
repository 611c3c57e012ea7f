/*
 * Supplies SCOConfigRemoteDataSource objects, each given the McoServices instance that get fetches
 * from the stored provider just before calling newInstance.
 */
package com.ralsator.android.mco.repository.remote;

import com.ralsator.android.mco.api.McoServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SCOConfigRemoteDataSource_Factory implements Factory<SCOConfigRemoteDataSource> {
  private final Provider<McoServices> mcoServicesProvider;

  public SCOConfigRemoteDataSource_Factory(Provider<McoServices> mcoServicesProvider) {
    this.mcoServicesProvider = mcoServicesProvider;
  }

  @Override
  public SCOConfigRemoteDataSource get() {
    return newInstance(mcoServicesProvider.get());
  }

  /**
   * Only stores the provider, and nothing is resolved until get is called, so creating the factory
   * does no other work.
   */
  public static SCOConfigRemoteDataSource_Factory create(
      Provider<McoServices> mcoServicesProvider) {
    return new SCOConfigRemoteDataSource_Factory(mcoServicesProvider);
  }

  public static SCOConfigRemoteDataSource newInstance(McoServices mcoServices) {
    return new SCOConfigRemoteDataSource(mcoServices);
  }
}
