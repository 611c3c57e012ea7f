/*
 * Holds delivery choices shared between screens: whether delivery or pickup was chosen, a store id
 * and an apartment number.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeliveryViewModel : ViewModel() {
    var deliveryOrPickupSelected = MutableLiveData<Boolean>(false)
    var storeId = MutableLiveData<String>()

    private var _apartmentNumber = MutableLiveData<String?>()
    private val apartmentNumber: LiveData<String?> = _apartmentNumber

    fun deliveryOrPickupSelected(select: Boolean) {
        deliveryOrPickupSelected.value = select
    }

    fun getApartmentNumber(): LiveData<String?> {
        return apartmentNumber
    }

    /**
     * Uses postValue, so it can be called from any thread, while the selection setter uses value
     * and needs the main thread.
     */
    fun setApartmentNumber(apt: String) {
        _apartmentNumber.postValue(apt)
    }


}
