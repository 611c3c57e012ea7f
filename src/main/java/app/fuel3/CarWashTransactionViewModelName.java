package app.fuel3;

public final class CarWashTransactionViewModelName {
  /**
   * Gets class name for CarWashTransactionViewModel.
   */
  public static String className() {
    // A literal, not a class reference, so renaming the view model does not update it.
    return "com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel";
  }
}
