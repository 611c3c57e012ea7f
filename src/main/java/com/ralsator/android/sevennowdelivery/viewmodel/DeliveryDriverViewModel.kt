/*
 * Fetches delivery driver details for a shipping request on the IO dispatcher and publishes the
 * model through a public MutableLiveData that callers can also write.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.sevennowdelivery.model.driver.DeliveryDriverModel
import com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository3.DeliveryDriverRepository

class DeliveryDriverViewModel(
    private val deliveryDriverRepository: DeliveryDriverRepository
) : ViewModel() {

    var deliveryDriverliveData = MutableLiveData<DeliveryDriverModel?>()
    fun getDeliveryDriver(
        shipping: DeliveryDriverGet
    ) {
        var dropUpOff = shipping.shipping.dropoff

        viewModelScope.launch(Dispatchers.IO) {
            // The model is posted whenever a response object exists, without checking its success
            // status; a null result or null response posts nothing.
            deliveryDriverRepository.getDeliveryDriver(shipping)?.let { result ->
                result.response?.let {
                    deliveryDriverliveData.postValue(result.model)
                }
            }

        }
    }

}
