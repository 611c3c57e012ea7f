/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the engine's
 * barcode capture mode. It keeps its feedback; as no camera frame reaches it here, it reports no
 * scans. */
package com.scandit.datacapture.barcode.internal.module.capture;

import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.scandit.datacapture.core.internal.sdk.capture.NativeFeedback;

public final class NativeBarcodeCapture {

    private final NativeDataCaptureMode mode = new NativeDataCaptureMode();
    private final NativeBarcodeCaptureSession session = new NativeBarcodeCaptureSession();
    private NativeFeedback successFeedback;

    private NativeBarcodeCapture() {
    }

    public static NativeBarcodeCapture create(NativeDataCaptureContext context) {
        NativeBarcodeCapture capture = new NativeBarcodeCapture();
        if (context != null) context.addMode(capture.mode);
        return capture;
    }

    public boolean isEnabled() {
        return mode.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        mode.setEnabled(enabled);
    }

    public NativeBarcodeCaptureSession getSession() {
        return session;
    }

    public void setSuccessFeedback(NativeFeedback feedback) {
        if (successFeedback != null) successFeedback.onFreeResources();
        successFeedback = feedback;
        if (feedback != null) feedback.onLoadResources();
    }
}
