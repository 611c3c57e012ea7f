/*
 * Declares the call that injects a PreOrderScreen's fields.
 */
package app.checkout;

import com.ralsator.android.sevennowdelivery.ui.fragment.preorder.PreOrderScreen;

public interface PreOrderInjector {

    void injectPreOrderScreen(PreOrderScreen preOrderScreen);

}
