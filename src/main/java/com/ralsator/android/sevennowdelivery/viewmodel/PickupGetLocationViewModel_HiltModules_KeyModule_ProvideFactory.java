/*
 * Presents the PickupGetLocationViewModel key as a Factory<String>. get() delegates to provide(),
 * which applies checkNotNull to KeyModule's string, and create() returns the instance kept in
 * InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // The wrapped value is a literal, so this never throws NullPointerException.
    return Preconditions.checkNotNull(PickupGetLocationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Class initialization builds this once, so all create() callers receive the same factory.
     */
    private static final PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PickupGetLocationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
