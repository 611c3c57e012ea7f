/*
 * Dagger factory that builds each SevenWalletAPI with its no-argument constructor; create returns
 * one shared factory, created on first use through a nested holder class.
 */
package com.pelvitec.eleven.sevenwallet;

import dagger.internal.Factory;

public final class SevenWalletAPI_Factory implements Factory<SevenWalletAPI> {
  @Override
  public SevenWalletAPI get() {
    return newInstance();
  }

  public static SevenWalletAPI_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SevenWalletAPI newInstance() {
    return new SevenWalletAPI();
  }

  private static final class InstanceHolder {
    private static final SevenWalletAPI_Factory INSTANCE = new SevenWalletAPI_Factory();
  }
}
