/*
 * Dagger factory that builds a RewardsCatalogViewModel from four injected dependencies: account,
 * rewards catalog, app config and my-rewards repositories. The constructor keeps the providers,
 * get resolves them, and newInstance calls the constructor. The tracking manager field is filled
 * afterwards by RewardsCatalogViewModel_MembersInjector.
 */
package cysalio.viewmodels;

import com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel;

import app.repository.AccountRepository;
import app.repository.AppConfigRepositoryImpl;
import app.repository.MyRewardsRepositoryImpl;
import app.repository.RewardsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsCatalogViewModel_Factory implements Factory<RewardsCatalogViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * A RewardsDataSource provider that fills the reward catalog repository slot of the constructor.
   */
  private final Provider<RewardsDataSource> rewardCatalogRepositoryProvider;

  private final Provider<AppConfigRepositoryImpl> appConfigRepositoryProvider;

  private final Provider<MyRewardsRepositoryImpl> myRewardsRepositoryProvider;

  public RewardsCatalogViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<RewardsDataSource> rewardCatalogRepositoryProvider,
      Provider<AppConfigRepositoryImpl> appConfigRepositoryProvider,
      Provider<MyRewardsRepositoryImpl> myRewardsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.rewardCatalogRepositoryProvider = rewardCatalogRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.myRewardsRepositoryProvider = myRewardsRepositoryProvider;
  }

  @Override
  public RewardsCatalogViewModel get() {
    // Each get makes one call to each of the four providers, in constructor-argument order.
    return newInstance(accountRepositoryProvider.get(), rewardCatalogRepositoryProvider.get(), appConfigRepositoryProvider.get(), myRewardsRepositoryProvider.get());
  }

  /**
   * Builds from values already resolved; dealsEventTrackingManager stays unset until
   * RewardsCatalogViewModel_MembersInjector runs.
   */
  public static RewardsCatalogViewModel newInstance(AccountRepository accountRepository,
      RewardsDataSource rewardCatalogRepository, AppConfigRepositoryImpl appConfigRepository,
      MyRewardsRepositoryImpl myRewardsRepository) {
    return new RewardsCatalogViewModel(accountRepository, rewardCatalogRepository, appConfigRepository, myRewardsRepository);
  }
}
