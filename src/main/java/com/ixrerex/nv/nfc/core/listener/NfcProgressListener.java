/*
 * Callback for NFC read progress, given as a float, plus start, completion and Throwable error
 * events.
 */
package com.ixrerex.nv.nfc.core.listener;

import com.ixrerex.nv.view.interactors.NfcListener;

public interface NfcProgressListener extends NfcListener {

	void onProgressUpdate(float progress);

	@Override
	void onComplete();

	void onError(Throwable throwable);

	@Override
	void onStarted();

}
