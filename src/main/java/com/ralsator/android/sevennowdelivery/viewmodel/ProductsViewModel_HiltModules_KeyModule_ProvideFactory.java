/*
 * Hands Dagger the string map key for ProductsViewModel by delegating to its Hilt key module; the
 * factory is stateless, so create() returns one shared instance held in InstanceHolder.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static ProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails fast with an exception if the key module returns null rather than passing a null key
    // on.
    return Preconditions.checkNotNullFromProvides(ProductsViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    private static final ProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProductsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
