/*
 * Hilt_CartScreen.inject casts its fragment component to this type and calls it.
 */
package com.ralsator.android.mco.view.screen;

public interface CartScreen_GeneratedInjector {
  void injectCartScreen(CartScreen cartScreen);
}
