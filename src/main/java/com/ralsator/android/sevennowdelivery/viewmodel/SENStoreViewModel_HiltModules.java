/*
 * Registers SENStoreViewModel in Hilt's ViewModel map: BindsModule binds it to ViewModel, and
 * KeyModule returns its fully qualified class name as the map key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SENStoreViewModel_HiltModules {
  private SENStoreViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SENStoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.sevennowdelivery.viewmodel.SENStoreViewModel";
    }
  }
}
