package app.transactions.injection;

import com.ralsator.android.userframework.ui.transactionpages.WalletDetailsScreen;

/*
  Injects the dependencies of a WalletDetailsScreen.
 */
public interface WalletDetailsInjector {
  /**
   * The matching Hilt fragment's inject() calls this once, guarded by its injected flag.
   */
  void injectWalletDetailsScreen(WalletDetailsScreen walletDetailsScreen);
}
