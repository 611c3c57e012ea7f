/*
 * Gives view models both lifecycle scoping and data-binding observability: bound views register
 * callbacks, and subclasses call notifyChange or notifyPropertyChanged to push updates to them.
 */
package com.pelvitec.eleven.common.viewmodels

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import core.data.remote.api.model.ComparableItem

open class CommonBaseViewModel: ViewModel(), Observable,ComparableItem {

    open fun setUpViewModelData() {

    }

    /**
     * Created on the first callback registration, so a model with no listeners never allocates a
     * registry; notify and remove calls do nothing while it is null.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (mCallbacks == null) {
                mCallbacks = PropertyChangeRegistry()
            }
            mCallbacks?.add(callback)
        }
    }

    open fun notifyChange() {
        synchronized(this) {
            mCallbacks?.notifyCallbacks(this, 0, null)
        }
    }

    open fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            mCallbacks?.notifyCallbacks(this, fieldId, null)
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            mCallbacks?.remove(callback)
        }
    }

}
