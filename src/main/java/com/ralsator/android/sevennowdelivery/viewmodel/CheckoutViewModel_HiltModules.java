/*
 * Links CheckoutViewModel to the ViewModel type through BindsModule and gives it a string key
 * through KeyModule.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals CheckoutViewModel's fully qualified class name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel";
    }
  }
}
