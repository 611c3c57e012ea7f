/*
 * Offers the DeliveryDriverViewModel key through a Factory<String>. get() forwards to provide(),
 * which null-checks KeyModule's string, and create() always returns the same instance from
 * InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // KeyModule returns a literal, so this check cannot fail.
    return Preconditions.checkNotNull(DeliveryDriverViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, then reused by every create() call.
     */
    private static final DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeliveryDriverViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
