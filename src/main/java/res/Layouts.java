/*
 * Re-exports six layout resource ids as constants. Each name is the camel-case form of the
 * layout's snake-case file name, as deliveryMap for delivery_map.
 */
package res;

import com.ralsator.android.R;

public final class Layouts {
    public static final int deliveryMap = R.layout.delivery_map;
    public static final int deliveryProgressDialog = R.layout.delivery_progress_dialog;
    public static final int itemSummary = R.layout.item_summary;
    public static final int mainTabs = R.layout.main_tabs;
    public static final int optionList = R.layout.option_list;
    public static final int searchResult = R.layout.search_result;
}
