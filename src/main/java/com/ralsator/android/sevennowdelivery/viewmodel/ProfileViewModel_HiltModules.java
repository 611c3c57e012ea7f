/*
 * Registers ProfileViewModel with Hilt's view-model map: BindsModule exposes it as a ViewModel,
 * and KeyModule returns the fully qualified class name used as its key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.sevennowdelivery.viewmodel.ProfileViewModel";
    }
  }
}
