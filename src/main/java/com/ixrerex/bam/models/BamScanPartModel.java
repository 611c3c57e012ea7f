/*
 * Describes one scan part for a given side and scan mode, handing the base model the side, the
 * mode and the format that the mode itself returns.
 */
package com.ixrerex.bam.models;

import com.ixrerex.commons.PersistWith;
import com.ixrerex.core.data.document.DocumentScanMode;
import com.ixrerex.core.data.document.ScanSide;
import com.ixrerex.sdk.models.BaseScanPartModel;

@PersistWith("BamScanPartModel")
public class BamScanPartModel extends BaseScanPartModel {
    public BamScanPartModel(ScanSide side, DocumentScanMode mode) {
        super(side, mode, mode.getFormat());
    }
}
