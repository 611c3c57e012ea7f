/*
 * Supplies WalletTutorialVM instances. create returns one shared factory held by a lazily loaded
 * holder class, and each get builds a new view model.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import dagger.internal.Factory;

public final class WalletTutorialVM_Factory implements Factory<WalletTutorialVM> {
  @Override
  public WalletTutorialVM get() {
    return newInstance();
  }

  public static WalletTutorialVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletTutorialVM newInstance() {
    return new WalletTutorialVM();
  }

  private static final class InstanceHolder {
    public static final WalletTutorialVM_Factory INSTANCE = new WalletTutorialVM_Factory();
  }
}
