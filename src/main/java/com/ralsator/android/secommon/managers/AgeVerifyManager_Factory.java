/*
 * Dagger factory for AgeVerifyManager. Each call to get() reads a WalletConfig from the stored
 * provider and builds a new manager from it, while newInstance builds one straight from a config
 * without any provider.
 */
package com.ralsator.android.secommon.managers;

import wallet.WalletConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeVerifyManager_Factory implements Factory<AgeVerifyManager> {
  private final Provider<WalletConfig> coreConfigProvider;

  public AgeVerifyManager_Factory(Provider<WalletConfig> coreConfigProvider) {
    this.coreConfigProvider = coreConfigProvider;
  }

  public static AgeVerifyManager_Factory create(Provider<WalletConfig> coreConfigProvider) {
    return new AgeVerifyManager_Factory(coreConfigProvider);
  }

  public static AgeVerifyManager newInstance(WalletConfig coreConfig) {
    return new AgeVerifyManager(coreConfig);
  }

  @Override
  public AgeVerifyManager get() {
    return newInstance(coreConfigProvider.get());
  }
}
