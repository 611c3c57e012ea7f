/*
 * Dagger factory for ProfileViewModel's map key, a string taken from
 * ProfileViewModel_HiltModules.KeyModule; it keeps no state, so InstanceHolder lazily creates the
 * single instance that create() returns.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of letting a null key reach the map.
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
