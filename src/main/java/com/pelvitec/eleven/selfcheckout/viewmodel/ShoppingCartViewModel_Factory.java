package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity;

import f.j.a.c.d_2;

import g.a.c_2;
import g.b_2;

import j.a.a_2;

/**
 * Creates a new view model on each get(). The members injector then sets alertDialogManager, so
 * that field stays null until construction has finished.
 */
public final class ShoppingCartViewModel_Factory implements c_2<ShoppingCartViewModel> {
  private final b_2<ShoppingCartViewModel> shoppingCartViewModelMembersInjector;

  private final a_2<ShoppingCartActivity> activityProvider;

  private final a_2<f.j.a.c.b.c_2> phoenixAPIClientProvider;

  private final a_2<d_2> mixPanelControllerProvider;

  public ShoppingCartViewModel_Factory(b_2<ShoppingCartViewModel> shoppingCartViewModelMembersInjector,

      a_2<ShoppingCartActivity> activityProvider, a_2<f.j.a.c.b.c_2> phoenixAPIClientProvider, a_2<d_2> mixPanelControllerProvider) {
    this.shoppingCartViewModelMembersInjector = shoppingCartViewModelMembersInjector;
    this.activityProvider = activityProvider;
    this.phoenixAPIClientProvider = phoenixAPIClientProvider;
    this.mixPanelControllerProvider = mixPanelControllerProvider;
  }

  @Override
  public ShoppingCartViewModel get() {
    // The instance is built first and then passed through g.a.d_2.a with the injector, which fills
    // alertDialogManager.
    return (ShoppingCartViewModel)
        g.a.d_2.a(
            shoppingCartViewModelMembersInjector,
            new ShoppingCartViewModel(activityProvider.get(), phoenixAPIClientProvider.get(), mixPanelControllerProvider.get()));
  }

  public static c_2<ShoppingCartViewModel> create(
      b_2<ShoppingCartViewModel> shoppingCartViewModelMembersInjector,

      a_2<ShoppingCartActivity> activityProvider, a_2<f.j.a.c.b.c_2> phoenixAPIClientProvider, a_2<d_2> mixPanelControllerProvider) {
    return new ShoppingCartViewModel_Factory(
        shoppingCartViewModelMembersInjector, activityProvider, phoenixAPIClientProvider, mixPanelControllerProvider);
  }
}
