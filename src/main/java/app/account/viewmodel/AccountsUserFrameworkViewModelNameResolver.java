/*
 * Exposes a view model's class name as a Dagger Factory. get() only forwards to the static
 * resolveName(), so the instance path and the static path always yield the same string.
 */
package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Whatever Preconditions.checkNotNullFromProvides returns for AccountsUserFrameworkViewModelName's literal is passed through
 * unchanged.
 */
public final class AccountsUserFrameworkViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(AccountsUserFrameworkViewModelName.getClassName());
  }
}
