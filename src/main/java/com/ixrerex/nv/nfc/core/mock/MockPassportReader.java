package com.ixrerex.nv.nfc.core.mock;

import com.ixrerex.nv.nfc.core.LDSProviderInterface;
import com.ixrerex.nv.nfc.core.communication.CertificateDatabase;
import com.ixrerex.nv.nfc.core.communication.NfcPassportReader;
import com.ixrerex.nv.nfc.core.data.ReadResult;
import com.ixrerex.nv.nfc.core.data.ReadState;
import com.ixrerex.nv.nfc.core.data.Verdict;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;

/**
 * Passport reader that returns the results configured in a {@link MockConfig} for the states it contains
 * and falls back to the real reader for all other states.
 */
public class MockPassportReader extends NfcPassportReader {

	/**
	 * Each state present here is served from configuration. Any other state goes to the real
	 * reader.
	 */
	public MockConfig mConfig;

	public MockPassportReader(MockConfig config, PassportService ps, String documentNumber, Date dateOfBirth, Date dateOfExpiry, String mrzInfo) throws CardServiceException, GeneralSecurityException {
		super(ps, documentNumber, dateOfBirth, dateOfExpiry, mrzInfo);
		mConfig = config;
	}

	@Override
	public ReadResult open() throws CardServiceException {
		// A configured state skips the card call entirely. The lookup also pays MockConfig's 200
		// ms delay.
		if (mConfig.containsKey(ReadState.INIT))
			return mConfig.get(ReadState.INIT);
		else
			return super.open();
	}

	/**
	 * Checks the signature of the Document Security Object using the Document Signing Certificate.
	 *
	 * @return the result of the check
	 */
	@Override
	public ReadResult checkDSC() {
		if (mConfig.containsKey(ReadState.PASSIVE_AUTH_DSC_CHECK))
			return mConfig.get(ReadState.PASSIVE_AUTH_DSC_CHECK);
		else
			return super.checkDSC();
	}

	/**
	 * Performs the hash check of the read data.
	 * @return the result of the check
	 */
	@Override
	public List<ReadResult> checkHashes() throws IOException {
		// The configured result's data must be a SortedMap of Object to Verdict. Any other type
		// throws ClassCastException when assigned. Null data yields an empty list.
		if (mConfig.containsKey(ReadState.PASSIVE_AUTH_HASH_CHECK)) {
			List<ReadResult> results = new ArrayList<>();
			ReadResult hashResults = mConfig.get(ReadState.PASSIVE_AUTH_HASH_CHECK);
			if (hashResults.getData() != null) {
				SortedMap<Object, Verdict> lHashCheckResults = hashResults.getData();
				for (Map.Entry<Object, Verdict> entry : lHashCheckResults.entrySet()) {
					// Each entry becomes its own result, with the key as data and the value as
					// verdict, in the map's sorted key order.
					results.add(new ReadResult(ReadState.PASSIVE_AUTH_HASH_CHECK, entry.getValue(), entry.getKey()));
				}
			}
			return results;
		} else {
			return super.checkHashes();
		}
	}

	/**
	 * Evaluates if the Document Signing Certificate has a valid TrustAnchor in the given database.
	 *
	 * @param store containing valid TrustAnchor certificates
	 * @return Result of the check
	 */
	@Override
	public ReadResult checkTrustAnchor(CertificateDatabase store) {
		if (mConfig.containsKey(ReadState.PASSIVE_AUTH_ROOT_CERT_CHECK))
			return mConfig.get(ReadState.PASSIVE_AUTH_ROOT_CERT_CHECK);
		else
			return super.checkTrustAnchor(store);
	}

	@Override
	public ReadResult doActiveAuth() {
		// This always throws, even when ACTIVE_AUTH_CHECK is configured.
		throw new RuntimeException("not yet implemented!");
	}

	/**
	 * Performs Basic Access Control (BAC) on the open NFC connection
	 *
	 * @return ReadResult indicating the result of the BAC evaluation
	 */
	@Override
	public ReadResult doBAC() {
		if (mConfig.containsKey(ReadState.BAC_CHECK))
			return mConfig.get(ReadState.BAC_CHECK);
		else
			return super.doBAC();
	}

	/**
	 * Downloads the image from the MRTD.
	 */
	@Override
	public ReadResult downloadImage() {
		if (mConfig.containsKey(ReadState.FACE_IMAGE))
			return mConfig.get(ReadState.FACE_IMAGE);
		else
			return super.downloadImage();
	}

	@Override
	public String getMrzString() {
		// This always returns null and never reads the MRZ.
		return null;
	}

	/**
	 * Returns additional data details read from the document.
	 *
	 * @return ReadResult containing the read data or an error
	 */
	@Override
	public ReadResult getPassportDataDetails() {
		if (mConfig.containsKey(ReadState.ADDITIONAL_DATA))
			return mConfig.get(ReadState.ADDITIONAL_DATA);
		else
			return super.getPassportDataDetails();
	}

	@Override
	public ReadResult hasActiveAuth() {
		// Active authentication availability is served from the ACTIVE_AUTH_CHECK entry.
		if (mConfig.containsKey(ReadState.ACTIVE_AUTH_CHECK))
			return mConfig.get(ReadState.ACTIVE_AUTH_CHECK);
		else
			return super.hasActiveAuth();
	}

	/**
	 * Reads LDS data from the document using the given LDS provider.
	 *
	 * @param ldsProvider    provider of the LDS data
	 * @param activeAuth     switches Active Authentication on/off
	 * @return ReadResult containing the read data or an error
	 */
	@Override
	public ReadResult readLDS(LDSProviderInterface ldsProvider, boolean activeAuth) {
		// All three readLDS overloads share the READ_LDS entry. One configured result answers
		// every variant, and ldsProvider and activeAuth are then ignored.
		if (mConfig.containsKey(ReadState.READ_LDS))
			return mConfig.get(ReadState.READ_LDS);
		else
			return super.readLDS(ldsProvider, activeAuth);
	}

	/**
	 * Reads LDS files of the document.
	 *
	 * @param activeAuth     switches Active Authentication on/off
	 * @return ReadResult containing the read data or an error
	 */
	@Override
	public ReadResult readLDS(boolean activeAuth) throws CardServiceException {
		if (mConfig.containsKey(ReadState.READ_LDS))
			return mConfig.get(ReadState.READ_LDS);
		else
			return super.readLDS(activeAuth);
	}

	/**
	 * Reads LDS data from the document.
	 *
	 * @throws CardServiceException if there are problems reading data
	 */
	@Override
	public ReadResult readLDS() throws CardServiceException {
		if (mConfig.containsKey(ReadState.READ_LDS))
			return mConfig.get(ReadState.READ_LDS);
		else
			return super.readLDS();
	}

}
