/*
 * Styleable arrays and attribute indexes from the app's R.styleable for five custom views. Each
 * int[] is the attribute id set passed to obtainStyledAttributes, and the ints after it are
 * positions in the TypedArray that call returns.
 */
package app.res;

import com.ralsator.android.R;

public final class Styleables {
    /**
     * An index is valid only in a TypedArray obtained with its own array; read with another view's
     * array, the same position can hold a different attribute or lie out of range.
     */
    public static final int[] DeliveryProgressButton = R.styleable.DeliveryProgressButton;
    public static final int DeliveryProgressButton_backgroundColor = R.styleable.DeliveryProgressButton_backgroundColor;
    public static final int DeliveryProgressButton_enabled = R.styleable.DeliveryProgressButton_enabled;
    public static final int DeliveryProgressButton_primary = R.styleable.DeliveryProgressButton_primary;
    public static final int DeliveryProgressButton_showProgress = R.styleable.DeliveryProgressButton_showProgress;
    public static final int DeliveryProgressButton_text = R.styleable.DeliveryProgressButton_text;
    public static final int[] ProgressButton = R.styleable.ProgressButton;
    /**
     * Each of the three views that take backgroundColor has its own index constant, and the three
     * are not interchangeable.
     */
    public static final int ProgressButton_backgroundColor = R.styleable.ProgressButton_backgroundColor;
    public static final int ProgressButton_buttonText = R.styleable.ProgressButton_buttonText;
    public static final int ProgressButton_isEnabled = R.styleable.ProgressButton_isEnabled;
    public static final int ProgressButton_isLoading = R.styleable.ProgressButton_isLoading;
    public static final int ProgressButton_isPrimary = R.styleable.ProgressButton_isPrimary;
    public static final int ProgressButton_strokeColor = R.styleable.ProgressButton_strokeColor;
    /**
     * This view's leftText and rightText are two attributes, each with its own index; textsColor
     * is a third.
     */
    public static final int[] ProgressLeftRightTextButton = R.styleable.ProgressLeftRightTextButton;
    public static final int ProgressLeftRightTextButton_backgroundColor = R.styleable.ProgressLeftRightTextButton_backgroundColor;
    public static final int ProgressLeftRightTextButton_isEnabled = R.styleable.ProgressLeftRightTextButton_isEnabled;
    public static final int ProgressLeftRightTextButton_isLoading = R.styleable.ProgressLeftRightTextButton_isLoading;
    public static final int ProgressLeftRightTextButton_leftText = R.styleable.ProgressLeftRightTextButton_leftText;
    public static final int ProgressLeftRightTextButton_rightText = R.styleable.ProgressLeftRightTextButton_rightText;
    public static final int ProgressLeftRightTextButton_rightTextBackgroundColor = R.styleable.ProgressLeftRightTextButton_rightTextBackgroundColor;
    public static final int ProgressLeftRightTextButton_textsColor = R.styleable.ProgressLeftRightTextButton_textsColor;
    /**
     * TextButton_primary is a separate index from DeliveryProgressButton_primary even though both
     * names end in primary.
     */
    public static final int[] TextButton = R.styleable.TextButton;
    public static final int TextButton_primary = R.styleable.TextButton_primary;
    public static final int TextButton_text = R.styleable.TextButton_text;
    public static final int TextButton_textSize = R.styleable.TextButton_textSize;
    /**
     * The tl_ prefix stays in these names because it is part of the attribute names in
     * R.styleable.
     */
    public static final int[] ToolTipLayout = R.styleable.ToolTipLayout;
    public static final int ToolTipLayout_tl_arrowHeight = R.styleable.ToolTipLayout_tl_arrowHeight;
    public static final int ToolTipLayout_tl_arrowWidth = R.styleable.ToolTipLayout_tl_arrowWidth;
    public static final int ToolTipLayout_tl_cornersRadius = R.styleable.ToolTipLayout_tl_cornersRadius;
    public static final int ToolTipLayout_tl_tooltipColor = R.styleable.ToolTipLayout_tl_tooltipColor;
}
