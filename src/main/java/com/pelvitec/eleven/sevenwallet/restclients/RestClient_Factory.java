/*
 * Builds RestClient objects for dependency injection: get creates one through the plain
 * constructor and then sets its network manager from the stored provider.
 */
package com.pelvitec.eleven.sevenwallet.restclients;

import com.pelvitec.eleven.sevenwallet.managers.INetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestClient_Factory implements Factory<RestClient> {
  public final Provider<INetworkManager> networkManagerProvider;

  public RestClient_Factory(Provider<INetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public RestClient get() {
    RestClient instance = newInstance();
    // This assignment runs after the constructor has finished, so the provider's value is what
    // networkManager holds when get returns.
    RestClient_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    return instance;
  }

  public static RestClient_Factory create(Provider<INetworkManager> networkManagerProvider) {
    return new RestClient_Factory(networkManagerProvider);
  }

  public static RestClient newInstance() {
    return new RestClient();
  }
}
