package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adds nothing of its own: the result is Preconditions.checkNotNullFromProvides of MyPhoneNumberUserFrameworkViewModelName's
 * literal.
 */
public final class MyPhoneNumberUserFrameworkViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(MyPhoneNumberUserFrameworkViewModelName.getClassName());
  }
}
