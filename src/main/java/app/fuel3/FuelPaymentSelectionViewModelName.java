package app.fuel3;

public final class FuelPaymentSelectionViewModelName {
  /**
   * Gets class name for FuelPaymentSelectionViewModel.
   */
  public static String className() {
    // A hard-coded name; keep it in step with the real class.
    return "com.ralsator.android.fuel.viewmodel.FuelPaymentSelectionViewModel";
  }
}
