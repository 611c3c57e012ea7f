/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a point whose
 * coordinates carry their units. */
package com.scandit.datacapture.core.common.geometry;

public final class PointWithUnit {

    private final FloatWithUnit x;
    private final FloatWithUnit y;

    public PointWithUnit(FloatWithUnit x, FloatWithUnit y) {
        this.x = x;
        this.y = y;
    }

    public FloatWithUnit getX() {
        return x;
    }

    public FloatWithUnit getY() {
        return y;
    }
}
