/*
 * Dagger provider for ReferAFriendVM. Each get() builds a new instance with the no-argument
 * constructor and has the members injector fill its injected fields before returning it. create
 * wraps an injector in such a factory.
 */
package com.ralsator.android.models.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReferAFriendVM_Factory implements Factory<ReferAFriendVM> {
  private final MembersInjector<ReferAFriendVM> referAFriendVMMembersInjector;

  public ReferAFriendVM_Factory(MembersInjector<ReferAFriendVM> referAFriendVMMembersInjector) {
    this.referAFriendVMMembersInjector = referAFriendVMMembersInjector;
  }

  @Override
  public ReferAFriendVM get() {
    ReferAFriendVM instance = new ReferAFriendVM();
    referAFriendVMMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReferAFriendVM> create(MembersInjector<ReferAFriendVM> referAFriendVMMembersInjector) {
    return new ReferAFriendVM_Factory(referAFriendVMMembersInjector);
  }
}
