/*
 * Gathers string resource identifiers under one class so callers can reach them without the
 * generated R class. A few hold literal numbers and the rest alias R.string fields of the same
 * name.
 */
package app.res;

import com.ralsator.android.R;

public final class Strings {

    /**
     * These four are literal identifier numbers rather than R references, so they keep their
     * values even if the generated R class changes.
     */
    public static final int stringA = 2132017434;
    public static final int stringB = 2132017574;
    public static final int stringC = 2132017917;
    public static final int stringD = 2132017941;

    /**
     * Each of the following copies the R.string field of the same name, so its value follows the
     * generated resource table.
     */
    public static final int alert_message_during_store_switch_api_failure = R.string.alert_message_during_store_switch_api_failure;
    public static final int alert_order_price_not_supported = R.string.alert_order_price_not_supported;
    public static final int alert_title_error = R.string.alert_title_error;
    public static final int alert_title_oops = R.string.alert_title_oops;
    public static final int alert_transaction_failed_no_charges_made = R.string.alert_transaction_failed_no_charges_made;
    public static final int alert_unable_to_process_order_id_empty = R.string.alert_unable_to_process_order_id_empty;
    public static final int app_context_not_found = R.string.app_context_not_found;
    public static final int bottomSheetTheme = R.string.bottomSheetTheme;
    public static final int cancel = R.string.cancel;
    public static final int components = R.string.components;
    public static final int defaultIcon = R.string.defaultIcon;
    public static final int netverifyTheme = R.string.netverifyTheme;
    public static final int payment_error_cap = R.string.payment_error_cap;
    public static final int payment_error_cta = R.string.payment_error_cta;
    public static final int payment_error_description = R.string.payment_error_description;
    public static final int payment_not_processed_msg = R.string.payment_not_processed_msg;
    public static final int place_order_error_msg_title = R.string.place_order_error_msg_title;
}
