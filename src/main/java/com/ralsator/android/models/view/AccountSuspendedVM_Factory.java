package com.ralsator.android.models.view;

import g.a.c_2;
import g.a.d_2;
import g.b_2;

public final class AccountSuspendedVM_Factory implements c_2<AccountSuspendedVM> {
  private final b_2<AccountSuspendedVM> accountSuspendedVMMembersInjector;

  public AccountSuspendedVM_Factory(b_2<AccountSuspendedVM> accountSuspendedVMMembersInjector) {
    this.accountSuspendedVMMembersInjector = accountSuspendedVMMembersInjector;
  }

  @Override
  public AccountSuspendedVM get() {
    // The instance is built first and then has its members injected, so get() never returns it
    // with injected fields unset.
    AccountSuspendedVM instance = new AccountSuspendedVM();
    d_2.a(accountSuspendedVMMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point; each call wraps the given injector in a new factory.
   */
  public static c_2<AccountSuspendedVM> create(
      b_2<AccountSuspendedVM> accountSuspendedVMMembersInjector) {
    return new AccountSuspendedVM_Factory(accountSuspendedVMMembersInjector);
  }
}
