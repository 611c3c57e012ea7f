/*
 * Declares the injection entry for a LoadWithGiftCardFragment, reached by
 * LoadWithGiftCardFragmentBase.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.LoadWithGiftCardFragment;

public interface LoadWithGiftCardInjector {
  void inject(LoadWithGiftCardFragment loadWithGiftCardFragment);
}
