package app.fuel3;

public final class FuelTransactionViewModelName {
  /**
   * Gets class name for FuelTransactionViewModel.
   */
  public static String className() {
    // A string literal; renaming or moving the class leaves this stale.
    return "com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel";
  }
}
