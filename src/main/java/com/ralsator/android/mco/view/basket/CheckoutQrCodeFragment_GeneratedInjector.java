/*
 * Declares the one call that performs member injection on a CheckoutQrCodeFragment.
 */
package com.ralsator.android.mco.view.basket;

public interface CheckoutQrCodeFragment_GeneratedInjector {
  void injectCheckoutQrCodeFragment(CheckoutQrCodeFragment checkoutQrCodeFragment);
}
