package com.ralsator.android.models.view;

import f.i.a.h.Ba;
import f.i.a.l.a.e_2;
import f.i.a.p.Oa;
import f.j.a.a.h.C;

import g.b_2;

import j.a.a_2;

public final class AccountSuspendedVM_MembersInjector implements b_2<AccountSuspendedVM> {
  private final a_2<e_2> navigationManagerProvider;

  private final a_2<Oa> mixpanelHelperProvider;

  private final a_2<C> networkManagerProvider;

  private final a_2<Ba> profileFacadeProvider;

  public AccountSuspendedVM_MembersInjector(
      a_2<e_2> navigationManagerProvider,
      a_2<Oa> mixpanelHelperProvider,
      a_2<C> networkManagerProvider,
      a_2<Ba> profileFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public void injectMembers(AccountSuspendedVM instance) {
    // Rejects null with an explicit message rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so one provider may yield a different object for each
    // instance injected.
    instance.navigationManager = navigationManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
    // networkManager and profileFacade must be set before onStart, whose status check reads both.
    instance.networkManager = networkManagerProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
  }

  public static b_2<AccountSuspendedVM> create(
      a_2<e_2> navigationManagerProvider,
      a_2<Oa> mixpanelHelperProvider,
      a_2<C> networkManagerProvider,
      a_2<Ba> profileFacadeProvider) {
    return new AccountSuspendedVM_MembersInjector(
        navigationManagerProvider,
        mixpanelHelperProvider,
        networkManagerProvider,
        profileFacadeProvider);
  }

  /**
   * Sets only profileFacade and leaves the other fields as they are; instance is not null-checked
   * here.
   */
  public static void injectProfileFacade(
      AccountSuspendedVM instance, a_2<Ba> profileFacadeProvider) {
    instance.profileFacade = profileFacadeProvider.get();
  }
}
