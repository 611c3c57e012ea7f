/*
 * Declares the injection entry for a ChooseDefaultPaymentBottomFragment, reached by
 * ChooseDefaultPaymentBottomSheetBase.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.ChooseDefaultPaymentBottomFragment;

public interface ChooseDefaultPaymentInjector {
  void inject(ChooseDefaultPaymentBottomFragment chooseDefaultPaymentBottomFragment);
}
