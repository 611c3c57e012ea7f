package app.dashboard.points;

import com.ralsator.android.dashboard.ui.AgePreferenceFragment;
import com.ralsator.android.secommon.managers.AgeVerifyManager;
import com.ralsator.android.secommon.managers.IAlertDialogManager;


import tracking.ProfileAnalyticsManager;

/**
 * Each static setter writes one fragment field directly and does no null check.
 */
// Static setters only (the component calls them); like the other static-only injectors, not a MembersInjector.
public final class AgePreferenceFragment_MembersInjector {
  public static void setAgeVerifyManager(AgePreferenceFragment instance, AgeVerifyManager ageVerifyManager) {
    instance.ageVerifyManager = ageVerifyManager;
  }

  public static void setAlertDialogManager(AgePreferenceFragment instance, IAlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  /**
   * Writes analyticsManager, although the method name does not match that field.
   */
  public static void setDeeplinkHandler(AgePreferenceFragment instance, ProfileAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
