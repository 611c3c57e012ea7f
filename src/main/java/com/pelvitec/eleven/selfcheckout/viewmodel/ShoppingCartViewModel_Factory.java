/*
 * Dagger factory for ShoppingCartViewModel. get builds a new view model from the activity, API
 * client and controller providers each time it is called. It then runs the result, together with
 * the members injector, through g.a.d_2.a, which is the step where alertDialogManager can be
 * filled in. create is a static wrapper around the constructor.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity;

import f.j.a.c.d_2;

import dagger.internal.Factory;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
  private final MembersInjector<ShoppingCartViewModel> shoppingCartViewModelMembersInjector;

  private final Provider<ShoppingCartActivity> activityProvider;

  private final Provider<f.j.a.c.b.c_2> phoenixAPIClientProvider;

  private final Provider<d_2> mixPanelControllerProvider;

  public ShoppingCartViewModel_Factory(MembersInjector<ShoppingCartViewModel> shoppingCartViewModelMembersInjector,

      Provider<ShoppingCartActivity> activityProvider, Provider<f.j.a.c.b.c_2> phoenixAPIClientProvider, Provider<d_2> mixPanelControllerProvider) {
    this.shoppingCartViewModelMembersInjector = shoppingCartViewModelMembersInjector;
    this.activityProvider = activityProvider;
    this.phoenixAPIClientProvider = phoenixAPIClientProvider;
    this.mixPanelControllerProvider = mixPanelControllerProvider;
  }

  /**
   * Returns a fresh instance on each call, built in this order: providers resolved, constructor
   * run, then g.a.d_2.a with the injector. The result is cast back to ShoppingCartViewModel.
   */
  @Override
  public ShoppingCartViewModel get() {
    return (ShoppingCartViewModel)
        g.a.d_2.a(
            shoppingCartViewModelMembersInjector,
            new ShoppingCartViewModel(activityProvider.get(), phoenixAPIClientProvider.get(), mixPanelControllerProvider.get()));
  }

  /**
   * Same arguments as the constructor. Generated component code uses this instead of calling new
   * directly.
   */
  public static Factory<ShoppingCartViewModel> create(
      MembersInjector<ShoppingCartViewModel> shoppingCartViewModelMembersInjector,

      Provider<ShoppingCartActivity> activityProvider, Provider<f.j.a.c.b.c_2> phoenixAPIClientProvider, Provider<d_2> mixPanelControllerProvider) {
    return new ShoppingCartViewModel_Factory(
        shoppingCartViewModelMembersInjector, activityProvider, phoenixAPIClientProvider, mixPanelControllerProvider);
  }
}
