/*
 * Fills ShoppingCartViewModel's only injected field, alertDialogManager, from a provider after the
 * object is built. It rejects a null target with a NullPointerException.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.utils.p_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartViewModel_MembersInjector
    implements MembersInjector<ShoppingCartViewModel> {
  private final Provider<p_2> alertDialogManagerProvider;

  public ShoppingCartViewModel_MembersInjector(Provider<p_2> alertDialogManagerProvider) {
    this.alertDialogManagerProvider = alertDialogManagerProvider;
  }

  public static MembersInjector<ShoppingCartViewModel> create(Provider<p_2> alertDialogManagerProvider) {
    return new ShoppingCartViewModel_MembersInjector(alertDialogManagerProvider);
  }

  @Override
  public void injectMembers(ShoppingCartViewModel instance) {
    // Fails fast with a clear message instead of a bare dereference on the null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so each instance gets whatever the provider returns at
    // that moment.
    instance.alertDialogManager = alertDialogManagerProvider.get();
  }
}
