/*
 * Style resource ids copied from the app's R.style under the same names.
 */
package app.res;

import com.ralsator.android.R;

/**
 * BottomSheetDialogTheme and bottomSheetDialogTheme differ only in case, and each points at its
 * own R.style entry.
 */
public final class AppStyles {
    public static final int BottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
    public static final int bottomSheetDialog = R.style.bottomSheetDialog;
    public static final int bottomSheetDialogStyle = R.style.bottomSheetDialogStyle;
    public static final int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
    public static final int bottomSheetStyle = R.style.bottomSheetStyle;
}
