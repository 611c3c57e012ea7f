/*
 * Exposes two of the app's R.style ids as constants.
 */
package lib.mobile.shared.payments;

import com.ralsator.android.R;

public final class StyleResources {
    public static final int AlertDialogTheme = R.style.AlertDialogTheme;
    public static final int roboto_bold = R.style.roboto_bold;
}
