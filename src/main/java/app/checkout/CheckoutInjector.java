/*
 * One-method contract the component implements to fill a Checkout's dependencies.
 */
package app.checkout;

import com.ralsator.android.sevennowdelivery.ui.fragment.basket.Checkout;

public interface CheckoutInjector {

    void injectCheckout(Checkout checkout);

}
