/*
 * Puts a PhoenixApiClient into the phoenixAPIClient field of a CartViewModel that already exists.
 * create and the constructor only keep the provider. injectMembers asks that provider for a client
 * each time it runs.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<PhoenixApiClient> phoenixAPIClientProvider;

  public CartViewModel_MembersInjector(Provider<PhoenixApiClient> phoenixAPIClientProvider) {
    this.phoenixAPIClientProvider = phoenixAPIClientProvider;
  }

  public static MembersInjector<CartViewModel> create(
      Provider<PhoenixApiClient> phoenixAPIClientProvider) {
    return new CartViewModel_MembersInjector(phoenixAPIClientProvider);
  }

  @Override
  public void injectMembers(CartViewModel instance) {
    // A null target is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phoenixAPIClient = phoenixAPIClientProvider.get();
  }
}
