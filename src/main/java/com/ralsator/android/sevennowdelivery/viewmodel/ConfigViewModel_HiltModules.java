/*
 * Declares ConfigViewModel as a ViewModel binding and pairs it with a string key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ConfigViewModel_HiltModules {
  private ConfigViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfigViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Same text as ConfigViewModel's fully qualified name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.ConfigViewModel";
    }
  }
}
