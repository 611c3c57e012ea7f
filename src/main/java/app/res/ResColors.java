/*
 * Color resource ids copied from the app's R.color under the same names; each is resolved to an
 * ARGB value through ContextCompat.getColor.
 */
package app.res;

import com.ralsator.android.R;

/**
 * The values are ids, not colors, so one passed straight to a setter that takes a color compiles
 * but shows the wrong color.
 */
public final class ResColors {
    public static final int SB_Primary = R.color.SB_Primary;
    public static final int buttonDisabled = R.color.buttonDisabled;
    public static final int buttonEnabled = R.color.buttonEnabled;
    public static final int colorNA = R.color.colorNA;
    public static final int compactTitleColor = R.color.compactTitleColor;
    public static final int feeBannerHighlight = R.color.feeBannerHighlight;
    public static final int md_theme_light_primary = R.color.md_theme_light_primary;
    public static final int strikePrice = R.color.strikePrice;
    public static final int text_primary = R.color.text_primary;
    public static final int text_secondary = R.color.text_secondary;
    public static final int toolbarColor = R.color.toolbarColor;
    public static final int unavailable = R.color.unavailable;
}
