/*
 * Builds AccountSuspendedVM instances for dependency injection: each get() constructs a new view
 * model and passes it through the members injector, so every call yields a separate, fully
 * injected instance.
 */
package com.ralsator.android.models.view;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class AccountSuspendedVM_Factory implements Factory<AccountSuspendedVM> {
  private final MembersInjector<AccountSuspendedVM> accountSuspendedVMMembersInjector;

  public AccountSuspendedVM_Factory(MembersInjector<AccountSuspendedVM> accountSuspendedVMMembersInjector) {
    this.accountSuspendedVMMembersInjector = accountSuspendedVMMembersInjector;
  }

  @Override
  public AccountSuspendedVM get() {
    // The constructor itself already calls inject on ApplicationComponent2; injectMembers then
    // assigns the four fields from the providers.
    AccountSuspendedVM instance = new AccountSuspendedVM();
    accountSuspendedVMMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountSuspendedVM> create(
      MembersInjector<AccountSuspendedVM> accountSuspendedVMMembersInjector) {
    return new AccountSuspendedVM_Factory(accountSuspendedVMMembersInjector);
  }
}
