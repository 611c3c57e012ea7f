package lib.mobile.core.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Sizes and button backgrounds of the app's own views. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The given shape as a pressable background: a touch ripples over it in the given colour. */
    public static Drawable createBackground(int rippleColor, Drawable shape, Context context) {
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, null);
    }

    public static Drawable createBackgroundFromResource(int rippleColor, int drawableRes, Context context) {
        return createBackground(rippleColor, ContextCompat.getDrawable(context, drawableRes), context);
    }
}
