/*
 * Supplies the extraction plugin's two parts, creating a new TemplateMatcherClient for extraction
 * and a new TemplateMatcherOverlay for drawing on each call, both built from the given Context.
 */
package com.ixrerex.nv.ocr;

import android.content.Context;

import com.ixrerex.core.overlay.Overlay;
import com.ixrerex.core.plugins.ExtractionPlugin;
import com.ixrerex.nv.ocr.extraction.TemplateMatcherClient;
import com.ixrerex.nv.ocr.overlay.TemplateMatcherOverlay;
import com.ixrerex.sdk.extraction.ExtractionClient;

public class OcrPlugin implements ExtractionPlugin {

    @Override
    public ExtractionClient getExtractionClient(Context context) {
        return new TemplateMatcherClient(context);
    }

    @Override
    public Overlay getOverlay(Context context) {
        return new TemplateMatcherOverlay(context);
    }
}
