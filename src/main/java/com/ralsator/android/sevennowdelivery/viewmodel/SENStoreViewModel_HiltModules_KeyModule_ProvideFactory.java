/*
 * Dagger factory yielding SENStoreViewModel's map key string from the Hilt key module; create()
 * hands back the single stateless instance held by InstanceHolder, and get() simply delegates to
 * the static provide().
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SENStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static SENStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null result from the module throws here, so the map never receives a null key.
    return Preconditions.checkNotNullFromProvides(SENStoreViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final SENStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SENStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SENStoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
