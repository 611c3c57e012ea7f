/*
 * Asks ServiceProvider for its AlertDialogBridge and throws rather than hand back a null bridge.
 */
package app.di.factories;

import app.dialog.AlertDialogBridge;
import dagger.internal.Preconditions;

public final class ServiceProvider_ProvideAlertDialogBridgeFactory {

  public static AlertDialogBridge create(ServiceProvider module) {
    return Preconditions.checkNotNull(module.provideAlertDialogBridge());
  }
}
