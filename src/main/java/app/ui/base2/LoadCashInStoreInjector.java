/*
 * Declares one method through which a component injects a LoadCashInStoreBottomFragment.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.LoadCashInStoreBottomFragment;

public interface LoadCashInStoreInjector {
  void inject(LoadCashInStoreBottomFragment fragment);
}
