/*
 * Dagger factory serving PasscodeViewModelName's string; get just delegates to the static
 * className, which adds a non-null check.
 */
package app.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return className();
  }

  public static String className() {
    return Preconditions.checkNotNull(PasscodeViewModelName.className());
  }
}
