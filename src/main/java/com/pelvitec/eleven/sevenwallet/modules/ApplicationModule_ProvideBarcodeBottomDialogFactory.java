/*
 * Wraps the static ApplicationModule.provideBarcodeBottomDialog in a Dagger Factory. Because no
 * module instance is needed, create() hands out one shared factory. Each get() still constructs a
 * new BarcodeBottomDialog and checks it for null.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBarcodeBottomDialogFactory implements Factory<BarcodeBottomDialog> {
  @Override
  public BarcodeBottomDialog get() {
    return provideBarcodeBottomDialog();
  }

  public static ApplicationModule_ProvideBarcodeBottomDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeBottomDialog provideBarcodeBottomDialog() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideBarcodeBottomDialog());
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create() call. Class
   * initialization makes that happen once per class loader.
   */
  private static final class InstanceHolder {
    public static final ApplicationModule_ProvideBarcodeBottomDialogFactory INSTANCE = new ApplicationModule_ProvideBarcodeBottomDialogFactory();
  }
}
