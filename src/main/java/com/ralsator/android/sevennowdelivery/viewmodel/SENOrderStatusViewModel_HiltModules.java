/*
 * Hilt wiring for SENOrderStatusViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * supplies the map key, a string literal of the class's fully qualified name.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SENOrderStatusViewModel_HiltModules {
  private SENOrderStatusViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SENOrderStatusViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel";
    }
  }
}
