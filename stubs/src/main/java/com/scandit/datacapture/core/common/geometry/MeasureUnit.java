/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the unit of a
 * measure: device-independent pixels, pixels or a fraction of the view. */
package com.scandit.datacapture.core.common.geometry;

public enum MeasureUnit {
    DIP,
    PIXEL,
    FRACTION
}
