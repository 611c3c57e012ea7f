/*
 * Exposes the app's R.drawable ids as constants of this class, copied from R when the class loads.
 * Callers pass them wherever a drawable resource id is expected, for example
 * ViewUtils.createBackgroundFromResource.
 */
package lib.mobile.core.res;

import com.ralsator.android.R;

public final class DrawableResources {
    /**
     * This is the only field whose name differs from its resource: the camel-case field maps to
     * amenity_icon_fallback.
     */
    public static final int amenityIconFallback = R.drawable.amenity_icon_fallback;
    public static final int american_express = R.drawable.american_express;
    public static final int default_card = R.drawable.default_card;
    public static final int diners = R.drawable.diners;
    public static final int discover = R.drawable.discover;
    public static final int ic_back_green = R.drawable.ic_back_green;
    public static final int ic_close_green = R.drawable.ic_close_green;
    public static final int jcb = R.drawable.jcb;
    public static final int mastercard = R.drawable.mastercard;
    public static final int rounded_transparent_layout = R.drawable.rounded_transparent_layout;
    public static final int rounded_white_background = R.drawable.rounded_white_background;
    public static final int visa = R.drawable.visa;
}
