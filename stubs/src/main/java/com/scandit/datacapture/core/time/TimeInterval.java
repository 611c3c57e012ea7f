/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a span of time, as
 * the duplicate filter of barcode capture takes it. */
package com.scandit.datacapture.core.time;

public final class TimeInterval {

    private final long millis;

    private TimeInterval(long millis) {
        this.millis = millis;
    }

    public static TimeInterval millis(long millis) {
        return new TimeInterval(millis);
    }
}
