/*
 * Converts dp to pixels using the display density of the shared application context.
 */
package platform;

import android.content.res.Resources;

import app.context.AppContextHolder;

public final class DensityUtils {
    public static int dpToPx(int dp) {
        Resources resources = AppContextHolder.instance.getContext().getResources();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.625 gives 26.75, which becomes 26.
        return (int) ((dp * resources.getDisplayMetrics().density) + 0.5f);
    }
}
