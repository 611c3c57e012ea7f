/*
 * Exposes seven of the app's R.color ids as constants of this class. Each field is copied from R
 * when the class loads, so it equals the id of the same-named colour resource.
 */
package lib.mobile.core.res;

import com.ralsator.android.R;

public final class ColorResources {
    public static final int change_payment_red = R.color.change_payment_red;
    public static final int mtl_dark_green = R.color.mtl_dark_green;
    public static final int refreshIndicator = R.color.refreshIndicator;
    public static final int search_cross_grey = R.color.search_cross_grey;
    public static final int toolbar_bg_color = R.color.toolbar_bg_color;
    public static final int toolbar_text_color = R.color.toolbar_text_color;
    public static final int white = R.color.white;
}
