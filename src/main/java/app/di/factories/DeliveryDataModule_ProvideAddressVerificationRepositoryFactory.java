/*
 * Obtains an AddressVerificationRepository from DeliveryDataModule, passing the location REST
 * client and the pickup cache store in that order; a null module result throws
 * NullPointerException via checkNotNull.
 */
package app.di.factories;

import app.repository2.LocationRestClient;
import app.repository2.PickupCacheStore;
import app.repository3.AddressVerificationRepository;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideAddressVerificationRepositoryFactory {

  public static AddressVerificationRepository create(
      DeliveryDataModule module, LocationRestClient client, PickupCacheStore cache) {
    return Preconditions.checkNotNull(module.provideAddressVerificationRepository(client, cache));
  }
}
