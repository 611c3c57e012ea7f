/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a width and a
 * height in relative units. */
package com.scandit.datacapture.core.common.geometry;

public final class Size2 {

    private final float width;
    private final float height;

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
