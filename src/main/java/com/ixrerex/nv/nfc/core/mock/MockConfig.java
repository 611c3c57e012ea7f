/*
 * Holds preset read results keyed by read state; every get waits 200 ms before looking up the
 * result.
 */
package com.ixrerex.nv.nfc.core.mock;

import com.ixrerex.nv.nfc.core.data.ReadResult;
import com.ixrerex.nv.nfc.core.data.ReadState;

import java.util.HashMap;

public class MockConfig extends HashMap<ReadState, ReadResult> {

	public void add(ReadResult result) {
		if(result != null) {
			// A later result for the same state replaces the earlier one.
			put(result.getState(), result);
		}
	}

	@Override
	public ReadResult get(Object key) {
		try {
			Thread.sleep(200l);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return super.get(key);
	}
}
