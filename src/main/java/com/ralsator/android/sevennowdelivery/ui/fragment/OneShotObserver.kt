/*
 * Passes only the first value it receives to the wrapped observer, then unregisters itself from
 * the LiveData. The wrapped observer therefore sees exactly one change.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class OneShotObserver<T>(
    private val observer: Observer<T?>,
    private val liveData: LiveData<T?>,
) : Observer<T?> {
    override fun onChanged(value: T?) {
        observer.onChanged(value)
        // Removal happens after delivery, so the wrapped observer still gets the value that
        // triggered the call.
        liveData.removeObserver(this)
    }
}
