/*
 * Pairs BaseCartViewModel with a string key equal to its fully qualified class name: BindsModule
 * exposes the view model as a ViewModel, and KeyModule returns the key.
 */
package com.ralsator.android.mco.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BaseCartViewModel_HiltModules {
  private BaseCartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaseCartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.mco.viewmodel.BaseCartViewModel";
    }
  }
}
