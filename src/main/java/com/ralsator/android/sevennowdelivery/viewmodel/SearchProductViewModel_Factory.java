/*
 * Creates SearchProductViewModel for Dagger from a ProductDetailsRepository provider; get()
 * resolves the repository on each call and hands it to newInstance, which returns a new view
 * model.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.repository3.ProductDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchProductViewModel_Factory implements Factory<SearchProductViewModel> {
  private final Provider<ProductDetailsRepository> productRepositoryProvider;

  /**
   * Stores the provider only; the repository is not requested until get() runs.
   */
  public SearchProductViewModel_Factory(
      Provider<ProductDetailsRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SearchProductViewModel get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static SearchProductViewModel_Factory create(
      Provider<ProductDetailsRepository> productRepositoryProvider) {
    return new SearchProductViewModel_Factory(productRepositoryProvider);
  }

  /**
   * Accepts the repository directly for callers constructing the view model outside Dagger.
   */
  public static SearchProductViewModel newInstance(
      ProductDetailsRepository productRepository) {
    return new SearchProductViewModel(productRepository);
  }
}
