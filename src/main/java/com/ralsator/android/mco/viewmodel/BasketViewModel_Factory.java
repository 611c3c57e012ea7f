/*
 * Builds BasketViewModel instances for Dagger. Five providers feed the constructor through
 * newInstance, and two more then fill fields: the event-tracking manager through
 * BaseCartViewModel's injector, and the analytics manager through BasketViewModel's own. get runs
 * this sequence on every call and asks each of the seven providers once. The constructor arguments
 * match BaseCartViewModel_Factory's in type and order; the only difference is the extra analytics
 * field.
 */
package com.ralsator.android.mco.viewmodel;

import auth.TokenManager;

import cache2.SecureObjectCache;

import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.mco.repository.IBasketRepository;
import com.ralsator.android.mco.repository.ISCOConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  private final Provider<IBasketRepository> basketRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AccountDAO> accountDAOProvider;

  private final Provider<ISCOConfigRepository> scoConfigRepositoryProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  private final Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider;

  public BasketViewModel_Factory(Provider<IBasketRepository> basketRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
      Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.accountDAOProvider = accountDAOProvider;
    this.scoConfigRepositoryProvider = scoConfigRepositoryProvider;
    this.seDataCacheProvider = seDataCacheProvider;
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
    this.mcoAnalyticsManagerProvider = mcoAnalyticsManagerProvider;
  }

  @Override
  public BasketViewModel get() {
    // Only five of the seven providers are used here; the new object has both manager fields unset
    // until the next two lines run.
    BasketViewModel instance = newInstance(basketRepositoryProvider.get(), tokenManagerProvider.get(), accountDAOProvider.get(), scoConfigRepositoryProvider.get(), seDataCacheProvider.get());
    // BaseCartViewModel's static injector accepts a BasketViewModel because BasketViewModel is a
    // subtype. The base field is set before the subclass field, the same order
    // BasketViewModel_MembersInjector uses.
    BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
    BasketViewModel_MembersInjector.injectMcoAnalyticsManager(instance, mcoAnalyticsManagerProvider.get());
    return instance;
  }

  public static BasketViewModel_Factory create(
      Provider<IBasketRepository> basketRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
      Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
      Provider<SecureObjectCache> seDataCacheProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    return new BasketViewModel_Factory(basketRepositoryProvider, tokenManagerProvider, accountDAOProvider, scoConfigRepositoryProvider, seDataCacheProvider, mcoEventTrackingManagerProvider, mcoAnalyticsManagerProvider);
  }

  /**
   * Leaves both manager fields unset; a view model built only through this method has neither
   * manager until an injector sets them.
   */
  public static BasketViewModel newInstance(IBasketRepository basketRepository,
      TokenManager tokenManager, AccountDAO accountDAO,
      ISCOConfigRepository scoConfigRepository, SecureObjectCache seDataCache) {
    return new BasketViewModel(basketRepository, tokenManager, accountDAO, scoConfigRepository, seDataCache);
  }
}
