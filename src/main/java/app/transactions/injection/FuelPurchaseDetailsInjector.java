/*
 * Declares the call that FuelPurchaseDetailsHiltFragment.inject() makes on its Hilt component to
 * fill a FuelPurchaseDetailsScreen.
 */
package app.transactions.injection;

import com.ralsator.android.userframework.ui.transactionpages.FuelPurchaseDetailsScreen;

/*
  Injects the dependencies of a FuelPurchaseDetailsScreen.
 */
public interface FuelPurchaseDetailsInjector {
  void injectFuelPurchaseDetailsScreen(FuelPurchaseDetailsScreen fuelPurchaseDetailsScreen);
}
