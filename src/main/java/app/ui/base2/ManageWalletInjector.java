/*
 * Declares one method that takes a ManageWalletFragment to inject into.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.ManageWalletFragment;

public interface ManageWalletInjector {
  void inject(ManageWalletFragment manageWalletFragment);
}
