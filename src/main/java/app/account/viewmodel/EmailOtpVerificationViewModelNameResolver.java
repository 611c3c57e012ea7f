/*
 * Provides the email OTP verification view model's class name through Dagger's Factory interface.
 * get() delegates to the static resolveName(), so callers can get the value without creating an
 * instance.
 */
package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes EmailOtpVerificationViewModelName's literal through Preconditions.checkNotNullFromProvides and returns that result
 * unchanged.
 */
public final class EmailOtpVerificationViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(EmailOtpVerificationViewModelName.getClassName());
  }
}
