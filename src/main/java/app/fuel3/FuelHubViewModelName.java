package app.fuel3;

public final class FuelHubViewModelName {
  /**
   * Gets class name for FuelHubViewModel.
   */
  public static String className() {
    // This is a string, not a class literal, so refactoring tools skip it.
    return "com.ralsator.android.fuel.viewmodel.FuelHubViewModel";
  }
}
