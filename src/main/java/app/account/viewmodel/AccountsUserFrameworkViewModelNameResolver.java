package app.account.viewmodel;

/**
 * Whatever eu.i_2.d returns for AccountsUserFrameworkViewModelName's literal is passed through
 * unchanged.
 */
public final class AccountsUserFrameworkViewModelNameResolver
    implements eu.e_2<String> {
  public static String resolveName() {
    return eu.i_2.d(AccountsUserFrameworkViewModelName.getClassName());
  }
}
