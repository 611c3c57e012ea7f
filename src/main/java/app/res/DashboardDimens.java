/*
 * Dimension resource id footerHeight, copied from the app's R.dimen.
 */
package app.res;

import com.ralsator.android.R;

public final class DashboardDimens {
    public static final int footerHeight = R.dimen.footerHeight;
}
