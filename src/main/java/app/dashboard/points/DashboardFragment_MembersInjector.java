package app.dashboard.points;

import com.ralsator.android.dashboard.ui.DashboardFragment;


import app.ui.MarketingCloudUtil;

// Static setters only (the component calls them); like the other static-only injectors, not a MembersInjector.
public final class DashboardFragment_MembersInjector {
  /**
   * Writes marketingCloudUtil, although the method name does not match that field.
   */
  public static void setNavigator(DashboardFragment instance, MarketingCloudUtil marketingCloudUtil) {
    instance.marketingCloudUtil = marketingCloudUtil;
  }
}
