/*
 * Declares the one call that performs member injection on a BasketCheckoutFragment.
 */
package com.ralsator.android.mco.view.basket;

public interface BasketCheckoutFragment_GeneratedInjector {
  void injectBasketCheckoutFragment(BasketCheckoutFragment basketCheckoutFragment);
}
