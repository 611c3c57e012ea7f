/*
 * Re-exposes the app's styleable attribute arrays and attribute indexes as constants of this
 * package, so custom views here can read their XML attributes without naming the app's R class.
 */
package base.core.app;

import com.ralsator.android.R;

public final class Styleable {
    public static final int[] PointsRing = R.styleable.PointsRing;
    public static final int[] SvelTextInputLayout = R.styleable.SvelTextInputLayout;
    public static final int[] SvelTextView = R.styleable.SvelTextView;
    public static final int[] TimerProgressBar = R.styleable.TimerProgressBar;
    /**
     * Each index constant is a position inside its matching array, as used with the TypedArray
     * that obtainStyledAttributes returns for that array.
     */
    public static final int TimerProgressBar_progressColor = R.styleable.TimerProgressBar_progressColor;
    public static final int TimerProgressBar_textColor = R.styleable.TimerProgressBar_textColor;
    public static final int TimerProgressBar_trackColor = R.styleable.TimerProgressBar_trackColor;
    public static final int[] numFormatEditText = R.styleable.numFormatEditText;
    public static final int numFormatEditTextSeparator = R.styleable.numFormatEditText_separator;
}
