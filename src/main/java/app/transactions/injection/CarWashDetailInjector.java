package app.transactions.injection;

import com.ralsator.android.userframework.ui.transactionpages.CarWashDetailScreen;

/*
  Injects the dependencies of a CarWashDetailScreen.
 */
public interface CarWashDetailInjector {
  /**
   * The matching Hilt fragment's inject() calls this once, guarded by its injected flag.
   */
  void injectCarWashDetailScreen(CarWashDetailScreen carWashDetailScreen);
}
