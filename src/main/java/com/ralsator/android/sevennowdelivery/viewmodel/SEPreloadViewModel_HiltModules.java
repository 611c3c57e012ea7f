/*
 * Ties SEPreloadViewModel into Hilt's view-model map: BindsModule binds it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SEPreloadViewModel_HiltModules {
  private SEPreloadViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SEPreloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.sevennowdelivery.viewmodel.SEPreloadViewModel";
    }
  }
}
