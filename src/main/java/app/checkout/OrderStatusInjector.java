/*
 * One-method contract the component implements to fill a SENOrderStatusFragment's dependencies.
 */
package app.checkout;

import com.ralsator.android.sevennowdelivery.ui.fragment.basket.SENOrderStatusFragment;

public interface OrderStatusInjector {

    void injectOrderStatusFragment(SENOrderStatusFragment fragment);

}
