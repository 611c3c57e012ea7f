/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the camera's
 * focus settings. */
package com.scandit.datacapture.core.source;

public final class FocusSettings {

    private FocusGestureStrategy focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE;

    public FocusGestureStrategy getFocusGestureStrategy() {
        return focusGestureStrategy;
    }

    public void setFocusGestureStrategy(FocusGestureStrategy focusGestureStrategy) {
        this.focusGestureStrategy = focusGestureStrategy;
    }
}
