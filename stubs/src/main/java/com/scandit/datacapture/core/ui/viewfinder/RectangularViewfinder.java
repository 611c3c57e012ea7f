/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a rectangular
 * viewfinder with its style and size. */
package com.scandit.datacapture.core.ui.viewfinder;

import com.scandit.datacapture.core.common.geometry.FloatWithUnit;
import com.scandit.datacapture.core.common.geometry.MeasureUnit;
import com.scandit.datacapture.core.common.geometry.SizeWithUnit;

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

    public SizeWithUnit getSize() {
        return size;
    }

    public void setSize(SizeWithUnit size) {
        this.size = size;
    }
}
