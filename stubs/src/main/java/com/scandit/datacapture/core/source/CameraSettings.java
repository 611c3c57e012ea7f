/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the settings a camera
 * is opened with. */
package com.scandit.datacapture.core.source;

public final class CameraSettings {

    private FocusSettings focusSettings = new FocusSettings();

    public FocusSettings getFocusSettings() {
        return focusSettings;
    }

    public void setFocusSettings(FocusSettings focusSettings) {
        this.focusSettings = focusSettings;
    }
}
