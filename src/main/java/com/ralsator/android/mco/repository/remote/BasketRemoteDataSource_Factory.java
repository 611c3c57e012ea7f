/*
 * Creates BasketRemoteDataSource objects around a McoServices instance. The provider is kept until
 * get runs, then resolved and passed to newInstance.
 */
package com.ralsator.android.mco.repository.remote;

import com.ralsator.android.mco.api.McoServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketRemoteDataSource_Factory implements Factory<BasketRemoteDataSource> {
  private final Provider<McoServices> mcoServicesProvider;

  public BasketRemoteDataSource_Factory(Provider<McoServices> mcoServicesProvider) {
    this.mcoServicesProvider = mcoServicesProvider;
  }

  @Override
  public BasketRemoteDataSource get() {
    // Each call gives a new data source, though all of them may share one McoServices if the
    // provider returns the same object.
    return newInstance(mcoServicesProvider.get());
  }

  public static BasketRemoteDataSource_Factory create(Provider<McoServices> mcoServicesProvider) {
    return new BasketRemoteDataSource_Factory(mcoServicesProvider);
  }

  public static BasketRemoteDataSource newInstance(McoServices mcoServices) {
    return new BasketRemoteDataSource(mcoServices);
  }
}
