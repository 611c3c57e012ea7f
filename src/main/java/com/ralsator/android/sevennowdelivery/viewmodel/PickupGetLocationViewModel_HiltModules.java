/*
 * Registers PickupGetLocationViewModel under ViewModel via BindsModule and gives it a key via
 * KeyModule.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PickupGetLocationViewModel_HiltModules {
  private PickupGetLocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PickupGetLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches PickupGetLocationViewModel's fully qualified class name exactly.
      return "com.ralsator.android.sevennowdelivery.viewmodel.PickupGetLocationViewModel";
    }
  }
}
