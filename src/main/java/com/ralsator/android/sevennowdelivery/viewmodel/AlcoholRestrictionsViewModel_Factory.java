/*
 * Builds AlcoholRestrictionsViewModel instances for Dagger by holding an ApiService provider and,
 * on each get(), passing what it returns to newInstance, which calls the constructor.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import app.network.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlcoholRestrictionsViewModel_Factory implements Factory<AlcoholRestrictionsViewModel> {
  private final Provider<ApiService> deliveryServicesProvider;

  public AlcoholRestrictionsViewModel_Factory(Provider<ApiService> deliveryServicesProvider) {
    this.deliveryServicesProvider = deliveryServicesProvider;
  }

  @Override
  public AlcoholRestrictionsViewModel get() {
    // The provider is queried at call time, not at construction, so each get() yields a new view
    // model.
    return newInstance(deliveryServicesProvider.get());
  }

  public static AlcoholRestrictionsViewModel_Factory create(
      Provider<ApiService> deliveryServicesProvider) {
    return new AlcoholRestrictionsViewModel_Factory(deliveryServicesProvider);
  }

  public static AlcoholRestrictionsViewModel newInstance(ApiService apiService) {
    return new AlcoholRestrictionsViewModel(apiService);
  }
}
