/*
 * Style resource ids copied from the app's R.style under the same names; each field holds the id,
 * not the style.
 */
package app.res;

import com.ralsator.android.R;

public final class Styles {
    public static final int AlertDialogTheme = R.style.AlertDialogTheme;
    public static final int bottomSheetTheme = R.style.bottomSheetTheme;
    public static final int bottom_sheet_dialog_theme = R.style.bottom_sheet_dialog_theme;
}
