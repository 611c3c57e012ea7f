/*
 * Declares one method that injects a FuelPriceLockFragment.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelPriceLockFragment;

public interface FuelPriceLockInjector {
    void injectFuelPriceLock(FuelPriceLockFragment fragment);
}
