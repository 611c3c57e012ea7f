package app.dashboard.points;

import com.ralsator.android.dashboard.ui.HomeScreenFragment;
import com.ralsator.android.secommon.managers.EnhancedDeeplinkManager;


import app.ui.MarketingCloudUtil;

import tracking.DashboardTrackingManager;

/**
 * Each static setter writes one fragment field directly and does no null check.
 */
// Static setters only (the component calls them); like the other static-only injectors, not a MembersInjector.
public final class HomeScreenFragment_MembersInjector {
  /**
   * Writes dashboardEventTrackingManager, although the method name does not match that field.
   */
  public static void setExperimentManager(HomeScreenFragment instance,
      DashboardTrackingManager dashboardEventTrackingManager) {
    instance.dashboardEventTrackingManager = dashboardEventTrackingManager;
  }

  public static void setEnhancedDeeplinkManager(HomeScreenFragment instance,
      EnhancedDeeplinkManager enhancedDeeplinkManager) {
    instance.enhancedDeeplinkManager = enhancedDeeplinkManager;
  }

  /**
   * Writes marketingCloudUtil, although the method name does not match that field.
   */
  public static void setNavigator(HomeScreenFragment instance, MarketingCloudUtil marketingCloudUtil) {
    instance.marketingCloudUtil = marketingCloudUtil;
  }
}
