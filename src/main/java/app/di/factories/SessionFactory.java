package app.di.factories;

import app.dialog.AlertDialogBridge;
import inject.Factory;
import inject.NonNullChecks;

public final class SessionFactory implements Factory<AlertDialogBridge> {

  public static AlertDialogBridge create(ServiceProvider module) {
    // Takes no inputs; the module's bridge must pass the non-null check.
    return NonNullChecks.checkNotNull(module.provideAlertDialogBridge());
  }
}
