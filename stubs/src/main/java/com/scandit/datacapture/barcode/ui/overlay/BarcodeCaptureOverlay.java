/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the overlay of barcode
 * capture, holding the viewfinder shown over the preview. */
package com.scandit.datacapture.barcode.ui.overlay;

import com.scandit.datacapture.barcode.capture.BarcodeCapture;
import com.scandit.datacapture.core.ui.DataCaptureOverlay;
import com.scandit.datacapture.core.ui.DataCaptureView;
import com.scandit.datacapture.core.ui.viewfinder.Viewfinder;

public final class BarcodeCaptureOverlay implements DataCaptureOverlay {

    private Viewfinder viewfinder;

    private BarcodeCaptureOverlay() {
    }

    public static BarcodeCaptureOverlay newInstance(BarcodeCapture barcodeCapture, DataCaptureView view) {
        BarcodeCaptureOverlay overlay = new BarcodeCaptureOverlay();
        if (view != null) view.addOverlay(overlay);
        return overlay;
    }

    public Viewfinder getViewfinder() {
        return viewfinder;
    }

    public void setViewfinder(Viewfinder viewfinder) {
        this.viewfinder = viewfinder;
    }
}
