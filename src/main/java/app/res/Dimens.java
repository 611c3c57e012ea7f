/*
 * Dimension resource ids copied from R.dimen. A field is an id, not a size;
 * Resources.getDimensionPixelSize or getDimension turns it into pixels for the current screen
 * density.
 */
package app.res;

import com.ralsator.android.R;

public final class Dimens {
    public static final int edge_padding = R.dimen.edge_padding;
    public static final int feed_list_top_margin = R.dimen.feed_list_top_margin;
    public static final int filter_edge_padding = R.dimen.filter_edge_padding;
    public static final int filter_item_padding = R.dimen.filter_item_padding;
    public static final int item_padding = R.dimen.item_padding;
    public static final int size = R.dimen.size;
    public static final int spacing = R.dimen.spacing;
    public static final int tickSize = R.dimen.tickSize;
}
