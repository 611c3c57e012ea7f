package app.account.viewmodel;

/**
 * Returns eu.i_2.d of UserProfileViewModelName's literal, so the result follows that string
 * exactly.
 */
public final class UserProfileViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(UserProfileViewModelName.getClassName());
  }
}
