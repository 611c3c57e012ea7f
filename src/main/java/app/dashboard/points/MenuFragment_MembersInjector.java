package app.dashboard.points;

import com.ralsator.android.dashboard.ui.MenuFragment;
import com.ralsator.android.secommon.managers.IAlertDialogManager;

import app.ui.MarketingCloudUtil;


import tracking.ProfileAnalyticsManager;

/**
 * Static setters that each assign one dependency to a MenuFragment field. injectHelper fills
 * dashboardAnalyticsManager, and injectTracker fills marketingCloudUtil.
 */
// Static setters only (the component calls them); like the other static-only injectors, not a MembersInjector.
public final class MenuFragment_MembersInjector {

  public static void injectHelper(MenuFragment menuFragment, ProfileAnalyticsManager profileAnalyticsManager) {
    menuFragment.dashboardAnalyticsManager = profileAnalyticsManager;
  }

  public static void injectTracker(MenuFragment menuFragment, MarketingCloudUtil marketingCloudUtil) {
    menuFragment.marketingCloudUtil = marketingCloudUtil;
  }

  public static void injectAlertDialogManager(MenuFragment menuFragment, IAlertDialogManager iAlertDialogManager) {
    menuFragment.alertDialogManager = iAlertDialogManager;
  }
}
