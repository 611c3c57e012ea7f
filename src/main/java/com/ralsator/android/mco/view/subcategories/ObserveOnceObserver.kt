/*
 * Wraps an observer so it receives exactly one value and then detaches itself.
 */
package com.ralsator.android.mco.view.subcategories

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver<T>(
    private val observer: Observer<T>,
    private val liveData: LiveData<T>
) : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
        // Removal happens after forwarding, so the wrapped observer still receives the triggering
        // value.
        liveData.removeObserver(this)
    }
}
