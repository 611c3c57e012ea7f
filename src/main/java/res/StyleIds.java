/*
 * Re-exports seven style resource ids under their resource names. BottomSheetDialogTheme and
 * bottomSheetDialogTheme differ only in case, and Java treats them as two separate R fields, so
 * each has its own constant.
 */
package res;

import com.ralsator.android.R;

public final class StyleIds {
    public static final int BottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
    public static final int active_text_appearance = R.style.active_text_appearance;
    public static final int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
    public static final int bottomSheetTheme = R.style.bottomSheetTheme;
    public static final int dialogStyle = R.style.dialogStyle;
    public static final int expired_text_appearance = R.style.expired_text_appearance;
    public static final int toolbar_title = R.style.toolbar_title;
}
