/*
 * Adapts ApplicationModule.provideAlertDialogUtilsV2 to Dagger's Factory for ISdwAlertDialogUtils,
 * and the object it yields is an SdwAlertDialogManager. get() passes the stored module to the
 * static helper, so every call builds a new manager. A null return throws NullPointerException.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAlertDialogUtilsV2Factory implements Factory<ISdwAlertDialogUtils> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAlertDialogUtilsV2Factory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ISdwAlertDialogUtils get() {
    return provideAlertDialogUtilsV2(module);
  }

  public static ApplicationModule_ProvideAlertDialogUtilsV2Factory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAlertDialogUtilsV2Factory(module);
  }

  public static ISdwAlertDialogUtils provideAlertDialogUtilsV2(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertDialogUtilsV2());
  }
}
