/*
 * Exposes SavedAddressViewModel's map key to Dagger as a Factory of String, reading it from the
 * Hilt key module; the stateless factory is shared as one instance from InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the key module yields null, so a null map key cannot get through.
    return Preconditions.checkNotNullFromProvides(SavedAddressViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
