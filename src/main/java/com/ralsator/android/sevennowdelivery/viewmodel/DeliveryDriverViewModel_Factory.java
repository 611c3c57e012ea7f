/*
 * Creates DeliveryDriverViewModel for Dagger from a single DeliveryDriverRepository provider.
 * get() resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.repository3.DeliveryDriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDriverViewModel_Factory implements Factory<DeliveryDriverViewModel> {
  private final Provider<DeliveryDriverRepository> deliveryDriverRepositoryProvider;

  public DeliveryDriverViewModel_Factory(
      Provider<DeliveryDriverRepository> deliveryDriverRepositoryProvider) {
    this.deliveryDriverRepositoryProvider = deliveryDriverRepositoryProvider;
  }

  @Override
  public DeliveryDriverViewModel get() {
    // The provider is consulted on each call, so every get() gives a fresh view model built from
    // whatever repository the provider returns at that moment.
    return newInstance(deliveryDriverRepositoryProvider.get());
  }

  public static DeliveryDriverViewModel_Factory create(
      Provider<DeliveryDriverRepository> deliveryDriverRepositoryProvider) {
    return new DeliveryDriverViewModel_Factory(deliveryDriverRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository and need no provider.
   */
  public static DeliveryDriverViewModel newInstance(
      DeliveryDriverRepository deliveryDriverRepository) {
    return new DeliveryDriverViewModel(deliveryDriverRepository);
  }
}
