/*
 * Members injector that gives a RewardsCatalogViewModel its deals tracking manager after
 * construction. injectMembers resolves the provider and passes the value to the static helper,
 * which sets the field directly.
 */
package cysalio.viewmodels;

import com.ralsator.android.cysalio.viewmodels.RewardsCatalogViewModel;

import analytics.DealsTrackingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RewardsCatalogViewModel_MembersInjector implements MembersInjector<RewardsCatalogViewModel> {
  private final Provider<DealsTrackingManager> dealsEventTrackingManagerProvider;

  public RewardsCatalogViewModel_MembersInjector(
      Provider<DealsTrackingManager> dealsEventTrackingManagerProvider) {
    this.dealsEventTrackingManagerProvider = dealsEventTrackingManagerProvider;
  }

  @Override
  public void injectMembers(RewardsCatalogViewModel instance) {
    // Pulls a value from the provider on each call, so injecting twice can assign a different
    // instance.
    injectDealsEventTrackingManager(instance, dealsEventTrackingManagerProvider.get());
  }

  public static void injectDealsEventTrackingManager(RewardsCatalogViewModel instance,
      DealsTrackingManager dealsTrackingManager) {
    instance.dealsEventTrackingManager = dealsTrackingManager;
  }
}
