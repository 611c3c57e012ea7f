/*
 * Dagger factory whose get builds a new BarcodeBottomDialog through its injecting no-argument
 * constructor on every call, while the factory itself is one lazily created instance in a holder
 * class.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import dagger.internal.Factory;

public final class BarcodeBottomDialog_Factory implements Factory<BarcodeBottomDialog> {
  @Override
  public BarcodeBottomDialog get() {
    return newInstance();
  }

  public static BarcodeBottomDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeBottomDialog newInstance() {
    return new BarcodeBottomDialog();
  }

  private static final class InstanceHolder {
    private static final BarcodeBottomDialog_Factory INSTANCE = new BarcodeBottomDialog_Factory();
  }
}
