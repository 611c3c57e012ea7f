/*
 * Re-exports three resource ids of the app's R.dimen as constants, one name each.
 */
package res;

import com.ralsator.android.R;

public final class DimensionIds {
    public static final int basketPadding = R.dimen.basketPadding;
    public static final int bottomSheetTheme = R.dimen.bottomSheetTheme;
    public static final int emptyPadding = R.dimen.emptyPadding;
}
