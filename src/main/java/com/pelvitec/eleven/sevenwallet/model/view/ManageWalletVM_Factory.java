/*
 * Builds ManageWalletVM for Dagger: get calls the no-argument constructor and then runs the
 * members injector, so every instance returned has its alert helper set.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ManageWalletVM_Factory implements Factory<ManageWalletVM> {
  private final MembersInjector<ManageWalletVM> manageWalletVMMembersInjector;

  public ManageWalletVM_Factory(MembersInjector<ManageWalletVM> manageWalletVMMembersInjector) {
    // A Java assert runs only when assertions are enabled, so a null injector may otherwise go
    // unnoticed until get.
    assert manageWalletVMMembersInjector != null;
    this.manageWalletVMMembersInjector = manageWalletVMMembersInjector;
  }

  @Override
  public ManageWalletVM get() {
    ManageWalletVM instance = new ManageWalletVM();
    manageWalletVMMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManageWalletVM> create(MembersInjector<ManageWalletVM> manageWalletVMMembersInjector) {
    return new ManageWalletVM_Factory(manageWalletVMMembersInjector);
  }
}
