/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a size given
 * by its sizing mode and its measures. */
package com.scandit.datacapture.core.internal.sdk.common.geometry;

import com.scandit.datacapture.core.common.geometry.SizeWithUnit;
import com.scandit.datacapture.core.common.geometry.SizingMode;

public final class NativeSizeWithUnitAndAspect {

    private final SizingMode sizingMode;
    private final SizeWithUnit widthAndHeight;

    public NativeSizeWithUnitAndAspect(SizeWithUnit widthAndHeight) {
        this.sizingMode = SizingMode.WIDTH_AND_HEIGHT;
        this.widthAndHeight = widthAndHeight;
    }

    public SizingMode getSizingMode() {
        return sizingMode;
    }

    public SizeWithUnit getWidthAndHeight() {
        return widthAndHeight;
    }
}
