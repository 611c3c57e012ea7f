/*
 * Bridges ApplicationModule.provideSevenWalletAPI to Dagger's Factory. The stored module is used
 * on each get(), so callers receive a fresh SevenWalletAPI per call rather than a shared one. The
 * static helper gets one from any module instance without a factory and applies the same null
 * check.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSevenWalletAPIFactory implements Factory<SevenWalletAPI> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSevenWalletAPIFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SevenWalletAPI get() {
    return provideSevenWalletAPI(module);
  }

  public static ApplicationModule_ProvideSevenWalletAPIFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSevenWalletAPIFactory(module);
  }

  public static SevenWalletAPI provideSevenWalletAPI(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSevenWalletAPI());
  }
}
