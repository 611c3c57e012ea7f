/*
 * Declares Hilt modules for SubstitutionsViewModel: the abstract module binds it as a ViewModel,
 * and the key module returns its fully qualified class name as the map key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SubstitutionsViewModel_HiltModules {
  private SubstitutionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubstitutionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.sevennowdelivery.viewmodel.SubstitutionsViewModel";
    }
  }
}
