/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a rectangular
 * viewfinder with its style, size, colours and dimming. */
package com.scandit.datacapture.core.ui.viewfinder;

import com.scandit.datacapture.core.common.geometry.FloatWithUnit;
import com.scandit.datacapture.core.common.geometry.MeasureUnit;
import com.scandit.datacapture.core.common.geometry.SizeWithUnit;

/**
 * Only keeps the values it is set, and nothing here reads them to draw, whereas the SDK draws its
 * viewfinder over the camera preview.
 */
public final class RectangularViewfinder implements Viewfinder {

    private final RectangularViewfinderStyle style;
    private final RectangularViewfinderLineStyle lineStyle;
    private SizeWithUnit size = new SizeWithUnit(new FloatWithUnit(0.9f, MeasureUnit.FRACTION),
            new FloatWithUnit(0.4f, MeasureUnit.FRACTION));

    public RectangularViewfinder() {
        this(RectangularViewfinderStyle.LEGACY, RectangularViewfinderLineStyle.LIGHT);
    }

    public RectangularViewfinder(RectangularViewfinderStyle style, RectangularViewfinderLineStyle lineStyle) {
        this.style = style;
        this.lineStyle = lineStyle;
    }

    private int color = 0xFFFFFFFF;
    private int disabledColor = 0x66FFFFFF;
    private float dimming = 0f;

    public RectangularViewfinderStyle getStyle() {
        return style;
    }

    public RectangularViewfinderLineStyle getLineStyle() {
        return lineStyle;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getDisabledColor() {
        return disabledColor;
    }

    public void setDisabledColor(int disabledColor) {
        this.disabledColor = disabledColor;
    }

    public float getDimming() {
        return dimming;
    }

    public void setDimming(float dimming) {
        this.dimming = dimming;
    }

    public SizeWithUnit getSize() {
        return size;
    }

    public void setSize(SizeWithUnit size) {
        this.size = size;
    }
}
