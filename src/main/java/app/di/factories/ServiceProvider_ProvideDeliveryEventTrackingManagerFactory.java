/*
 * Gets a DeliveryEventTrackingManager from ServiceProvider, which makes a new one on each call,
 * and rejects a null result by throwing.
 */
package app.di.factories;

import app.analytics2.DeliveryEventTrackingManager;
import dagger.internal.Preconditions;

public final class ServiceProvider_ProvideDeliveryEventTrackingManagerFactory {

  public static DeliveryEventTrackingManager create(ServiceProvider module) {
    return Preconditions.checkNotNull(module.provideDeliveryEventTrackingManager());
  }
}
