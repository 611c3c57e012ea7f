/*
 * Supplies the fully qualified SplashViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class SplashViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.SplashViewModel";
  }
}
