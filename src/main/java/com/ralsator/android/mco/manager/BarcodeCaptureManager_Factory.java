/*
 * Dagger factory for BarcodeCaptureManager, fed a WalletConfig provider. Each get call pulls a
 * config from the provider and builds a new manager with it through newInstance, and create wraps
 * a provider in a new factory.
 */
package com.ralsator.android.mco.manager;

import wallet.WalletConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeCaptureManager_Factory implements Factory<BarcodeCaptureManager> {
  private final Provider<WalletConfig> coreConfigProvider;

  public BarcodeCaptureManager_Factory(Provider<WalletConfig> coreConfigProvider) {
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public BarcodeCaptureManager get() {
    return newInstance(coreConfigProvider.get());
  }

  public static BarcodeCaptureManager_Factory create(Provider<WalletConfig> coreConfigProvider) {
    return new BarcodeCaptureManager_Factory(coreConfigProvider);
  }

  public static BarcodeCaptureManager newInstance(WalletConfig coreConfig) {
    return new BarcodeCaptureManager(coreConfig);
  }
}
