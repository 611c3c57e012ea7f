package app.fuel.res;

import com.ralsator.android.R;

public final class ThemeColors {
    public static final int current = R.color.current;
    public static final int dividerColor = R.color.dividerColor;
    public static final int loaderBackground = R.color.loaderBackground;
    public static final int loaderIndicator = R.color.loaderIndicator;
}
