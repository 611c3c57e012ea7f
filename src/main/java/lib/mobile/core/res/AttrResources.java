/*
 * Exposes the R.attr id of the toolbar style attribute as a constant.
 */
package lib.mobile.core.res;

import com.ralsator.android.R;

public final class AttrResources {
    public static final int toolbarStyle = R.attr.toolbarStyle;
}
