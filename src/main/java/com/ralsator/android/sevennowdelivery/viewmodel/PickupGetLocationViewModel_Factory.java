/*
 * Supplies PickupGetLocationViewModel to Dagger from an ApiService provider. get() resolves the
 * service and forwards it to newInstance, which calls the constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupGetLocationViewModel_Factory implements Factory<PickupGetLocationViewModel> {
  private final Provider<ApiService> deliveryServicesProvider;

  public PickupGetLocationViewModel_Factory(Provider<ApiService> deliveryServicesProvider) {
    this.deliveryServicesProvider = deliveryServicesProvider;
  }

  @Override
  public PickupGetLocationViewModel get() {
    // The provider is read on each call, so every get() produces a separate view model.
    return newInstance(deliveryServicesProvider.get());
  }

  public static PickupGetLocationViewModel_Factory create(
      Provider<ApiService> deliveryServicesProvider) {
    return new PickupGetLocationViewModel_Factory(deliveryServicesProvider);
  }

  /**
   * Lets a caller construct the view model from a ready ApiService.
   */
  public static PickupGetLocationViewModel newInstance(ApiService apiService) {
    return new PickupGetLocationViewModel(apiService);
  }
}
