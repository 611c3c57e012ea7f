package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result is Preconditions.checkNotNullFromProvides applied to WelcomeScreenViewModelName's literal, with nothing added here.
 */
public final class WelcomeScreenViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(WelcomeScreenViewModelName.getClassName());
  }
}
