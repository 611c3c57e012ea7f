/*
 * Ties AlcoholRestrictionsViewModel to a string key: BindsModule declares it as a ViewModel
 * binding and KeyModule returns the key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AlcoholRestrictionsViewModel_HiltModules {
  private AlcoholRestrictionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AlcoholRestrictionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches the view model's fully qualified class name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.AlcoholRestrictionsViewModel";
    }
  }
}
