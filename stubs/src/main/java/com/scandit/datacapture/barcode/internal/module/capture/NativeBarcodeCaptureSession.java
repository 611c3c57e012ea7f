/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the state of a
 * barcode capture: the codes recognized in the last frame. With no camera frames here it stays
 * empty. */
package com.scandit.datacapture.barcode.internal.module.capture;

import com.scandit.datacapture.barcode.data.Barcode;

import java.util.ArrayList;
import java.util.List;

public final class NativeBarcodeCaptureSession {

    private final List<Barcode> newlyRecognizedBarcodes = new ArrayList<>();

    public List<Barcode> getNewlyRecognizedBarcodes() {
        return newlyRecognizedBarcodes;
    }

    public void reset() {
        newlyRecognizedBarcodes.clear();
    }
}
