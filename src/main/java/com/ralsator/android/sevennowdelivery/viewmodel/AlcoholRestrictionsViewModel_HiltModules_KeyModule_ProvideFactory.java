/*
 * Exposes the KeyModule string as a Dagger Factory<String>. Both get() and the static provide()
 * return KeyModule.provide() after a null check, and create() returns one shared factory kept in
 * InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNull throws NullPointerException on null, but KeyModule returns a literal, so this
    // check always passes.
    return Preconditions.checkNotNull(AlcoholRestrictionsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, so every create() call returns this
     * same object.
     */
    private static final AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AlcoholRestrictionsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
