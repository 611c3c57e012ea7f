/*
 * Copies a NetworkManagerState from its provider into BaseActivity.accountStatus, the field that
 * getNetworkManager and lookupData return.
 */
package com.ralsator.android.controllers.activity;

import app.core.network.manager.state.NetworkManagerState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injectable field of a BaseActivity. Subclass injectors reuse the static method.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkManagerState> accountStatusProvider;

  public BaseActivity_MembersInjector(Provider<NetworkManagerState> accountStatusProvider) {
    this.accountStatusProvider = accountStatusProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkManagerState> accountStatusProvider) {
    return new BaseActivity_MembersInjector(accountStatusProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() runs on every call, so injecting the same activity again replaces the earlier value.
    injectAccountStatus(instance, accountStatusProvider.get());
  }

  /**
   * BaseActivity2_MembersInjector calls this for the inherited field.
   */
  public static void injectAccountStatus(BaseActivity instance,
      NetworkManagerState accountStatus) {
    instance.accountStatus = accountStatus;
  }
}
