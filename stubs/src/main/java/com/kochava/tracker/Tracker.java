/* Stand-in for the Kochava attribution SDK, v4 API (not served by any registry): deep link
 * processing. Nothing is sent anywhere: a given deep link comes back as its own destination, and a
 * lookup for a deferred one (an empty path) finds none, so its destination is empty. */
package com.kochava.tracker;

import android.os.Handler;
import android.os.Looper;

import com.kochava.tracker.deeplinks.ProcessedDeeplinkApi;
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener;

public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /**
     * The listener is called once, on the main thread, after this call returns. The timeout (in
     * seconds) is not waited for, as nothing is looked up remotely.
     */
    public void processDeeplink(String path, double timeoutSeconds, final ProcessedDeeplinkListener listener) {
        if (listener == null) return;
        final String destination = path == null ? "" : path;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onProcessedDeeplink(new ProcessedDeeplinkApi() {
                    @Override
                    public String getDestination() {
                        return destination;
                    }
                });
            }
        });
    }
}
