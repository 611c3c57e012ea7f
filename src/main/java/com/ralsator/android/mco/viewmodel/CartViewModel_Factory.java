/*
 * Builds CartViewModel instances for Dagger from ten providers: eight feed the constructor through
 * newInstance, and two fill fields afterwards. get creates the object first, then sets the
 * event-tracking manager through BaseCartViewModel's injector and the analytics manager through
 * CartViewModel's own. Each get call therefore returns a new view model and asks each provider
 * exactly once. Compared with the basket factory, this one adds the tap-to-add repository, the
 * barcode capture manager and the wallet config, and places the cache before the token manager and
 * account DAO.
 */
package com.ralsator.android.mco.viewmodel;

import auth.TokenManager;

import cache2.SecureObjectCache;

import com.ralsator.android.mco.manager.BarcodeCaptureManager;
import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.mco.repository.IBasketRepository;
import com.ralsator.android.mco.repository.ISCOConfigRepository;
import com.ralsator.android.mco.repository.ITapToAddRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import wallet.WalletConfig;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<IBasketRepository> basketRepositoryProvider;

  private final Provider<ITapToAddRepository> tapToAddRepositoryProvider;

  private final Provider<BarcodeCaptureManager> barcodeCaptureManagerProvider;

  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AccountDAO> accountDAOProvider;

  private final Provider<ISCOConfigRepository> scoConfigRepositoryProvider;

  private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  private final Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider;

  public CartViewModel_Factory(Provider<IBasketRepository> basketRepositoryProvider,
      Provider<ITapToAddRepository> tapToAddRepositoryProvider,
      Provider<BarcodeCaptureManager> barcodeCaptureManagerProvider,
      Provider<WalletConfig> coreConfigProvider, Provider<SecureObjectCache> seDataCacheProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
      Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.tapToAddRepositoryProvider = tapToAddRepositoryProvider;
    this.barcodeCaptureManagerProvider = barcodeCaptureManagerProvider;
    this.coreConfigProvider = coreConfigProvider;
    this.seDataCacheProvider = seDataCacheProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.accountDAOProvider = accountDAOProvider;
    this.scoConfigRepositoryProvider = scoConfigRepositoryProvider;
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
    this.mcoAnalyticsManagerProvider = mcoAnalyticsManagerProvider;
  }

  @Override
  public CartViewModel get() {
    // Arguments follow CartViewModel's constructor, which differs from BaseCartViewModel's: the
    // cache comes fifth, after the config, and the token manager, account DAO and config
    // repository follow it. Every type is distinct, so a swap fails to compile instead of wiring
    // the wrong object.
    CartViewModel instance = newInstance(basketRepositoryProvider.get(), tapToAddRepositoryProvider.get(), barcodeCaptureManagerProvider.get(), coreConfigProvider.get(), seDataCacheProvider.get(), tokenManagerProvider.get(), accountDAOProvider.get(), scoConfigRepositoryProvider.get());
    // This runs only after the constructor returns, so nothing in CartViewModel's constructor can
    // rely on either manager field; both are set before get returns.
    BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
    CartViewModel_MembersInjector.injectMcoAnalyticsManager(instance, mcoAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor: the ten providers are stored as given, and none of them
   * is called until get runs.
   */
  public static CartViewModel_Factory create(
      Provider<IBasketRepository> basketRepositoryProvider,
      Provider<ITapToAddRepository> tapToAddRepositoryProvider,
      Provider<BarcodeCaptureManager> barcodeCaptureManagerProvider,
      Provider<WalletConfig> coreConfigProvider, Provider<SecureObjectCache> seDataCacheProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
      Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    return new CartViewModel_Factory(basketRepositoryProvider, tapToAddRepositoryProvider, barcodeCaptureManagerProvider, coreConfigProvider, seDataCacheProvider, tokenManagerProvider, accountDAOProvider, scoConfigRepositoryProvider, mcoEventTrackingManagerProvider, mcoAnalyticsManagerProvider);
  }

  /**
   * Leaves both manager fields unset, so a view model built only through this method has no
   * tracking or analytics manager until an injector sets them.
   */
  public static CartViewModel newInstance(IBasketRepository basketRepository,
      ITapToAddRepository tapToAddRepository, BarcodeCaptureManager barcodeCaptureManager,
      WalletConfig coreConfig, SecureObjectCache seDataCache, TokenManager tokenManager,
      AccountDAO accountDAO, ISCOConfigRepository scoConfigRepository) {
    return new CartViewModel(basketRepository, tapToAddRepository, barcodeCaptureManager, coreConfig, seDataCache, tokenManager, accountDAO, scoConfigRepository);
  }
}
