/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the state of a
 * frame source such as the camera. */
package com.scandit.datacapture.core.source;

public enum FrameSourceState {
    ON,
    OFF
}
