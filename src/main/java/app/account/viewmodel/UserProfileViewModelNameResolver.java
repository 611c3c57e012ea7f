package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns Preconditions.checkNotNullFromProvides of UserProfileViewModelName's literal, so the result follows that string
 * exactly.
 */
public final class UserProfileViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(UserProfileViewModelName.getClassName());
  }
}
