/*
 * Builds BasketRepository objects from a local and a remote basket data source. On every call, get
 * pulls one of each from its provider and passes them to newInstance. newInstance can also be used
 * on its own to construct the repository directly, and create just wraps the two providers in a
 * new factory.
 */
package com.ralsator.android.mco.repository;

import com.ralsator.android.mco.repository.local.IBasketLocalDataSource;
import com.ralsator.android.mco.repository.remote.IBasketRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<IBasketLocalDataSource> basketLocalDataSourceProvider;

  private final Provider<IBasketRemoteDataSource> basketRemoteDataSourceProvider;

  public BasketRepository_Factory(Provider<IBasketLocalDataSource> basketLocalDataSourceProvider,
      Provider<IBasketRemoteDataSource> basketRemoteDataSourceProvider) {
    this.basketLocalDataSourceProvider = basketLocalDataSourceProvider;
    this.basketRemoteDataSourceProvider = basketRemoteDataSourceProvider;
  }

  @Override
  public BasketRepository get() {
    // The local source is fetched before the remote one, and both go in that order to the
    // constructor. Whether repeated calls share sources depends on the providers.
    return newInstance(basketLocalDataSourceProvider.get(), basketRemoteDataSourceProvider.get());
  }

  public static BasketRepository_Factory create(
      Provider<IBasketLocalDataSource> basketLocalDataSourceProvider,
      Provider<IBasketRemoteDataSource> basketRemoteDataSourceProvider) {
    return new BasketRepository_Factory(basketLocalDataSourceProvider, basketRemoteDataSourceProvider);
  }

  public static BasketRepository newInstance(IBasketLocalDataSource basketLocalDataSource,
      IBasketRemoteDataSource basketRemoteDataSource) {
    return new BasketRepository(basketLocalDataSource, basketRemoteDataSource);
  }
}
