/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the barcode capture
 * mode. Listeners are kept and told when they start and stop observing; with no camera frames
 * and no accepted licence, no barcode is ever scanned. */
package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.core.capture.DataCaptureContext;
import com.scandit.datacapture.core.source.CameraSettings;

import java.util.concurrent.CopyOnWriteArraySet;

public final class BarcodeCapture {

    private final DataCaptureContext context;
    private final BarcodeCaptureSettings settings;
    private final CopyOnWriteArraySet<BarcodeCaptureListener> listeners = new CopyOnWriteArraySet<>();
    private boolean enabled = true;

    private BarcodeCapture(DataCaptureContext context, BarcodeCaptureSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static BarcodeCapture forDataCaptureContext(DataCaptureContext context, BarcodeCaptureSettings settings) {
        return new BarcodeCapture(context, settings);
    }

    public static CameraSettings createRecommendedCameraSettings() {
        return new CameraSettings();
    }

    public DataCaptureContext getContext() {
        return context;
    }

    public BarcodeCaptureSettings getSettings() {
        return settings;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addListener(BarcodeCaptureListener listener) {
        if (listeners.add(listener)) {
            listener.onObservationStarted(this);
        }
    }

    public void removeListener(BarcodeCaptureListener listener) {
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this);
        }
    }
}
