/*
 * The picker and timer font resource ids under camelCase names.
 */
package app.fuel.res;

import com.ralsator.android.R;

public final class FontRes {
    public static final int pickerFont = R.font.picker_font;
    public static final int timerFont = R.font.timer_font;
}
