/*
 * Adapts the result of an NFC read of an eMRTD chip to the MrtdDataModel interface. The
 * constructor keeps the per-step ReadResults, the parsed PassportDataDetails and the raw MRZ
 * string. The check getters look up one ReadState in that list and return its Verdict ordinal. The
 * MRZ and personal-data getters read through mData and its MRZInfo, and return null when any link
 * is missing. getVerificationStatus folds the authentication results into one EMRTDStatus.
 */
package com.ixrerex.nv.nfc.core.models;

import com.ixrerex.commons.PersistWith;
import com.ixrerex.nv.enums.EMRTDStatus;
import com.ixrerex.nv.models.MrtdDataModel;
import com.ixrerex.nv.nfc.core.data.MrtdDocumentDetails;
import com.ixrerex.nv.nfc.core.data.MrtdPersonalDetails;
import com.ixrerex.nv.nfc.core.data.PassportDataDetails;
import com.ixrerex.nv.nfc.core.data.ReadResult;
import com.ixrerex.nv.nfc.core.data.ReadState;
import com.ixrerex.nv.nfc.core.data.Verdict;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.jmrtd.lds.icao.MRZInfo;

@PersistWith("MrtdDataModel")
public class EmrtdDataModel implements MrtdDataModel {

    /**
     * One entry per read step; lookups take the first entry whose state matches, so a later
     * duplicate for the same state is never seen.
     */
    public List<ReadResult> mReadResults;

    public PassportDataDetails mData;

    public String mMrzString;

    public EmrtdDataModel(List<ReadResult> readResults, PassportDataDetails mData, String mrzString) {
        this.mReadResults = readResults;
        this.mData = mData;
        this.mMrzString = mrzString;
    }

    /**
     * Linear scan that returns the first result with the given state, or null if none matches; it
     * expects mReadResults to be non-null, while getVerificationStatus checks for that itself.
     */
    private ReadResult findForState(ReadState readState) {
        for (ReadResult result : mReadResults) {
            if (result.getState() == readState) {
                return result;
            }
        }
        return null;
    }

    private MRZInfo getMrzInfo() {
        return mData != null ? mData.getMRZInfo() : null;
    }

    private int getResultFor(ReadState state) {
        ReadResult result = findForState(state);
        // 2 is reported when the state was never read
        return result != null ? result.getVerdict().ordinal() : 2;
    }

    @Override
    public int getActiveAuthResult() {
        return getResultFor(ReadState.ACTIVE_AUTH_CHECK);
    }

    @Override
    public int getBacCheckResult() {
        return getResultFor(ReadState.BAC_CHECK);
    }

    public PassportDataDetails getData() {
        return mData;
    }

    @Override
    public int getDscCheckResult() {
        return getResultFor(ReadState.PASSIVE_AUTH_DSC_CHECK);
    }

    @Override
    public int[] getEncodedDataItems() {
        // Encoding is delegated to mData; null when no passport data was parsed.
        return this.mData == null ? null : this.mData.encodeAsIntegers();
    }

    @Override
    public Map<String, Integer> getHtCheckResults() {
        // The hash-check result carries its data as a SortedMap whose values are Verdicts; data of
        // any other shape fails the casts with a ClassCastException.
        ReadResult result = findForState(ReadState.PASSIVE_AUTH_HASH_CHECK);
        if (result != null) {
            // Keys are turned into strings, so the TreeMap orders them as text: keys 1, 2 and 11
            // come out as "1", "11", "2".
            Map<String, Integer> mapResult = new TreeMap<>();
            for (Map.Entry<?, ?> res : ((SortedMap<?, ?>) result.getData()).entrySet()) {
                mapResult.put(String.valueOf(res.getKey()), ((Verdict) res.getValue()).ordinal());
            }
            return mapResult;
        }
        return null;
    }

    @Override
    public Date getIssuingDate() {
        MrtdDocumentDetails documentDetails = mData != null ? mData.getDocumentDetails() : null;
        if (documentDetails != null && documentDetails.dateOfIssue != null) {
            return documentDetails.dateOfIssue;
        }
        return null;
    }

    @Override
    public String getMrzFirstName() {
        MRZInfo info = getMrzInfo();
        // MRZ filler characters become spaces and the ends are trimmed, so "A<B<<" becomes "A B".
        return info != null && info.getSecondaryIdentifier() != null ? info.getSecondaryIdentifier().replace("<", " ").trim() : null;
    }

    @Override
    public String getMrzIdNumber() {
        final MRZInfo info = getMrzInfo();
        return info == null ? null : info.getDocumentNumber();
    }

    @Override
    public String getMrzIssuingCountry() {
        final MRZInfo info = getMrzInfo();
        return info == null ? null : info.getIssuingState();
    }

    @Override
    public String getMrzLastName() {
        final MRZInfo info = getMrzInfo();
        return info == null ? null : info.getPrimaryIdentifier();
    }

    @Override
    public String getMrzOriginatingCountry() {
        final MRZInfo info = getMrzInfo();
        return info == null ? null : info.getNationality();
    }

    @Override
    public String getMrzPersonalNumber() {
        final MRZInfo info = getMrzInfo();
        return info == null ? null : info.getPersonalNumber();
    }

    @Override
    public String getMrzString() {
        return mMrzString;
    }

    @Override
    public String getPlaceOfBirth() {
        MrtdPersonalDetails details = getData() != null ? getData().getPersonalDetails() : null;
        if (details != null && details.placeOfBirth != null) {
            StringBuilder sb = new StringBuilder();
            // Parts are joined with no separator, so ["X", "Y"] gives "XY", and an empty list
            // gives an empty string rather than null.
            for (String aPlaceOfBirth : details.placeOfBirth) {
                sb.append(aPlaceOfBirth);
            }
            return sb.toString();
        }
        return null;
    }

    public List<ReadResult> getReadResults() {
        return this.mReadResults;
    }

    @Override
    public int getRootCertCheck() {
        return getResultFor(ReadState.PASSIVE_AUTH_ROOT_CERT_CHECK);
    }

    @Override
    public EMRTDStatus getVerificationStatus() {
        // Stays NOT_AVAILABLE when the list is null or empty, or when no authentication step has a
        // verdict other than NOT_AVAILABLE.
        EMRTDStatus status = EMRTDStatus.NOT_AVAILABLE;

        if (mReadResults != null && !mReadResults.isEmpty()) {
            for (ReadResult readResult : mReadResults) {
                // BAC_CHECK and any other state fall outside the cases and leave the status
                // unchanged.
                switch (readResult.getState()) {
                    case ACTIVE_AUTH_CHECK:
                    case PASSIVE_AUTH_DSC_CHECK:
                    case PASSIVE_AUTH_HASH_CHECK:
                    case PASSIVE_AUTH_ROOT_CERT_CHECK:
                        // DENIED is sticky: once a failing result is seen, later results are
                        // skipped. Example: a root-cert result that does not fail followed by a
                        // failing hash result gives VERIFIED, then DENIED. In the reverse order
                        // the first failure gives DENIED and the later passing result leaves it.
                        if (status != EMRTDStatus.DENIED && readResult.getVerdict() != Verdict.NOT_AVAILABLE) {
                            if (readResult.isFail()) {
                                status = EMRTDStatus.DENIED;
                            } else {
                                status = EMRTDStatus.VERIFIED;
                            }
                        }
                        break;
                }
            }
        }
        return status;
    }
}
