/*
 * Declares one method that takes a SetupAutoReloadBottomFragment to inject into.
 */
package app.ui.base2;

import com.ralsator.android.garretec.wallet.ui.SetupAutoReloadBottomFragment;

public interface SetupAutoReloadInjector {
  void inject(SetupAutoReloadBottomFragment setupAutoReloadBottomFragment);
}
