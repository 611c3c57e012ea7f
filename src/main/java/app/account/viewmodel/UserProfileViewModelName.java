/*
 * Supplies the fully qualified UserProfileViewModel class name as a fixed string.
 */
package app.account.viewmodel;

public final class UserProfileViewModelName {
  public static String getClassName() {
    return "com.ralsator.android.userframework.viewmodel.UserProfileViewModel";
  }
}
