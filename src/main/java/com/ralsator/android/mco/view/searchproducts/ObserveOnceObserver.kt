/*
 * Wraps an observer so that it receives one value and then removes itself from the given LiveData.
 */
package com.ralsator.android.mco.view.searchproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class ObserveOnceObserver<T>(private val observer: Observer<T>, private val data: LiveData<T>) :
    Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
        data.removeObserver(this)
    }
}
