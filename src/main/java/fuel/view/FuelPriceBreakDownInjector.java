/*
 * Declares one method that injects a FuelPriceBreakDownBottomSheetFragment.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelPriceBreakDownBottomSheetFragment;

public interface FuelPriceBreakDownInjector {
    void injectFuelPriceBreakDown(FuelPriceBreakDownBottomSheetFragment fragment);
}
