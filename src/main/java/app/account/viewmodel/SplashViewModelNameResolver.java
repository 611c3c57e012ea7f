package app.account.viewmodel;

/**
 * Returns eu.i_2.d of SplashViewModelName's literal, so the result follows that string exactly.
 */
public final class SplashViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(SplashViewModelName.getClassName());
  }
}
