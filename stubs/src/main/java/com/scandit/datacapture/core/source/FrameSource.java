/* Stand-in for the Scandit Data Capture SDK (not served by any registry): a source of frames,
 * switched on and off by its desired state. */
package com.scandit.datacapture.core.source;

public interface FrameSource {

    FrameSourceState getCurrentState();

    FrameSourceState getDesiredState();

    void switchToDesiredState(FrameSourceState state);
}
