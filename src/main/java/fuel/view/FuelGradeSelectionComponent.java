/*
 * Declares an injection entry point taking a FuelGradeSelectionFragment instance.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelGradeSelectionFragment;

public interface FuelGradeSelectionComponent {
    public void inject(FuelGradeSelectionFragment fuelGradeSelectionFragment);
}
