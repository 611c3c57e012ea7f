/*
 * Declares LocationViewModel as a ViewModel binding and gives it a string key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equal to LocationViewModel's fully qualified class name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.LocationViewModel";
    }
  }
}
