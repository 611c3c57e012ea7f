/*
 * Declares the call that MobileCheckoutDetailsHiltFragment.inject() makes on its Hilt component to
 * fill a MobileCheckoutDetailsScreen.
 */
package app.transactions.injection;

import com.ralsator.android.userframework.ui.transactionpages.MobileCheckoutDetailsScreen;

/*
  Injects the dependencies of a MobileCheckoutDetailsScreen.
 */
public interface MobileCheckoutDetailsInjector {
  void injectMobileCheckoutDetailsScreen(MobileCheckoutDetailsScreen mobileCheckoutDetailsScreen);
}
