/*
 * Turns a Retrofit instance from retrofitProvider into McoServices by calling
 * McoModule.provideMcoService. get() resolves Retrofit on each call before delegating, and the
 * module's result is null-checked.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.api.McoServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class McoModule_ProvideMcoServiceFactory implements
    Factory<McoServices> {
  private final McoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public McoModule_ProvideMcoServiceFactory(McoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static McoModule_ProvideMcoServiceFactory create(McoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new McoModule_ProvideMcoServiceFactory(module, retrofitProvider);
  }

  public static McoServices provideMcoService(McoModule module, Retrofit retrofit) {
    // McoServices is the input type of both remote data source factories in this package.
    return Preconditions.checkNotNullFromProvides(module.provideMcoService(retrofit));
  }

  @Override
  public McoServices get() {
    return provideMcoService(module, retrofitProvider.get());
  }
}
