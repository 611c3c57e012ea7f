/*
 * Produces a BarcodeCaptureManager by passing a WalletConfig from coreConfigProvider to
 * McoModule.provideBarcodeCaptureManager. get() fetches the config first and then builds, and a
 * null manager from the module stops with a NullPointerException instead of being returned.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.manager.BarcodeCaptureManager;

import wallet.WalletConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideBarcodeCaptureManagerFactory implements
    Factory<BarcodeCaptureManager> {
  private final McoModule module;

  /**
   * Held as a Provider rather than a WalletConfig, so the config is resolved at each get(), not
   * when the factory is made.
   */
  private final Provider<WalletConfig> coreConfigProvider;

  public McoModule_ProvideBarcodeCaptureManagerFactory(McoModule module,
      Provider<WalletConfig> coreConfigProvider) {
    this.module = module;
    this.coreConfigProvider = coreConfigProvider;
  }

  public static McoModule_ProvideBarcodeCaptureManagerFactory create(McoModule module,
      Provider<WalletConfig> coreConfigProvider) {
    return new McoModule_ProvideBarcodeCaptureManagerFactory(module, coreConfigProvider);
  }

  public static BarcodeCaptureManager provideBarcodeCaptureManager(McoModule module,
      WalletConfig coreConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideBarcodeCaptureManager(coreConfig));
  }

  @Override
  public BarcodeCaptureManager get() {
    return provideBarcodeCaptureManager(module, coreConfigProvider.get());
  }
}
