/*
 * Binds SENHomeScreenViewModel into Hilt's ViewModel map; KeyModule's key string spells out the
 * class's fully qualified name and must follow any rename or move.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SENHomeScreenViewModel_HiltModules {
  private SENHomeScreenViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SENHomeScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.sevennowdelivery.viewmodel.SENHomeScreenViewModel";
    }
  }
}
