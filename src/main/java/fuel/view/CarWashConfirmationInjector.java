package fuel.view;

import com.ralsator.android.fuel.view.CarWashConfirmationBottomSheetFragment;

import app.fuel.FuelAnalyticsManager;

import dagger.MembersInjector;

public final class CarWashConfirmationInjector implements MembersInjector<CarWashConfirmationBottomSheetFragment> {

    /**
     * Writes the analytics manager straight into the fragment's field, replacing whatever value it
     * held.
     */
    public static void injectFragment(CarWashConfirmationBottomSheetFragment fragment,
                                       FuelAnalyticsManager fuelAnalyticsManager) {
        fragment.fuelAnalyticsManager = fuelAnalyticsManager;
    }

}
