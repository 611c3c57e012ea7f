/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a colour as four
 * channels from 0 to 1. */
package com.scandit.datacapture.core.internal.sdk.common.graphics;

public final class NativeColor {

    private final float r;
    private final float g;
    private final float b;
    private final float a;

    public NativeColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getA() {
        return a;
    }
}
