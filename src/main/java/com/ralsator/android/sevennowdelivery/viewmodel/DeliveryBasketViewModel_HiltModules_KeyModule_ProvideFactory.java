/*
 * Provides the DeliveryBasketViewModel key as a Factory<String>. Both get() and provide() return
 * KeyModule's string after a null check, and create() hands back a single instance held in
 * InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // KeyModule returns a constant, so checkNotNull never throws here.
    return Preconditions.checkNotNull(DeliveryBasketViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first use of InstanceHolder, so repeated create() calls share this
     * object.
     */
    private static final DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeliveryBasketViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
