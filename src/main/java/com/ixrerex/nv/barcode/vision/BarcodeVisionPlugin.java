/*
 * Supplies the overlay and extraction client for barcode scanning, creating a new BarcodeOverlay
 * and a new BarcodeVisionClient from the given context on each call.
 */
package com.ixrerex.nv.barcode.vision;

import android.content.Context;

import com.ixrerex.core.overlay.Overlay;
import com.ixrerex.core.plugins.ExtractionPlugin;
import com.ixrerex.nv.barcode.overlay.BarcodeOverlay;
import com.ixrerex.nv.barcode.vision.extraction.BarcodeVisionClient;
import com.ixrerex.sdk.extraction.ExtractionClient;

public class BarcodeVisionPlugin implements ExtractionPlugin {
    @Override
    public Overlay getOverlay(Context context) {
        return new BarcodeOverlay(context);
    }

    @Override
    public ExtractionClient getExtractionClient(Context context) {
        return new BarcodeVisionClient(context);
    }
}
