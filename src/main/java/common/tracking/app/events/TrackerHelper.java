package common.tracking.app.events;

import com.ralsator.android.utils.Logger;

/**
 * The app-wide event tracker of the legacy screens: each event is written to the app's log under
 * the tracker's tag.
 */
public class TrackerHelper {

    private static final String TAG = "TrackerHelper";
    private static TrackerHelper instance;

    private TrackerHelper() {
    }

    public static synchronized TrackerHelper getInstance() {
        if (instance == null) {
            instance = new TrackerHelper();
        }
        return instance;
    }

    public void logEvent(String eventName) {
        Logger.log(TAG, eventName);
    }
}
