/*
 * Dagger factory that makes each HomeVM with its no-argument constructor and then runs the members
 * injector on it, so fields the constructor already injected are assigned a second time from the
 * same providers.
 */
package com.ralsator.android.models.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeVM_Factory implements Factory<HomeVM> {
  private final MembersInjector<HomeVM> homeVMMembersInjector;

  public HomeVM_Factory(MembersInjector<HomeVM> homeVMMembersInjector) {
    this.homeVMMembersInjector = homeVMMembersInjector;
  }

  @Override
  public HomeVM get() {
    HomeVM instance = new HomeVM();
    homeVMMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeVM> create(MembersInjector<HomeVM> homeVMMembersInjector) {
    return new HomeVM_Factory(homeVMMembersInjector);
  }
}
