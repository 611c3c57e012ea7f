/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a point in
 * relative coordinates. */
package com.scandit.datacapture.core.common.geometry;

public final class Point {

    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
