/*
 * Declares the injection method that ReloadAmountBottomSheetBase calls after casting its component
 * to this type.
 */
package app.garretec.autoreload;

import com.ralsator.android.garretec.wallet.ui.autoreload.ReloadAmountBottomFragment;

public interface ReloadAmountComponent {

    void injectReloadAmountFragment(
            ReloadAmountBottomFragment reloadAmountBottomFragment);
}
