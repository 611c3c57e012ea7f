/*
 * Injection entry point that the fragment base's generated component must implement.
 */
package app.payment;

import com.ralsator.android.garretec.widget.LowWalletBottomFragment;

public interface LowWalletBottomFragmentInjector
{
  void injectLowWalletFragment(LowWalletBottomFragment paramLowWalletBottomFragment);
}
