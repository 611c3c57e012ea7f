/*
 * Serves the CheckoutViewModel key string as a Factory<String>. get() delegates to the static
 * provide(), which null-checks KeyModule's value, and create() returns a single shared instance.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // The value is a literal, so the null check never fails.
    return Preconditions.checkNotNull(CheckoutViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Class initialization runs once, so this instance is shared by all create() callers.
     */
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
