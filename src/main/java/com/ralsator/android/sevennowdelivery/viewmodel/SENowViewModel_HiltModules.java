/*
 * Hilt wiring for SENowViewModel: BindsModule exposes it as a ViewModel, and KeyModule returns the
 * fully qualified class name keying it in the map.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SENowViewModel_HiltModules {
  private SENowViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SENowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.sevennowdelivery.viewmodel.SENowViewModel";
    }
  }
}
