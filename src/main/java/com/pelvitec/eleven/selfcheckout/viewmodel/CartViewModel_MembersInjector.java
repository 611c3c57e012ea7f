package com.pelvitec.eleven.selfcheckout.viewmodel;

import e.i.a.c.b.PhoenixAPIClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected field on a CartViewModel that already exists. It calls get() on every
 * injection, so whether instances are shared is up to the provider.
 */
public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<PhoenixAPIClient> phoenixAPIClientProvider;

  public CartViewModel_MembersInjector(Provider<PhoenixAPIClient> phoenixAPIClientProvider) {
    this.phoenixAPIClientProvider = phoenixAPIClientProvider;
  }

  public static MembersInjector<CartViewModel> create(
      Provider<PhoenixAPIClient> phoenixAPIClientProvider) {
    return new CartViewModel_MembersInjector(phoenixAPIClientProvider);
  }

  @Override
  public void injectMembers(CartViewModel instance) {
    // Fails fast on a null target before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phoenixAPIClient = phoenixAPIClientProvider.get();
  }
}
