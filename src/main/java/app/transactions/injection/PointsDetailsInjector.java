package app.transactions.injection;

import com.ralsator.android.userframework.ui.transactionpages.PointsDetailsScreen;

/*
  Injects the dependencies of a PointsDetailsScreen.
 */
public interface PointsDetailsInjector {
  /**
   * The matching Hilt fragment's inject() calls this once, guarded by its injected flag.
   */
  void injectPointsDetailsScreen(PointsDetailsScreen pointsDetailsScreen);
}
