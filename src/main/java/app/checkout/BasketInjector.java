/*
 * One-method contract the component implements to fill a BasketScreen's dependencies.
 */
package app.checkout;

import com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen;

public interface BasketInjector {

    void injectBasketScreen(BasketScreen basketScreen);

}
