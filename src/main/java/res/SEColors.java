/*
 * Re-exports the navigation bar and status bar colour resource ids.
 */
package res;

import com.ralsator.android.R;

public final class SEColors {
    public static final int navigationBarColor = R.color.navigationBarColor;
    public static final int statusBarColor = R.color.statusBarColor;
}
