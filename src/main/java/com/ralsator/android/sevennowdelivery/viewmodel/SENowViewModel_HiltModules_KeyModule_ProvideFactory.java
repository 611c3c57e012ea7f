/*
 * Provides SENowViewModel's map key string to Dagger via the Hilt key module; because the factory
 * holds no state, create() returns the one instance that InstanceHolder builds on first use.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SENowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static SENowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Guards against a null key by throwing instead of returning it.
    return Preconditions.checkNotNullFromProvides(SENowViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final SENowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SENowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SENowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
