/*
 * Returns the fully qualified WelcomeScreenViewModel class name as a constant string.
 */
package app.account.viewmodel;

public final class WelcomeScreenViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.WelcomeScreenViewModel";
  }
}
