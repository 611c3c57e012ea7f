/*
 * Implements the data binding Observable contract on a ViewModel so that subclasses can call
 * notifyPropertyChanged to update bound views. Callbacks are kept in a registry that is created on
 * the first registration and guarded by the instance lock.
 */
package com.ralsator.android.secommon.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class BaseObservableViewModel : ViewModel(), Observable {

	@Transient
	private var propertyChangeRegistry: PropertyChangeRegistry? = null

	override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		synchronized(this) {
			if (propertyChangeRegistry == null) {
				propertyChangeRegistry = PropertyChangeRegistry()
			}
			propertyChangeRegistry?.add(callback)
		}
	}

	override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
		synchronized(this) {
			propertyChangeRegistry?.remove(callback)
		}
	}

	protected fun notifyPropertyChanged(fieldId: Int) {
		// The registry is read under the lock, but callbacks are notified outside it; if no
		// callback was ever added, nothing happens.
		val registry = synchronized(this) { propertyChangeRegistry } ?: return
		registry.notifyCallbacks(this, fieldId, null)
	}

}
