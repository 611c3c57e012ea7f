/*
 * Dagger factory that builds a DealsHubViewModel from eleven injected dependencies: repositories
 * for account, deals feed, categories, rewards, app config, point streaks, punch cards and catalog
 * tiers, plus a selected-store cache and a secure object cache. The constructor only stores
 * providers; get resolves each one and hands the values to newInstance, which calls the view model
 * constructor. Field injection of analytics helpers is left to DealsHubViewModel_MembersInjector.
 */
package cysalio.viewmodels;

import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

import app.repository.AccountRepository;
import app.repository.AppConfigRepositoryImpl;
import app.repository.BrowseByCategoryRepository;
import app.repository.DealsFeedRepository;
import app.repository.MyRewardsRepositoryImpl;
import app.repository.PointStreaksRepository;
import app.repository.PunchCardListRepository;
import app.repository.RewardCatalogTierRepository;
import app.repository.RewardsDataSource;
import app.repository.SelectedStoreCache;

import cache2.SecureObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsHubViewModel_Factory implements Factory<DealsHubViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DealsFeedRepository> dealsFeedRepositoryProvider;

  private final Provider<BrowseByCategoryRepository> browseByCategoryProvider;

  /**
   * Declared as RewardsDataSource but passed in the coupons repository position of the view model
   * constructor.
   */
  private final Provider<RewardsDataSource> couponsRepositoryProvider;

  private final Provider<MyRewardsRepositoryImpl> myRewardsRepositoryProvider;

  private final Provider<AppConfigRepositoryImpl> appConfigRepositoryProvider;

  private final Provider<PointStreaksRepository> pointStreaksRepositoryProvider;

  private final Provider<PunchCardListRepository> punchCardListRepositoryProvider;

  private final Provider<RewardCatalogTierRepository> rewardCatalogTierRepositoryProvider;

  private final Provider<SelectedStoreCache> selectedStoreCacheProvider;

  private final Provider<SecureObjectCache> secureObjectCacheProvider;

  /**
   * Stores providers only; no dependency is resolved until get runs, so building this factory has
   * no side effects.
   */
  public DealsHubViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DealsFeedRepository> dealsFeedRepositoryProvider,
      Provider<BrowseByCategoryRepository> browseByCategoryProvider,
      Provider<RewardsDataSource> couponsRepositoryProvider,
      Provider<MyRewardsRepositoryImpl> myRewardsRepositoryProvider,
      Provider<AppConfigRepositoryImpl> appConfigRepositoryProvider,
      Provider<PointStreaksRepository> pointStreaksRepositoryProvider,
      Provider<PunchCardListRepository> punchCardListRepositoryProvider,
      Provider<RewardCatalogTierRepository> rewardCatalogTierRepositoryProvider,
      Provider<SelectedStoreCache> selectedStoreCacheProvider,
      Provider<SecureObjectCache> secureObjectCacheProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dealsFeedRepositoryProvider = dealsFeedRepositoryProvider;
    this.browseByCategoryProvider = browseByCategoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.myRewardsRepositoryProvider = myRewardsRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.pointStreaksRepositoryProvider = pointStreaksRepositoryProvider;
    this.punchCardListRepositoryProvider = punchCardListRepositoryProvider;
    this.rewardCatalogTierRepositoryProvider = rewardCatalogTierRepositoryProvider;
    this.selectedStoreCacheProvider = selectedStoreCacheProvider;
    this.secureObjectCacheProvider = secureObjectCacheProvider;
  }

  @Override
  public DealsHubViewModel get() {
    // Calls each provider exactly once per get, in constructor-argument order, so every view model
    // triggers eleven lookups; a provider with a scope may return an object shared with other view
    // models.
    return newInstance(accountRepositoryProvider.get(), dealsFeedRepositoryProvider.get(), browseByCategoryProvider.get(), couponsRepositoryProvider.get(), myRewardsRepositoryProvider.get(), appConfigRepositoryProvider.get(), pointStreaksRepositoryProvider.get(), punchCardListRepositoryProvider.get(), rewardCatalogTierRepositoryProvider.get(), selectedStoreCacheProvider.get(), secureObjectCacheProvider.get());
  }

  /**
   * Builds the view model from values already resolved, skipping providers. It does not set
   * dealsAnalyticsManager or dealsEventTrackingManager; DealsHubViewModel_MembersInjector does
   * that separately, so call sites must run both.
   */
  public static DealsHubViewModel newInstance(AccountRepository accountRepository,
      DealsFeedRepository dealsFeedRepository, BrowseByCategoryRepository browseByCategoryRepository,
      RewardsDataSource couponsRepository, MyRewardsRepositoryImpl myRewardsRepository,
      AppConfigRepositoryImpl appConfigRepositoryImpl,
      PointStreaksRepository pointStreaksRepository,
      PunchCardListRepository punchCardListRepository,
      RewardCatalogTierRepository rewardCatalogTierRepository,
      SelectedStoreCache selectedStoreCache, SecureObjectCache secureObjectCache) {
    // The argument order must match the DealsHubViewModel constructor exactly; every parameter has
    // a distinct type here, so a swap would fail to compile.
    return new DealsHubViewModel(accountRepository, dealsFeedRepository, browseByCategoryRepository, couponsRepository, myRewardsRepository, appConfigRepositoryImpl, pointStreaksRepository, punchCardListRepository, rewardCatalogTierRepository, selectedStoreCache, secureObjectCache);
  }
}
