/*
 * Supplies SENHomeScreenViewModel's map key to Dagger by calling the key module's provide(); get()
 * and the static provide() return the same string, and create() always returns the one instance
 * kept in InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module would raise an exception here instead of reaching the map.
    return Preconditions.checkNotNullFromProvides(SENHomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SENHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
