/* Stand-in for the Kochava attribution SDK, v4 API (not served by any registry): a processed deep
 * link; its destination is empty when there is none. */
package com.kochava.tracker.deeplinks;

public interface ProcessedDeeplinkApi {

    String getDestination();
}
