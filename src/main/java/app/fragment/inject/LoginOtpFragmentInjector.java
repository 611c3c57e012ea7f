/*
 * Groups static setters, each of which writes one dependency straight into a field of a
 * LoginOtpFragment. None checks its argument, so null is stored as given, and a later call
 * overwrites an earlier one. The setters can be called in any order.
 */
package app.fragment.inject;

import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.LoginOtpFragment;

import cache2.ObjectCache;

import navigation.Navigator;

import auth.TokenManager;

import app.session.LoyaltyAnalyticsManager;


public final class LoginOtpFragmentInjector {
  public static void setNavigator(LoginOtpFragment instance, Navigator navigator) {
    // The navigator is stored in the field named deepLinkLocation.
    instance.deepLinkLocation = navigator;
  }

  public static void setProgressiveProfile(LoginOtpFragment instance,
      ProgressiveProfile progressiveProfile) {
    instance.progressiveProfile = progressiveProfile;
  }

  /**
   * This writes seDataCache; setTokenManager writes
   * tokenManager.
   */
  public static void setSeDataCache(LoginOtpFragment instance, ObjectCache seDataCache) {
    instance.seDataCache = seDataCache;
  }

  public static void setTokenManager(LoginOtpFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void setUserFrameworkEventTrackingManager(LoginOtpFragment instance,
      LoyaltyAnalyticsManager userFrameworkEventTrackingManager) {
    instance.userFrameworkEventTrackingManager = userFrameworkEventTrackingManager;
  }
}
