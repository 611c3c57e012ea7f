package app.account.viewmodel;

/**
 * The result follows PhoneNumberUpdateViewModelName's literal exactly, passed through eu.i_2.d.
 */
public final class PhoneNumberUpdateViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(PhoneNumberUpdateViewModelName.getClassName());
  }
}
