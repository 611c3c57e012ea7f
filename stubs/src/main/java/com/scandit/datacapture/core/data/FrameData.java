/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the camera frame a
 * capture result came from. No frame exists here. */
package com.scandit.datacapture.core.data;

public interface FrameData {
}
