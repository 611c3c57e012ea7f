/*
 * Dagger factory that builds a MainWalletVM with its no-argument constructor, then lets the
 * members injector assign its dialog and alert fields before returning it.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MainWalletVM_Factory implements Factory<MainWalletVM> {
  private final MembersInjector<MainWalletVM> mainWalletVMMembersInjector;

  public MainWalletVM_Factory(MembersInjector<MainWalletVM> mainWalletVMMembersInjector) {
    // The assert only runs when Java assertions are enabled; otherwise a null injector surfaces
    // later as a NullPointerException in get.
    assert mainWalletVMMembersInjector != null;
    this.mainWalletVMMembersInjector = mainWalletVMMembersInjector;
  }

  @Override
  public MainWalletVM get() {
    MainWalletVM instance = new MainWalletVM();
    mainWalletVMMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainWalletVM> create(MembersInjector<MainWalletVM> mainWalletVMMembersInjector) {
    return new MainWalletVM_Factory(mainWalletVMMembersInjector);
  }
}
