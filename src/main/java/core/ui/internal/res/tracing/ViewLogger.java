package core.ui.internal.res.tracing;

import android.util.Log;

/**
 * Logs the creation of custom views under one tag, so their construction can be followed.
 */
public final class ViewLogger {

    private static final String TAG = "ViewLogger";

    private ViewLogger() {
    }

    public static void log(String viewName) {
        Log.d(TAG, viewName + " created");
    }
}
