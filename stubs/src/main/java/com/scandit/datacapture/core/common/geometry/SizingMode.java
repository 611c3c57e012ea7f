/* Stand-in for the Scandit Data Capture SDK (not served by any registry): how a size is
 * given. */
package com.scandit.datacapture.core.common.geometry;

public enum SizingMode {
    WIDTH_AND_HEIGHT
}
