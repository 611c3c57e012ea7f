package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adds nothing of its own: the result is Preconditions.checkNotNullFromProvides of CountryUpdateViewModelName's literal.
 */
public final class CountryUpdateViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(CountryUpdateViewModelName.getClassName());
  }
}
