/*
 * Exposes R.styleable entries. Each int[] field is an attribute set for obtainStyledAttributes,
 * and each int field is an index into the TypedArray it returns.
 */
package lib.mobile.core.res;

import com.ralsator.android.R;

public final class StyleableResources {
    public static final int[] BackgroundType = R.styleable.BackgroundType;
    public static final int BackgroundType_background_type = R.styleable.BackgroundType_background_type;
    public static final int[] PhoenixTextView = R.styleable.PhoenixTextView;
    public static final int PhoenixTextView_mspFontAssetPath = R.styleable.PhoenixTextView_mspFontAssetPath;
    public static final int[] StickyScrollView = R.styleable.StickyScrollView;
}
