/*
 * Declares the operations of a reader whose outcomes mostly come back as ReadResult values, with a
 * list of them from checkHashes and a plain String from getMrzString. Several methods also declare
 * CardServiceException or IOException, so callers must handle those failures as well as the
 * returned results.
 */
package com.ixrerex.nv.nfc.core.communication;

import com.ixrerex.nv.nfc.core.LDSProviderInterface;
import com.ixrerex.nv.nfc.core.data.ReadResult;

import java.io.IOException;
import java.util.List;

import net.sf.scuba.smartcards.CardServiceException;

public interface PassportReader {

    ReadResult downloadImage();

    ReadResult open() throws CardServiceException;

    ReadResult readLDS(LDSProviderInterface ldsInterface, boolean shouldRunBAC);

    ReadResult readLDS(boolean shouldRunBAC) throws CardServiceException;

    ReadResult doActiveAuth();

    ReadResult readLDS() throws CardServiceException;

    ReadResult doBAC();

    List<ReadResult> checkHashes() throws IOException;

    ReadResult checkDSC();

    ReadResult checkTrustAnchor(CertificateDatabase certificateDatabase);

    String getMrzString();

    ReadResult getPassportDataDetails();

    ReadResult hasActiveAuth();
}
