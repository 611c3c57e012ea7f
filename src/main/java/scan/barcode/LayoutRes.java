/*
 * Re-exports two R.integer ids, default_dialog_multiple_methods and default_dialog_single_method,
 * as camel-case constants.
 */
package scan.barcode;

import com.ralsator.android.R;

public final class LayoutRes {
    public static final int defaultDialogMultipleMethods = R.integer.default_dialog_multiple_methods;
    public static final int defaultDialogSingleMethod = R.integer.default_dialog_single_method;
}
