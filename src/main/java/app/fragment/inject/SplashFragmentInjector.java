/*
 * Provides static setters for a SplashFragment: the navigator is stored in deepLinkLocation and
 * the login-status util in userLoginStatusUtil, with no checks on either argument.
 */
package app.fragment.inject;

import com.ralsator.android.secommon.util.UserLoginStatusUtil;
import com.ralsator.android.userframework.ui.SplashFragment;

import navigation.Navigator;


public final class SplashFragmentInjector {
  public static void setNavigator(SplashFragment instance, Navigator navigator) {
    instance.deepLinkLocation = navigator;
  }

  public static void setLoginStatusUtil(SplashFragment instance,
      UserLoginStatusUtil loginStatusUtil) {
    instance.userLoginStatusUtil = loginStatusUtil;
  }
}
