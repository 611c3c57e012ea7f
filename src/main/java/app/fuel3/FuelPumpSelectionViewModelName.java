package app.fuel3;

public final class FuelPumpSelectionViewModelName {
  /**
   * Gets class name for FuelPumpSelectionViewModel.
   */
  public static String className() {
    // A literal class name; a rename elsewhere does not reach it.
    return "com.ralsator.android.fuel.viewmodel.FuelPumpSelectionViewModel";
  }
}
