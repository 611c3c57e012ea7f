/*
 * Supplies PunchRewardVM instances by calling the no-argument constructor and then running the
 * stored members injector on the result, so every instance that get returns has had injectMembers
 * applied.
 */
package com.ralsator.android.models.view;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class PunchRewardVM_Factory implements Factory<PunchRewardVM> {
  private final MembersInjector<PunchRewardVM> punchRewardVMMembersInjector;

  public PunchRewardVM_Factory(MembersInjector<PunchRewardVM> punchRewardVMMembersInjector) {
    this.punchRewardVMMembersInjector = punchRewardVMMembersInjector;
  }

  @Override
  public PunchRewardVM get() {
    // This constructor already injects through ApplicationComponent2, and the injector call that
    // follows overwrites those fields, so its values are the ones that remain.
    PunchRewardVM instance = new PunchRewardVM();
    punchRewardVMMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PunchRewardVM> create(
      MembersInjector<PunchRewardVM> punchRewardVMMembersInjector) {
    return new PunchRewardVM_Factory(punchRewardVMMembersInjector);
  }
}
