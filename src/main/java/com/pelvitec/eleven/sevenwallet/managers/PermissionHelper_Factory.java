/*
 * Dagger factory for PermissionHelper; it has no dependencies.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import dagger.internal.Factory;

public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  @Override
  public PermissionHelper get() {
    return newInstance();
  }

  public static PermissionHelper_Factory create() {
    // Returns one shared factory, created on first use of the holder class. get still builds a new
    // helper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static PermissionHelper newInstance() {
    return new PermissionHelper();
  }

  private static final class InstanceHolder {
    public static final PermissionHelper_Factory INSTANCE = new PermissionHelper_Factory();
  }
}
