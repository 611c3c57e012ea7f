/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the engine's
 * barcode capture mode. It keeps its settings, listeners and feedback; as no camera frame
 * reaches it here, it reports no scans. */
package com.scandit.datacapture.barcode.internal.module.capture;

import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.scandit.datacapture.core.internal.sdk.capture.NativeFeedback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeBarcodeCapture {

    private final NativeDataCaptureMode mode = new NativeDataCaptureMode();
    private final NativeBarcodeCaptureSession session = new NativeBarcodeCaptureSession();
    private final List<NativeBarcodeCaptureListener> listeners = new CopyOnWriteArrayList<>();
    private NativeBarcodeCaptureSettings settings;
    private NativeFeedback successFeedback;

    private NativeBarcodeCapture(NativeBarcodeCaptureSettings settings) {
        this.settings = settings;
    }

    public static NativeBarcodeCapture create(NativeDataCaptureContext context, NativeBarcodeCaptureSettings settings) {
        NativeBarcodeCapture capture = new NativeBarcodeCapture(settings);
        if (context != null) context.addMode(capture.mode);
        return capture;
    }

    public NativeDataCaptureMode asDataCaptureMode() {
        return mode;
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

    public void applySettings(NativeBarcodeCaptureSettings settings) {
        this.settings = settings;
    }

    public void setSuccessFeedback(NativeFeedback feedback) {
        if (successFeedback != null) successFeedback.onFreeResources();
        successFeedback = feedback;
        if (feedback != null) feedback.onLoadResources();
    }

    public void addListenerAsync(NativeBarcodeCaptureListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listener.onObservationStarted(this);
        }
    }

    public void removeListenerAsync(NativeBarcodeCaptureListener listener) {
        if (listeners.remove(listener)) listener.onObservationStopped(this);
    }
}
