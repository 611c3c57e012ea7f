/*
 * Re-exports two integer resource ids of the app's R class as constants.
 */
package res;

import com.ralsator.android.R;

public final class IntegerIds {
    public static final int phoneNumberMaxLength = R.integer.phoneNumberMaxLength;
    public static final int toolbar_max_lines = R.integer.toolbar_max_lines;
}
