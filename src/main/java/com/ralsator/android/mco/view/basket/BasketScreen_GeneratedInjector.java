/*
 * Declares the one call that performs member injection on a BasketScreen.
 */
package com.ralsator.android.mco.view.basket;

public interface BasketScreen_GeneratedInjector {
  void injectBasketScreen(BasketScreen basketScreen);
}
