/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the state of barcode
 * capture handed to its listeners. With no accepted licence no capture runs, so none is made. */
package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.barcode.data.Barcode;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeCaptureSession {

    private final List<Barcode> newlyRecognizedBarcodes;

    private BarcodeCaptureSession(List<Barcode> newlyRecognizedBarcodes) {
        this.newlyRecognizedBarcodes = new ArrayList<>(newlyRecognizedBarcodes);
    }

    public List<Barcode> getNewlyRecognizedBarcodes() {
        return newlyRecognizedBarcodes;
    }
}
