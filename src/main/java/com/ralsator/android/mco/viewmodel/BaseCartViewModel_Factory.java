/*
 * Builds BaseCartViewModel instances for Dagger in two steps. First, five providers supply the
 * constructor arguments through newInstance; then the sixth supplies the event-tracking manager,
 * which is set as a field on the new object. get repeats both steps on every call, so each call
 * returns a fresh view model and calls get() once on each of the six providers. create and the
 * public constructor do the same thing; create is the static entry point.
 */
package com.ralsator.android.mco.viewmodel;

import auth.TokenManager;

import cache2.SecureObjectCache;

import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.mco.repository.IBasketRepository;
import com.ralsator.android.mco.repository.ISCOConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCartViewModel_Factory implements Factory<BaseCartViewModel> {
  private final Provider<IBasketRepository> basketRepoProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AccountDAO> accountDAOProvider;

  private final Provider<ISCOConfigRepository> scoConfigRepositoryProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  public BaseCartViewModel_Factory(Provider<IBasketRepository> basketRepoProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
      Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    this.basketRepoProvider = basketRepoProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.accountDAOProvider = accountDAOProvider;
    this.scoConfigRepositoryProvider = scoConfigRepositoryProvider;
    this.seDataCacheProvider = seDataCacheProvider;
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
  }

  @Override
  public BaseCartViewModel get() {
    // The argument order must match BaseCartViewModel's constructor; every type is different, so a
    // swap shows up as a compile error rather than a wrong wiring.
    BaseCartViewModel instance = newInstance(basketRepoProvider.get(), tokenManagerProvider.get(), accountDAOProvider.get(), scoConfigRepositoryProvider.get(), seDataCacheProvider.get());
    // This runs only after the constructor returns, so the constructor cannot see the tracking
    // manager; it is set before the instance leaves this method.
    BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
    return instance;
  }

  public static BaseCartViewModel_Factory create(Provider<IBasketRepository> basketRepoProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
      Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    return new BaseCartViewModel_Factory(basketRepoProvider, tokenManagerProvider, accountDAOProvider, scoConfigRepositoryProvider, seDataCacheProvider, mcoEventTrackingManagerProvider);
  }

  /**
   * Builds the view model from ready values without wrapping them in providers, but does not set
   * the tracking manager field.
   */
  public static BaseCartViewModel newInstance(IBasketRepository basketRepo,
      TokenManager tokenManager, AccountDAO accountDAO, ISCOConfigRepository scoConfigRepository,
      SecureObjectCache seDataCache) {
    return new BaseCartViewModel(basketRepo, tokenManager, accountDAO, scoConfigRepository, seDataCache);
  }
}
