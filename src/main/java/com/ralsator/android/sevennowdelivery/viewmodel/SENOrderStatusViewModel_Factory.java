/*
 * Creates SENOrderStatusViewModel for Dagger from a single BasketRepository2 provider; get()
 * resolves the repository and passes it to newInstance, building a new view model each time.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.repository3.BasketRepository2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SENOrderStatusViewModel_Factory implements Factory<SENOrderStatusViewModel> {
  private final Provider<BasketRepository2> basketRepositoryProvider;

  /**
   * The provider is stored unresolved, so the repository is requested only when get() runs.
   */
  public SENOrderStatusViewModel_Factory(Provider<BasketRepository2> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SENOrderStatusViewModel get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static SENOrderStatusViewModel_Factory create(
      Provider<BasketRepository2> basketRepositoryProvider) {
    return new SENOrderStatusViewModel_Factory(basketRepositoryProvider);
  }

  public static SENOrderStatusViewModel newInstance(BasketRepository2 basketRepository) {
    return new SENOrderStatusViewModel(basketRepository);
  }
}
