/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a capture mode as
 * the engine sees it: it can be switched on and off. */
package com.scandit.datacapture.core.internal.sdk.capture;

public class NativeDataCaptureMode {

    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
