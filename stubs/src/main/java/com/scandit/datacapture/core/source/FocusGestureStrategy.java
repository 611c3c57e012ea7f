/* Stand-in for the Scandit Data Capture SDK (not served by any registry): when a tap to
 * focus gives way to the camera's own focus again. */
package com.scandit.datacapture.core.source;

public enum FocusGestureStrategy {
    MANUAL_UNTIL_CAPTURE
}
