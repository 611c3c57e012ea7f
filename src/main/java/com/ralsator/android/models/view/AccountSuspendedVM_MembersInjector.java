package com.ralsator.android.models.view;

import f.i.a.h.Ba;
import f.i.a.l.a.e_2;
import f.i.a.p.Oa;
import f.j.a.a.h.C;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSuspendedVM_MembersInjector implements MembersInjector<AccountSuspendedVM> {
  private final Provider<e_2> navigationManagerProvider;

  private final Provider<Oa> mixpanelHelperProvider;

  private final Provider<C> networkManagerProvider;

  private final Provider<Ba> profileFacadeProvider;

  public AccountSuspendedVM_MembersInjector(
      Provider<e_2> navigationManagerProvider,
      Provider<Oa> mixpanelHelperProvider,
      Provider<C> networkManagerProvider,
      Provider<Ba> profileFacadeProvider) {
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

  public static MembersInjector<AccountSuspendedVM> create(
      Provider<e_2> navigationManagerProvider,
      Provider<Oa> mixpanelHelperProvider,
      Provider<C> networkManagerProvider,
      Provider<Ba> profileFacadeProvider) {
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
      AccountSuspendedVM instance, Provider<Ba> profileFacadeProvider) {
    instance.profileFacade = profileFacadeProvider.get();
  }
}
