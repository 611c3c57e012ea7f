/*
 * Exposes menu resource identifiers as static ints: one fixed literal id, plus aliases of R.menu
 * entries, some renamed into constant or camel case.
 */
package app.resources;

import com.ralsator.android.R;

public final class MenuIds {
    public static final int menuMain;

    static {
        menuMain = 2131296259;
    }

    public static final int EDIT_MENU = R.menu.edit_menu;
    public static final int filtersMenu = R.menu.filters_menu;
    public static final int gift_card_menu = R.menu.gift_card_menu;
    public static final int paymentDetailsMenu = R.menu.payment_details_menu;
    public static final int transactionHistoryMenu = R.menu.transaction_history_menu;
}
