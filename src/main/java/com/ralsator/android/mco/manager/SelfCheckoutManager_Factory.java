/*
 * Dagger factory for SelfCheckoutManager, which needs no dependencies. create hands back one
 * shared factory from a holder class initialized on first access, while get still builds a new
 * manager on every call.
 */
package com.ralsator.android.mco.manager;

import dagger.internal.Factory;

public final class SelfCheckoutManager_Factory implements Factory<SelfCheckoutManager> {
  @Override
  public SelfCheckoutManager get() {
    return newInstance();
  }

  public static SelfCheckoutManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfCheckoutManager newInstance() {
    return new SelfCheckoutManager();
  }

  public static final class InstanceHolder {
    private static final SelfCheckoutManager_Factory INSTANCE = new SelfCheckoutManager_Factory();

    private InstanceHolder() {}
  }
}
