package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adds nothing of its own: the result is Preconditions.checkNotNullFromProvides applied to NameUpdateViewModelName's literal.
 */
public final class NameUpdateViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(NameUpdateViewModelName.getClassName());
  }
}
