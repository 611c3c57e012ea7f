package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtilsV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a new ISdwAlertDialogUtilsV2 (the main and manage wallet view
 * models' alerts).
 */
public final class ApplicationModule_ProvideSdwAlertDialogUtilsV2Factory implements Factory<ISdwAlertDialogUtilsV2> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSdwAlertDialogUtilsV2Factory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ISdwAlertDialogUtilsV2 get() {
    return Preconditions.checkNotNullFromProvides(module.provideSdwAlertDialogUtilsV2());
  }
}
