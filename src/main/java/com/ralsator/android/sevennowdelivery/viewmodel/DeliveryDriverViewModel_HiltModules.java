/*
 * Binds DeliveryDriverViewModel as a ViewModel through BindsModule and supplies its string key
 * through KeyModule.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DeliveryDriverViewModel_HiltModules {
  private DeliveryDriverViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeliveryDriverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Spells out DeliveryDriverViewModel's fully qualified class name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.DeliveryDriverViewModel";
    }
  }
}
