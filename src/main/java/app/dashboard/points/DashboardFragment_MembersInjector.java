package app.dashboard.points;

import com.ralsator.android.dashboard.ui.DashboardFragment;

import dagger.MembersInjector;

import app.ui.MarketingCloudUtil;

public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  /**
   * Writes marketingCloudUtil, although the method name does not match that field.
   */
  public static void setNavigator(DashboardFragment instance, MarketingCloudUtil marketingCloudUtil) {
    instance.marketingCloudUtil = marketingCloudUtil;
  }
}
