/*
 * Styleable arrays and attribute indexes from the app's R.styleable for two custom views. An int[]
 * lists the attribute ids to pass to obtainStyledAttributes, and each int is an index into the
 * TypedArray that call returns.
 */
package app.res;

import com.ralsator.android.R;

public final class StyleableIds {
    public static final int[] CustomEditText = R.styleable.CustomEditText;
    public static final int[] UserProfileCustomView = R.styleable.UserProfileCustomView;
    public static final int UserProfileCustomView_image = R.styleable.UserProfileCustomView_image;
    public static final int UserProfileCustomView_imageVisibility = R.styleable.UserProfileCustomView_imageVisibility;
    public static final int UserProfileCustomView_separatorVisibility = R.styleable.UserProfileCustomView_separatorVisibility;
    public static final int UserProfileCustomView_subTitle = R.styleable.UserProfileCustomView_subTitle;
    public static final int UserProfileCustomView_subTitleVisibility = R.styleable.UserProfileCustomView_subTitleVisibility;
    public static final int UserProfileCustomView_title = R.styleable.UserProfileCustomView_title;
    /**
     * From here on the names drop their CustomEditText_ prefix, but these indexes are valid only
     * in a TypedArray obtained with CustomEditText, never with UserProfileCustomView.
     */
    public static final int boxHeight = R.styleable.CustomEditText_boxHeight;
    public static final int boxSpacing = R.styleable.CustomEditText_boxSpacing;
    public static final int boxWidth = R.styleable.CustomEditText_boxWidth;
    public static final int font = R.styleable.CustomEditText_font;
    public static final int paddingOffset = R.styleable.CustomEditText_paddingOffset;
    public static final int viewLength = R.styleable.CustomEditText_viewLength;
    public static final int viewType = R.styleable.CustomEditText_viewType;
}
