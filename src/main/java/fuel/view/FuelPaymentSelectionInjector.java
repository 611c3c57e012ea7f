/*
 * Declares one method that injects a FuelPaymentSelectionFragment.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelPaymentSelectionFragment;

public interface FuelPaymentSelectionInjector {
    void injectFuelPaymentSelection(FuelPaymentSelectionFragment fragment);
}
