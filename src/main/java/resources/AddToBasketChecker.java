/*
 * Holds the manage wallet menu resource id as a constant.
 */
package resources;

import com.ralsator.android.R;

public final class AddToBasketChecker {
    public static final int manageWalletMenu = R.menu.manage_wallet_menu;
}
