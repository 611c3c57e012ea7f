/*
 * Drawable resource ids from the app's R.drawable; load one with ContextCompat.getDrawable or pass
 * it to setImageResource.
 */
package app.resources.ids;

import com.ralsator.android.R;

public final class IconIds {
    public static final int chevron = R.drawable.chevron;
    /**
     * The one field renamed here: pointsLogo points at the drawable points_logo.
     */
    public static final int pointsLogo = R.drawable.points_logo;
    public static final int toast_close_icon = R.drawable.toast_close_icon;
    /**
     * A resource separate from toast_close_icon, with an id of its own.
     */
    public static final int toast_close_icon_dark = R.drawable.toast_close_icon_dark;
    public static final int toast_error_icon = R.drawable.toast_error_icon;
    public static final int toast_info_icon = R.drawable.toast_info_icon;
    public static final int toast_success_icon = R.drawable.toast_success_icon;
    public static final int toast_warning_icon = R.drawable.toast_warning_icon;
}
