package com.ixrerex.nv.nfc.core.data;

/**
 * Result evaluation verdict indicates the current state in the document reading process.
 */
public enum Verdict {

	/**
	 * The current state in the document reading process leads to a successful result
	 */
	SUCCESSFUL,

	/**
	 * The current state in the document reading process leads to a failed result.
	 */
	FAILED,

	/**
	 * The current state in the document reading process results in unavailable state.
	 */
	NOT_AVAILABLE,

	/**
	 * An error occurred in the current state of the reading process.
	 */
	ERROR

}
