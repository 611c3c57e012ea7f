package app.account.viewmodel;

/**
 * The result depends only on PhoneOtpVerificationViewModelName's literal, which uses uppercase
 * "OTP".
 */
public final class PhoneOtpVerificationViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(PhoneOtpVerificationViewModelName.getClassName());
  }
}
