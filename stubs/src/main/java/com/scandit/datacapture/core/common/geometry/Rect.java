/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a rectangle given
 * by its origin and size. */
package com.scandit.datacapture.core.common.geometry;

public final class Rect {

    private final Point origin;
    private final Size2 size;

    public Rect(Point origin, Size2 size) {
        this.origin = origin;
        this.size = size;
    }

    public Point getOrigin() {
        return origin;
    }

    public Size2 getSize() {
        return size;
    }
}
