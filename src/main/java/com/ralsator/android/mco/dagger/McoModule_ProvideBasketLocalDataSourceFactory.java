/*
 * Assembles an IBasketLocalDataSource from a BasketDAO and an IBasketResponseCachedDAO, each drawn
 * from its own Provider. get() pulls the BasketDAO first and the cached-response DAO second,
 * because Java evaluates arguments left to right, then passes both to
 * McoModule.provideBasketLocalDataSource. A null result raises a NullPointerException.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.database.dao.BasketDAO;
import com.ralsator.android.mco.repository.local.IBasketLocalDataSource;
import com.ralsator.android.mco.repository.local.IBasketResponseCachedDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideBasketLocalDataSourceFactory implements Factory<IBasketLocalDataSource> {
  private final McoModule module;

  private final Provider<BasketDAO> basketDaoProvider;

  private final Provider<IBasketResponseCachedDAO> basketResponseCachedDAOProvider;

  public McoModule_ProvideBasketLocalDataSourceFactory(McoModule module,
      Provider<BasketDAO> basketDaoProvider,
      Provider<IBasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    this.module = module;
    this.basketDaoProvider = basketDaoProvider;
    this.basketResponseCachedDAOProvider = basketResponseCachedDAOProvider;
  }

  public static McoModule_ProvideBasketLocalDataSourceFactory create(McoModule module,
      Provider<BasketDAO> basketDaoProvider,
      Provider<IBasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    return new McoModule_ProvideBasketLocalDataSourceFactory(module, basketDaoProvider, basketResponseCachedDAOProvider);
  }

  public static IBasketLocalDataSource provideBasketLocalDataSource(McoModule module,
      BasketDAO basketDao, IBasketResponseCachedDAO basketResponseCachedDAO) {
    return Preconditions.checkNotNullFromProvides(module.provideBasketLocalDataSource(basketDao, basketResponseCachedDAO));
  }

  @Override
  public IBasketLocalDataSource get() {
    // Both DAOs are requested fresh on each call; if either provider throws, the module method is
    // never reached.
    return provideBasketLocalDataSource(module, basketDaoProvider.get(), basketResponseCachedDAOProvider.get());
  }
}
