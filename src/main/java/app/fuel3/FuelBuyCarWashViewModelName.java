package app.fuel3;

public final class FuelBuyCarWashViewModelName {
  /**
   * Gets class name for FuelBuyCarWashViewModel.
   */
  public static String className() {
    // A plain literal; a class rename or move does not update it.
    return "com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel";
  }
}
