package app.fuel3;

public final class FuelAmountSelectionViewModelName {
  /**
   * Gets class name for FuelAmountSelectionViewModel.
   */
  public static String className() {
    // A string literal, not a class reference; renaming the class leaves it stale.
    return "com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel";
  }
}
