/*
 * Theme attribute id toolbarStyle, copied from the app's R.attr.
 */
package app.res;

import com.ralsator.android.R;

public final class AttrIds {
    public static final int toolbarStyle = R.attr.toolbarStyle;
}
