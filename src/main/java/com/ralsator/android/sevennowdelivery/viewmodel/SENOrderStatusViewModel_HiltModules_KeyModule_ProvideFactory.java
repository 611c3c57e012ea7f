/*
 * Returns SENOrderStatusViewModel's Hilt map key as a Dagger Factory of String; the key comes from
 * the key module, and the stateless factory is shared through InstanceHolder, whose instance is
 * built when the holder class first loads.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws rather than return a null key.
    return Preconditions.checkNotNullFromProvides(SENOrderStatusViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SENOrderStatusViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
