/*
 * Declares the injection entry point that fills a DeliveryOrderOptionFragment's fields from its
 * component.
 */
package app.delivery;

import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.DeliveryOrderOptionFragment;

public interface DeliveryOrderOptionInjector {

    void injectDeliveryOrderOptionFragment(DeliveryOrderOptionFragment deliveryOrderOptionFragment);

}
