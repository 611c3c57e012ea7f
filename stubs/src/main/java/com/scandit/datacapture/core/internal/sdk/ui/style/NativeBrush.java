/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the fill and
 * stroke used to draw a shape. */
package com.scandit.datacapture.core.internal.sdk.ui.style;

import com.scandit.datacapture.core.internal.sdk.common.graphics.NativeColor;

public final class NativeBrush {

    private final NativeColor fillColor;
    private final NativeColor strokeColor;
    private final float strokeWidth;

    public NativeBrush(NativeColor fillColor, NativeColor strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public NativeColor getFillColor() {
        return fillColor;
    }

    public NativeColor getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
