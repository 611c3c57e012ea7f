/*
 * Hands out the phone number update view model's class name through Dagger's Factory. The instance
 * get() and the static resolveName() return the identical string.
 */
package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result follows PhoneNumberUpdateViewModelName's literal exactly, passed through Preconditions.checkNotNullFromProvides.
 */
public final class PhoneNumberUpdateViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(PhoneNumberUpdateViewModelName.getClassName());
  }
}
