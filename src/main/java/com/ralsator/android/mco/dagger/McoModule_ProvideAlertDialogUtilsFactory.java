/*
 * Supplies the IMspAlertDialogManager from McoModule.provideAlertDialogUtils, a method with no
 * parameters. The factory holds only the module, so every get() runs that method again and checks
 * its result for null.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.manager.IMspAlertDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McoModule_ProvideAlertDialogUtilsFactory implements
    Factory<IMspAlertDialogManager> {
  private final McoModule module;

  public McoModule_ProvideAlertDialogUtilsFactory(McoModule module) {
    this.module = module;
  }

  public static McoModule_ProvideAlertDialogUtilsFactory create(McoModule module) {
    return new McoModule_ProvideAlertDialogUtilsFactory(module);
  }

  /**
   * Callable without a factory instance; throws a NullPointerException when the module yields
   * null.
   */
  public static IMspAlertDialogManager provideAlertDialogUtils(McoModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAlertDialogUtils());
  }

  @Override
  public IMspAlertDialogManager get() {
    return provideAlertDialogUtils(module);
  }
}
