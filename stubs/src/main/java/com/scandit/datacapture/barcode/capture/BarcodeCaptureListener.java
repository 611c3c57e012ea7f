/* Stand-in for the Scandit Data Capture SDK (not served by any registry): what barcode capture
 * tells its listeners. */
package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.core.data.FrameData;

public interface BarcodeCaptureListener {

    void onBarcodeScanned(BarcodeCapture barcodeCapture, BarcodeCaptureSession session, FrameData data);

    default void onSessionUpdated(BarcodeCapture barcodeCapture, BarcodeCaptureSession session, FrameData data) {
    }

    default void onObservationStarted(BarcodeCapture barcodeCapture) {
    }

    default void onObservationStopped(BarcodeCapture barcodeCapture) {
    }
}
