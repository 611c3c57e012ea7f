/*
 * Dagger factory for DummyVM with no dependencies to supply, so one shared factory instance is
 * enough. The nested holder class creates it on the first call to create, and get returns a new
 * DummyVM each time.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import dagger.internal.Factory;

public final class DummyVM_Factory implements Factory<DummyVM> {
  @Override
  public DummyVM get() {
    return newInstance();
  }

  public static DummyVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DummyVM newInstance() {
    return new DummyVM();
  }

  private static final class InstanceHolder {
    public static final DummyVM_Factory INSTANCE = new DummyVM_Factory();
  }
}
