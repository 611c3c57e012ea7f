package com.ixrerex.bam.view.interactors;

import com.ixrerex.bam.models.BamSettingsModel;
import com.ixrerex.bam.models.CardDataModel;
import com.ixrerex.sdk.models.CredentialsModel;
import com.ixrerex.sdk.view.interactors.BaseScanView;

/**
 * View contract between the BAM presenter and its scan screen.
 */
public interface BamScanView extends BaseScanView {

    /**
     * Should be used to get the credentials to be used for BAM
     *
     * @return the credentials
     */
    CredentialsModel getCredentialsModel();

    /**
     * Gets called when the extraction is started
     */
    void extractionStarted();

    /**
     * Gets called when an additional step needs to be performed
     *
     * @param extractedData Extracted credit card data
     * @param settings      BAM settings
     */
    void performAdditionalStep(CardDataModel extractedData, BamSettingsModel settings);

    /**
     * A check to see if the setup has an additional step
     *
     * @param extractedData Extracted credit card data
     * @param settings      BAM settings
     */
    boolean doAdditionalStep(CardDataModel extractedData, BamSettingsModel settings);

}
