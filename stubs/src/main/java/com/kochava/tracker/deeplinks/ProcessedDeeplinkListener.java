/* Stand-in for the Kochava attribution SDK, v4 API (not served by any registry): the callback of
 * Tracker.processDeeplink. */
package com.kochava.tracker.deeplinks;

public interface ProcessedDeeplinkListener {

    void onProcessedDeeplink(ProcessedDeeplinkApi deeplink);
}
