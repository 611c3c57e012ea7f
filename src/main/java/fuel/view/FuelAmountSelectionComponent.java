package fuel.view;

import com.ralsator.android.fuel.view.FuelAmountSelectionFragment;

public interface FuelAmountSelectionComponent {
    /**
     * Entry point that fills the injected members of the given FuelAmountSelectionFragment.
     */
    public void inject(FuelAmountSelectionFragment fuelAmountSelectionFragment);
}
