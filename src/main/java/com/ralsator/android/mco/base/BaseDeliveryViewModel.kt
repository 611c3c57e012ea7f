/*
 * ViewModel base that exposes network error messages as read-only LiveData, backed by a private
 * mutable holder.
 */
package com.ralsator.android.mco.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseDeliveryViewModel : ViewModel() {

    private val _networkExceptionLiveData = MutableLiveData<String>()
    val networkExceptionLiveData: LiveData<String> = _networkExceptionLiveData
}
