/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the look of the
 * rectangular viewfinder. */
package com.scandit.datacapture.core.ui.viewfinder;

public enum RectangularViewfinderStyle {
    LEGACY,
    ROUNDED
}
