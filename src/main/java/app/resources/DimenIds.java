/*
 * Collects dimension resource identifiers as static ints. Four of them are fixed numeric ids set
 * in the static block. The rest are aliases copied from the generated R.dimen table, so callers
 * can pass either kind to resource lookups.
 */
package app.resources;

import com.ralsator.android.R;

public final class DimenIds {
    /**
     * These four are assigned only in the static block below, so they are not compile-time
     * constants, and callers read them at run time instead of inlining the number.
     */
    public static final int dimenA;
    public static final int dimenB;
    public static final int dimenC;
    public static final int dimenD;

    static {
        // Unlike the R.dimen aliases below, these literals do not follow changes to the generated
        // R ids.
        dimenA = 2131166188;
        dimenB = 2131166199;
        dimenC = 2131166200;
        dimenD = 2131166201;
    }

    /**
     * Each alias below copies the R.dimen entry of the identical name, so renaming a resource
     * means changing both sides.
     */
    public static final int basketBottomPadding = R.dimen.basketBottomPadding;
    public static final int bottomPadding = R.dimen.bottomPadding;
    public static final int cardContentHeight = R.dimen.cardContentHeight;
    public static final int cardContentWidth = R.dimen.cardContentWidth;
    public static final int cardHorizontalInset = R.dimen.cardHorizontalInset;
    public static final int card_radius = R.dimen.card_radius;
    public static final int checkoutBottomPadding = R.dimen.checkoutBottomPadding;
    public static final int contentHeight = R.dimen.contentHeight;
    public static final int contentWidth = R.dimen.contentWidth;
    public static final int defaultBoxHeight = R.dimen.defaultBoxHeight;
    public static final int defaultBoxSpacing = R.dimen.defaultBoxSpacing;
    public static final int defaultBoxWidth = R.dimen.defaultBoxWidth;
    public static final int defaultPaddingOffset = R.dimen.defaultPaddingOffset;
    public static final int feed_hero_tile_margin_top = R.dimen.feed_hero_tile_margin_top;
    public static final int hero_tile_rounded_bottom_margin = R.dimen.hero_tile_rounded_bottom_margin;
    public static final int hero_tile_rounded_left_margin = R.dimen.hero_tile_rounded_left_margin;
    public static final int hero_tile_rounded_right_margin = R.dimen.hero_tile_rounded_right_margin;
    public static final int marginBottom = R.dimen.marginBottom;
    public static final int marginEnd = R.dimen.marginEnd;
    public static final int marginStart = R.dimen.marginStart;
    public static final int marginTop = R.dimen.marginTop;
    public static final int paddingDefault = R.dimen.paddingDefault;
    public static final int paddingScaled = R.dimen.paddingScaled;
    public static final int points_layout_left_margin = R.dimen.points_layout_left_margin;
    /**
     * The default and expanded margin starts are two separate ids, and the caller decides which
     * one to apply.
     */
    public static final int points_view_points_default_margin_start = R.dimen.points_view_points_default_margin_start;
    public static final int points_view_points_expanded_margin_start = R.dimen.points_view_points_expanded_margin_start;
    public static final int row_padding_not_padded = R.dimen.row_padding_not_padded;
    public static final int row_padding_padded = R.dimen.row_padding_padded;
    public static final int statusBarHeight = R.dimen.statusBarHeight;
    public static final int white_point_diameter = R.dimen.white_point_diameter;
}
