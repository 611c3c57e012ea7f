/*
 * Converts density-independent pixels to pixels using the context's display metrics.
 */
package core.ui.internal.res.util;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static float dpToPx(float dp, Context context) {
        // For example, 8 dp at a density of 2.0 gives 16.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
