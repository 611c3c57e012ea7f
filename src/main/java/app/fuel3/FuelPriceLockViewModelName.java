package app.fuel3;

public final class FuelPriceLockViewModelName {
  /**
   * Gets class name for FuelPriceLockViewModel.
   */
  public static String className() {
    // Written as text, so renaming the view model won't update it.
    return "com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel";
  }
}
