/*
 * Adapts ApplicationModule.provideAddMoneyBottomSheet to Dagger's Factory interface and keeps the
 * module instance it was created with. Each get() asks the module again, so it yields a new
 * AddMoneyBottomSheet every time. A null result is rejected by checkNotNullFromProvides with a
 * NullPointerException.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAddMoneyBottomSheetFactory implements Factory<AddMoneyBottomSheet> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAddMoneyBottomSheetFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AddMoneyBottomSheet get() {
    return provideAddMoneyBottomSheet(module);
  }

  public static ApplicationModule_ProvideAddMoneyBottomSheetFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAddMoneyBottomSheetFactory(module);
  }

  public static AddMoneyBottomSheet provideAddMoneyBottomSheet(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddMoneyBottomSheet());
  }
}
