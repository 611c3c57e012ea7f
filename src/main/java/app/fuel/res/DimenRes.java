/*
 * Exposes the app's R.dimen ids as constants under the same names, so code in app.fuel can name a
 * dimension without importing R. Each constant holds a resource id, not a size, and a caller gets
 * pixels through Resources, for example with getDimensionPixelSize.
 */
package app.fuel.res;

import com.ralsator.android.R;

/**
 * Each field name matches its resource name, mixing camelCase and snake_case as the resources do.
 * Renaming a resource means renaming its field here too, or this class stops compiling.
 */
public final class DimenRes {
    public static final int buttonTextPadding = R.dimen.buttonTextPadding;
    public static final int cardCornerRadius = R.dimen.cardCornerRadius;
    public static final int cardHeight = R.dimen.cardHeight;
    public static final int cardMarginBottom = R.dimen.cardMarginBottom;
    public static final int cardMarginEnd = R.dimen.cardMarginEnd;
    public static final int cardMarginStart = R.dimen.cardMarginStart;
    public static final int cardMarginTop = R.dimen.cardMarginTop;
    public static final int cardSpacing = R.dimen.cardSpacing;
    public static final int containerPaddingEnd = R.dimen.containerPaddingEnd;
    public static final int containerPaddingStart = R.dimen.containerPaddingStart;
    public static final int fuel_amount_button_extra = R.dimen.fuel_amount_button_extra;
    public static final int fuel_amount_grid_margin = R.dimen.fuel_amount_grid_margin;
    public static final int horizontalMargin = R.dimen.horizontalMargin;
    public static final int premiumInset = R.dimen.premiumInset;
    public static final int screenPadding = R.dimen.screenPadding;
    public static final int tierEdgeSpacing = R.dimen.tierEdgeSpacing;
    public static final int tierInnerSpacing = R.dimen.tierInnerSpacing;
    public static final int timerInnerPadding = R.dimen.timerInnerPadding;
    public static final int timerProgressStroke = R.dimen.timerProgressStroke;
    public static final int timerSize = R.dimen.timerSize;
    public static final int timerTextSize = R.dimen.timerTextSize;
    public static final int timerTrackStroke = R.dimen.timerTrackStroke;
}
