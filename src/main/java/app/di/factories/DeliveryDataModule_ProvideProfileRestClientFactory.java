/*
 * Wraps a ProfilesService into a ProfileRestClient through the module's provider, throwing
 * NullPointerException when the module yields null.
 */
package app.di.factories;

import app.repository2.ProfileRestClient;
import basket.ProfilesService;
import dagger.internal.Preconditions;

public final class DeliveryDataModule_ProvideProfileRestClientFactory {

  public static ProfileRestClient create(
      DeliveryDataModule module, ProfilesService service) {
    return Preconditions.checkNotNull(module.provideProfileRestClient(service));
  }
}
