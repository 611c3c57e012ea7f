/*
 * Produces TapToAddRemoteDataSource objects bound to a McoServices instance that is drawn from the
 * stored provider whenever get is called.
 */
package com.ralsator.android.mco.repository.remote;

import com.ralsator.android.mco.api.McoServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapToAddRemoteDataSource_Factory implements Factory<TapToAddRemoteDataSource> {
  private final Provider<McoServices> mcoServicesProvider;

  public TapToAddRemoteDataSource_Factory(Provider<McoServices> mcoServicesProvider) {
    this.mcoServicesProvider = mcoServicesProvider;
  }

  @Override
  public TapToAddRemoteDataSource get() {
    return newInstance(mcoServicesProvider.get());
  }

  public static TapToAddRemoteDataSource_Factory create(
      Provider<McoServices> mcoServicesProvider) {
    return new TapToAddRemoteDataSource_Factory(mcoServicesProvider);
  }

  /**
   * Usable without a factory, so callers that already hold McoServices can construct the data
   * source directly, as get itself does after resolving the provider.
   */
  public static TapToAddRemoteDataSource newInstance(McoServices mcoServices) {
    return new TapToAddRemoteDataSource(mcoServices);
  }
}
