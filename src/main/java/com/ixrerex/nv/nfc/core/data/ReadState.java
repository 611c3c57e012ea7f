package com.ixrerex.nv.nfc.core.data;

/**
 * The read process follows a finite state machine to structure the MRTD's reading process for further processing.
 */
public enum ReadState {

	/**
	 * Initialize {@link org.jmrtd.PassportService} and open connection
	 */
	INIT,

	/**
	 * Perform Basic Access Control
	 */
	BAC_CHECK,

	/**
	 * Read LDS data files
	 */
	READ_LDS,

	/**
	 * Check the signature of the Document Security Object (EF.SOD) using a Document Signing Certificate
	 */
	PASSIVE_AUTH_DSC_CHECK,

	/**
	 * Check the validity of the Document Signing Certificate by checking its issuer signature
	 */
	PASSIVE_AUTH_ROOT_CERT_CHECK,

	/**
	 * Compare the Document Security Object's stored hashes with the calculated hashes corresponding to the files' content
	 */
	PASSIVE_AUTH_HASH_CHECK,

	/**
	 * Performs AA check of MRTD and returns the result of said check.
	 */
	ACTIVE_AUTH_CHECK,

	/**
	 * Reads additional data from MRTD, such as travel document details / fields or personal details / fields
	 */
	ADDITIONAL_DATA,

	/**
	 * Retrieves the image data contained in the MRTD and parses it into an accessible image format
	 */
	FACE_IMAGE

}
