/*
 * Builds ProductsViewModel for Dagger from a ProductDetailsRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.repository3.ProductDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ProductDetailsRepository> productRepositoryProvider;

  public ProductsViewModel_Factory(Provider<ProductDetailsRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Queried per call, so no view model is reused; each get() returns a new instance.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<ProductDetailsRepository> productRepositoryProvider) {
    return new ProductsViewModel_Factory(productRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository instance, without a provider.
   */
  public static ProductsViewModel newInstance(ProductDetailsRepository productRepository) {
    return new ProductsViewModel(productRepository);
  }
}
