package app.account.viewmodel;

/**
 * Passes EmailOtpVerificationViewModelName's literal through eu.i_2.d and returns that result
 * unchanged.
 */
public final class EmailOtpVerificationViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(EmailOtpVerificationViewModelName.getClassName());
  }
}
