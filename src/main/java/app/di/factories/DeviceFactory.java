package app.di.factories;

import app.analytics2.DeliveryEventTrackingManager;
import inject.Factory;
import inject.NonNullChecks;

public final class DeviceFactory implements Factory<DeliveryEventTrackingManager> {

  public static DeliveryEventTrackingManager create(ServiceProvider module) {
    // Takes no inputs; the tracking manager must pass the non-null check.
    return NonNullChecks.checkNotNull(module.provideDeliveryEventTrackingManager());
  }
}
