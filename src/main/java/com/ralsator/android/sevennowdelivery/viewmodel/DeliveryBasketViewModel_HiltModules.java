/*
 * Registers DeliveryBasketViewModel under the ViewModel type via BindsModule and gives it a string
 * key via KeyModule.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DeliveryBasketViewModel_HiltModules {
  private DeliveryBasketViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeliveryBasketViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Identical to DeliveryBasketViewModel's fully qualified class name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel";
    }
  }
}
