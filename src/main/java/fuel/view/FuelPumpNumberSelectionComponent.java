/*
 * HiltPumpNumberSelectionFragment.inject calls onPumpNumberSelected here to inject its fragment.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelPumpNumberSelectionFragment;

public interface FuelPumpNumberSelectionComponent {
    public void onPumpNumberSelected(FuelPumpNumberSelectionFragment fuelPumpNumberSelectionFragment);
}
