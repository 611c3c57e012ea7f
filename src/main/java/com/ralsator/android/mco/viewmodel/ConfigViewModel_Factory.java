/*
 * Builds ConfigViewModel instances for Dagger from two providers, passing both straight to the
 * constructor through newInstance. Unlike the cart-related factories in this package, it sets no
 * field after construction, so the view model is fully wired once its constructor returns. Each
 * get call asks both providers once and returns a new instance.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.api.DeliveryServices;
import com.ralsator.android.mco.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<DeliveryServices> deliveryServicesProvider;

  private final Provider<ConfigRepository> repositoryProvider;

  public ConfigViewModel_Factory(Provider<DeliveryServices> deliveryServicesProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.deliveryServicesProvider = deliveryServicesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigViewModel get() {
    return newInstance(deliveryServicesProvider.get(), repositoryProvider.get());
  }

  public static ConfigViewModel_Factory create(
      Provider<DeliveryServices> deliveryServicesProvider,
      Provider<ConfigRepository> repositoryProvider) {
    return new ConfigViewModel_Factory(deliveryServicesProvider, repositoryProvider);
  }

  public static ConfigViewModel newInstance(DeliveryServices deliveryServices,
      ConfigRepository repository) {
    return new ConfigViewModel(deliveryServices, repository);
  }
}
