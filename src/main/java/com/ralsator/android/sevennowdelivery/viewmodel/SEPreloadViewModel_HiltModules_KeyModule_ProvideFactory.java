/*
 * Dagger factory for SEPreloadViewModel's map key, delegating to the Hilt key module's provide();
 * the single shared instance lives in InstanceHolder and is created when that holder is first
 * loaded.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Raises an exception if the module's result is null.
    return Preconditions.checkNotNullFromProvides(SEPreloadViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SEPreloadViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
