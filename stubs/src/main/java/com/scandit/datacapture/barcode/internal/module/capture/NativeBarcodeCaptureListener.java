/* Stand-in for the Scandit Data Capture SDK (not served by any registry): what the engine
 * tells a barcode capture's listener. */
package com.scandit.datacapture.barcode.internal.module.capture;

public abstract class NativeBarcodeCaptureListener {

    public abstract void onObservationStarted(NativeBarcodeCapture barcodeCapture);

    public abstract void onObservationStopped(NativeBarcodeCapture barcodeCapture);

    public abstract void onBarcodeScanned(NativeBarcodeCapture barcodeCapture, NativeBarcodeCaptureSession session);

    public abstract void onSessionUpdated(NativeBarcodeCapture barcodeCapture, NativeBarcodeCaptureSession session);
}
