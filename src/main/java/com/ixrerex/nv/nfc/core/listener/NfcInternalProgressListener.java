package com.ixrerex.nv.nfc.core.listener;

import com.ixrerex.nv.nfc.core.data.ReadResult;
import com.ixrerex.nv.view.interactors.NfcListener;

/**
 * Callback interface to capture progress updates in NFC communication with an MRTD.
 */
public interface NfcInternalProgressListener extends NfcListener {

	/**
	 * Receives each per-state result as reading advances.
	 */
	void onProgressUpdate(ReadResult result);

	@Override
	void onComplete();

	@Override
	void onStarted();

	/**
	 * Errors arrive as a ReadResult carrying state and verdict rather than as a bare Throwable.
	 */
	void onError(ReadResult result);

}
