/*
 * Exposes two color resource ids from the app's R class as constants.
 */
package core.ui.internal.res;

import com.ralsator.android.R;

public final class Colors {
    public static final int orange_1 = R.color.orange_1;
    public static final int light_grey_4 = R.color.light_grey_4;
}
