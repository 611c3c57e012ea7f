/*
 * Declares three OCR update state constants, each initialised by a getAndIncrement call on the
 * inherited id, in declaration order.
 */
package com.ixrerex.bam.extraction;

import com.ixrerex.sdk.extraction.ExtractionUpdateState;

public class OcrUpdateState extends ExtractionUpdateState {
    public static final int detectionStarted = id.getAndIncrement();
    public static final int uploadImageData = id.getAndIncrement();
    public static final int overlayTextVisible = id.getAndIncrement();
}
