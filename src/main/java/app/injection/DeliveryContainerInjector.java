/*
 * Lets the component inject a DeliveryContainer's fields from outside it.
 */
package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;

public interface DeliveryContainerInjector {
  void injectDeliveryContainer(DeliveryContainer deliveryContainer);
}
