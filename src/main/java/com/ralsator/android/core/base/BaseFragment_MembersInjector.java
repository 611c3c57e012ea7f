/*
 * Fills the coreConfig field of a BaseFragment with a WalletConfig from the provider kept since
 * construction. create and the constructor only store that provider, and injectMembers asks it for
 * a value on each call.
 */
package com.ralsator.android.core.base;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<WalletConfig> coreConfigProvider;

    public BaseFragment_MembersInjector(Provider<WalletConfig> provider) {
        this.coreConfigProvider = provider;
    }

    public static MembersInjector<BaseFragment> create(Provider<WalletConfig> provider) {
        return new BaseFragment_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so coreConfig must be visible from this package.
     */
    public static void injectCoreConfig(BaseFragment baseFragment, WalletConfig walletConfig) {
        baseFragment.coreConfig = walletConfig;
    }

    public void injectMembers(BaseFragment baseFragment) {
        injectCoreConfig(baseFragment, this.coreConfigProvider.get());
    }
}
