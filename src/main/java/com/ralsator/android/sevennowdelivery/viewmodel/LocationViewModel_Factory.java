/*
 * Builds LocationViewModel for Dagger from an ApiService provider. get() takes a service from the
 * provider and constructs the view model through newInstance.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<ApiService> deliveryServicesProvider;

  public LocationViewModel_Factory(Provider<ApiService> deliveryServicesProvider) {
    this.deliveryServicesProvider = deliveryServicesProvider;
  }

  @Override
  public LocationViewModel get() {
    // Resolving per call means no view model is cached here; each get() returns a new one.
    return newInstance(deliveryServicesProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<ApiService> deliveryServicesProvider) {
    return new LocationViewModel_Factory(deliveryServicesProvider);
  }

  /**
   * Bypasses the provider when a service instance is already at hand.
   */
  public static LocationViewModel newInstance(ApiService apiService) {
    return new LocationViewModel(apiService);
  }
}
