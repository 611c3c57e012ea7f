/*
 * Declares the call that InStorePurchaseDetailsHiltFragment.inject() makes on its Hilt component
 * to fill an InStorePurchaseDetailsScreen.
 */
package app.transactions.injection;

import com.ralsator.android.userframework.ui.transactionpages.InStorePurchaseDetailsScreen;

/*
  Injects the dependencies of an InStorePurchaseDetailsScreen.
 */
public interface InStorePurchaseDetailsInjector {
  void injectInStorePurchaseDetailsScreen(InStorePurchaseDetailsScreen inStorePurchaseDetailsScreen
      );
}
