/*
 * Sets two analytics fields on a DealsHubViewModel after it has been built, complementing
 * DealsHubViewModel_Factory, which supplies the repositories through the constructor. Each helper
 * assigns the field directly, so those fields cannot be private.
 */
package cysalio.viewmodels;

import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

import analytics.DealsTrackingManager;
import analytics.RewardsAnalyticsManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DealsHubViewModel_MembersInjector implements MembersInjector<DealsHubViewModel> {
  /**
   * A RewardsAnalyticsManager provider feeds the field named dealsAnalyticsManager.
   */
  private final Provider<RewardsAnalyticsManager> dealsAnalyticsManagerProvider;

  private final Provider<DealsTrackingManager> dealsEventTrackingManagerProvider;

  public DealsHubViewModel_MembersInjector(
      Provider<RewardsAnalyticsManager> dealsAnalyticsManagerProvider,
      Provider<DealsTrackingManager> dealsEventTrackingManagerProvider) {
    this.dealsAnalyticsManagerProvider = dealsAnalyticsManagerProvider;
    this.dealsEventTrackingManagerProvider = dealsEventTrackingManagerProvider;
  }

  @Override
  public void injectMembers(DealsHubViewModel instance) {
    // The analytics manager is assigned before the tracking manager, and each value comes fresh
    // from its provider on every call.
    injectDealsAnalyticsManager(instance, dealsAnalyticsManagerProvider.get());
    injectDealsEventTrackingManager(instance, dealsEventTrackingManagerProvider.get());
  }

  public static void injectDealsAnalyticsManager(DealsHubViewModel instance,
      RewardsAnalyticsManager rewardsAnalyticsManager) {
    instance.dealsAnalyticsManager = rewardsAnalyticsManager;
  }

  public static void injectDealsEventTrackingManager(DealsHubViewModel instance,
      DealsTrackingManager dealsTrackingManager) {
    instance.dealsEventTrackingManager = dealsTrackingManager;
  }
}
