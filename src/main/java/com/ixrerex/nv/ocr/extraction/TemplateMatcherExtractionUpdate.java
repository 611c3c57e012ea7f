/*
 * Carries an extraction state to listeners, with an optional template result and a progress value;
 * the single-argument constructor passes a null result and leaves progress at 0.
 */
package com.ixrerex.nv.ocr.extraction;

import com.ixrerex.sdk.extraction.ExtractionClient;

public class TemplateMatcherExtractionUpdate extends ExtractionClient.ExtractionUpdate<TemplateInfoWrapper> {

    public float mProgress;

    public TemplateMatcherExtractionUpdate(int extractionState) {
        super(extractionState, null);
    }

    public TemplateMatcherExtractionUpdate(int extractionState, TemplateInfoWrapper templateInfoWrapper, float progress) {
        super(extractionState, templateInfoWrapper);
        mProgress = progress;
    }

    public float getProgress() {
        return mProgress;
    }
}
