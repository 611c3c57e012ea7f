/*
 * Takes three new ids from the shared state counter, in declaration order, when the class
 * initializes, so their values depend on how many ids were already taken.
 */
package com.ixrerex.nv.ocr.extraction;

import com.ixrerex.nv.extraction.NVExtractionUpdateState;
import com.ixrerex.sdk.extraction.ExtractionUpdateState;

public class TemplateMatcherExtractionUpdateState extends NVExtractionUpdateState {
    public static final int intermediate = ExtractionUpdateState.id.getAndIncrement();
    public static final int noresult = ExtractionUpdateState.id.getAndIncrement();
    public static final int finalResult = ExtractionUpdateState.id.getAndIncrement();
}
