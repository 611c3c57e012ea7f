/*
 * Binds ProductsViewModel as a ViewModel through BindsModule and gives it a string key through
 * KeyModule.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches ProductsViewModel's fully qualified class name.
      return "com.ralsator.android.sevennowdelivery.viewmodel.ProductsViewModel";
    }
  }
}
