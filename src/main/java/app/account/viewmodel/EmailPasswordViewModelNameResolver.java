package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever Preconditions.checkNotNullFromProvides gives for EmailPasswordViewModelName's literal, with nothing added.
 */
public final class EmailPasswordViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(EmailPasswordViewModelName.getClassName());
  }
}
