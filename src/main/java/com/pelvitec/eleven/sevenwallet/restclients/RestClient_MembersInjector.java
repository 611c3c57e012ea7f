/*
 * Sets the networkManager field of an existing RestClient, either through injectMembers with the
 * stored provider or through the static injectNetworkManager with a value the caller already has.
 */
package com.pelvitec.eleven.sevenwallet.restclients;

import com.pelvitec.eleven.sevenwallet.managers.INetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestClient_MembersInjector implements MembersInjector<RestClient> {
  public final Provider<INetworkManager> networkManagerProvider;

  public RestClient_MembersInjector(Provider<INetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<RestClient> create(
      Provider<INetworkManager> networkManagerProvider) {
    return new RestClient_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(RestClient instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * Writes the public field directly with no null check, and createResponseBody in RestClient
   * calls methods on this field after every response.
   */
  public static void injectNetworkManager(RestClient instance, INetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
