/*
 * Pairs CartViewModel with a string key equal to its fully qualified class name: BindsModule
 * exposes the view model as a ViewModel, and KeyModule returns the key.
 */
package com.ralsator.android.mco.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralsator.android.mco.viewmodel.CartViewModel";
    }
  }
}
