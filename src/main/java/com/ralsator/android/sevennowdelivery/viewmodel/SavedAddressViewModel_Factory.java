/*
 * Builds SavedAddressViewModel for Dagger from an ApiService provider; get() resolves the service
 * and passes it to newInstance, so each call returns a new view model.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedAddressViewModel_Factory implements Factory<SavedAddressViewModel> {
  private final Provider<ApiService> deliveryServicesProvider;

  public SavedAddressViewModel_Factory(Provider<ApiService> deliveryServicesProvider) {
    this.deliveryServicesProvider = deliveryServicesProvider;
  }

  @Override
  public SavedAddressViewModel get() {
    return newInstance(deliveryServicesProvider.get());
  }

  public static SavedAddressViewModel_Factory create(
      Provider<ApiService> deliveryServicesProvider) {
    return new SavedAddressViewModel_Factory(deliveryServicesProvider);
  }

  /**
   * Builds the view model directly from an ApiService already in hand, bypassing the provider.
   */
  public static SavedAddressViewModel newInstance(ApiService deliveryServices) {
    return new SavedAddressViewModel(deliveryServices);
  }
}
