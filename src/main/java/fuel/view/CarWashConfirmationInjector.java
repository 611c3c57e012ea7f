/*
 * Writes the given FuelAnalyticsManager straight into the fragment's field, which must stay public
 * because the fragment is in another package.
 */
package fuel.view;

import com.ralsator.android.fuel.view.CarWashConfirmationBottomSheetFragment;

import app.fuel.FuelAnalyticsManager;


public final class CarWashConfirmationInjector {

    public static void injectFragment(CarWashConfirmationBottomSheetFragment fragment,
                                       FuelAnalyticsManager fuelAnalyticsManager) {
        fragment.fuelAnalyticsManager = fuelAnalyticsManager;
    }

}
