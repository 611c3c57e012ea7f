/*
 * Declares the injection entry for an AddWalletBottomFragment, reached by
 * AddWalletBottomSheetBase.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.AddWalletBottomFragment;

public interface AddWalletInjector {
  void inject(AddWalletBottomFragment addWalletBottomFragment);
}
