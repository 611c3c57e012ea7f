/* Stand-in for the Scandit Data Capture SDK (not served by any registry): something drawn over
 * the camera preview of a DataCaptureView. */
package com.scandit.datacapture.core.ui;

public interface DataCaptureOverlay {
}
