/*
 * Makes BasketLocalDataSource objects backed by a BasketDAO and a cached basket response DAO. get
 * resolves both DAO providers at call time and passes the pair to newInstance, which invokes the
 * constructor, while create only stores the providers in a new factory.
 */
package com.ralsator.android.mco.repository.local;

import com.ralsator.android.mco.database.dao.BasketDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketLocalDataSource_Factory implements Factory<BasketLocalDataSource> {
  private final Provider<BasketDAO> basketDAOProvider;

  private final Provider<IBasketResponseCachedDAO> basketResponseCachedDAOProvider;

  public BasketLocalDataSource_Factory(Provider<BasketDAO> basketDAOProvider,
      Provider<IBasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    this.basketDAOProvider = basketDAOProvider;
    this.basketResponseCachedDAOProvider = basketResponseCachedDAOProvider;
  }

  @Override
  public BasketLocalDataSource get() {
    // The basket DAO is fetched before the cached response DAO, matching the order of the
    // constructor's parameters.
    return newInstance(basketDAOProvider.get(), basketResponseCachedDAOProvider.get());
  }

  public static BasketLocalDataSource_Factory create(Provider<BasketDAO> basketDAOProvider,
      Provider<IBasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    return new BasketLocalDataSource_Factory(basketDAOProvider, basketResponseCachedDAOProvider);
  }

  public static BasketLocalDataSource newInstance(BasketDAO basketDAO,
      IBasketResponseCachedDAO basketResponseCachedDAO) {
    return new BasketLocalDataSource(basketDAO, basketResponseCachedDAO);
  }
}
