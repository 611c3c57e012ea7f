/*
 * Wraps the PlaceOrderViewModel key in a Factory<String>. Both get() and provide() return
 * KeyModule's string after a null check, and create() returns the single instance held by
 * InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // KeyModule yields a constant, so the null check always passes.
    return Preconditions.checkNotNull(PlaceOrderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder, then returned by every create() call.
     */
    private static final PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PlaceOrderViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
