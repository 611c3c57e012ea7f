/*
 * Declares an injection entry point taking a FuelGradeSelectionBottomSheetFragment instance.
 */
package fuel.view;

public interface StationInjector {
    public void inject(FuelGradeSelectionBottomSheetFragment fuelGradeSelection);
}
