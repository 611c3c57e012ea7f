/* Stand-in for the Scandit Data Capture SDK (not served by any registry): four margins,
 * each with its unit. */
package com.scandit.datacapture.core.common.geometry;

public final class MarginsWithUnit {

    private final FloatWithUnit left;
    private final FloatWithUnit top;
    private final FloatWithUnit right;
    private final FloatWithUnit bottom;

    public MarginsWithUnit(FloatWithUnit left, FloatWithUnit top, FloatWithUnit right, FloatWithUnit bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public FloatWithUnit getLeft() {
        return left;
    }

    public FloatWithUnit getTop() {
        return top;
    }

    public FloatWithUnit getRight() {
        return right;
    }

    public FloatWithUnit getBottom() {
        return bottom;
    }
}
