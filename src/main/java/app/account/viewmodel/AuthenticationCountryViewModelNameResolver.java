package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adds no logic of its own; the result is Preconditions.checkNotNullFromProvides of AuthenticationCountryViewModelName's
 * literal.
 */
public final class AuthenticationCountryViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(AuthenticationCountryViewModelName.getClassName());
  }
}
