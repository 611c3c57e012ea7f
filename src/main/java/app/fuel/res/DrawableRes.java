/*
 * Constants for three R.drawable ids. Two of the names differ from their resource names.
 */
package app.fuel.res;

import com.ralsator.android.R;

public final class DrawableRes {
    public static final int closeIcon = R.drawable.close_icon;
    public static final int points_icon = R.drawable.points_icon;
    public static final int savingsIcon = R.drawable.savings_icon;
}
