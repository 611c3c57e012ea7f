/*
 * Color resource ids copied from the app's R.color under the same names. Each field holds an id,
 * not a color: resolve it with ContextCompat.getColor or Resources.getColor to get the ARGB value.
 */
package app.res;

import com.ralsator.android.R;

/**
 * Ids and ARGB colors are both ints, so passing one of these where a color is expected compiles
 * but paints the wrong color.
 */
public final class BindingColors {
    public static final int accent = R.color.accent;
    public static final int bodyText = R.color.bodyText;
    public static final int cardText = R.color.cardText;
    public static final int checkedCardText = R.color.checkedCardText;
    public static final int defaultCardText = R.color.defaultCardText;
    public static final int dialogBackground = R.color.dialogBackground;
    public static final int dialogPrimary = R.color.dialogPrimary;
    public static final int dialogSecondary = R.color.dialogSecondary;
    public static final int expiredCardText = R.color.expiredCardText;
    public static final int input_text = R.color.input_text;
    public static final int input_text_error = R.color.input_text_error;
    public static final int primaryButtonBorder = R.color.primaryButtonBorder;
    public static final int primaryButtonContent = R.color.primaryButtonContent;
    public static final int selected_text_color = R.color.selected_text_color;
    public static final int statusBarColor = R.color.statusBarColor;
    public static final int titleText = R.color.titleText;
    public static final int uncheckedCardText = R.color.uncheckedCardText;
    public static final int unselected_text_color = R.color.unselected_text_color;
}
