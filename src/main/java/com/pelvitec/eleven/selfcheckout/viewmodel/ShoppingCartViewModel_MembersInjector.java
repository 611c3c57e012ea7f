package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.utils.p_2;

import g.b_2;

import j.a.a_2;

/**
 * Sets only alertDialogManager. The constructor's other dependencies come from
 * ShoppingCartViewModel_Factory.
 */
public final class ShoppingCartViewModel_MembersInjector
    implements b_2<ShoppingCartViewModel> {
  private final a_2<p_2> alertDialogManagerProvider;

  public ShoppingCartViewModel_MembersInjector(a_2<p_2> alertDialogManagerProvider) {
    this.alertDialogManagerProvider = alertDialogManagerProvider;
  }

  public static b_2<ShoppingCartViewModel> create(a_2<p_2> alertDialogManagerProvider) {
    return new ShoppingCartViewModel_MembersInjector(alertDialogManagerProvider);
  }

  @Override
  public void injectMembers(ShoppingCartViewModel instance) {
    // A null instance fails immediately instead of leaving alertDialogManager unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.alertDialogManager = alertDialogManagerProvider.get();
  }
}
