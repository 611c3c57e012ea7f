/*
 * Declares the injection entry for a LoadCashOutOfStoreBottomFragment, reached by
 * LoadCashOutOfStoreBottomSheetBase.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.LoadCashOutOfStoreBottomFragment;

public interface LoadCashOutOfStoreInjector {
  void inject(LoadCashOutOfStoreBottomFragment loadCashOutOfStoreBottomFragment);
}
