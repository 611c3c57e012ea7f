/*
 * Wraps the phone OTP verification view model's name for Dagger. get() forwards to resolveName(),
 * which null-checks the constant before returning it.
 */
package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneOtpVerificationViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(PhoneOtpVerificationViewModelName.getClassName());
  }
}
