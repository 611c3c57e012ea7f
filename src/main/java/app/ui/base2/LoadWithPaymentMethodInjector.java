/*
 * Declares the injection entry for a LoadWithPaymentMethodFragment, reached by
 * LoadWithPaymentMethodFragmentBase.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.LoadWithPaymentMethodFragment;

public interface LoadWithPaymentMethodInjector {
  void inject(LoadWithPaymentMethodFragment loadWithPaymentMethodFragment);
}
