/*
 * Declares PlaceOrderViewModel as a ViewModel binding and pairs it with a string key.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PlaceOrderViewModel_HiltModules {
  private PlaceOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlaceOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Same as PlaceOrderViewModel's fully qualified class name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.PlaceOrderViewModel";
    }
  }
}
