/*
 * Checks a delivery address and reports the outcome to observers as a one-shot Event carrying the
 * string "true" or "false". verifyAddressForUSPS launches a coroutine in viewModelScope, skips the
 * lookup when the country is "CA", and otherwise asks the repository and maps its reply. The
 * result reaches the UI only through verifyAddressDataLiveData.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.AddressVerificationRepository
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData
import kotlinx.coroutines.launch

class USPSValidationViewModel(
    private val deliveryRepository: AddressVerificationRepository
) : ViewModel() {

    private val _verifyAddressDataLiveData = MutableLiveData<Event<String>>()
    val verifyAddressDataLiveData: LiveData<Event<String>> = _verifyAddressDataLiveData

    fun verifyAddressForUSPS(verifyDeliveryAddressData: VerifyAddressPostData) {
        viewModelScope.launch {
            // Canadian addresses are accepted without a USPS lookup
            if (verifyDeliveryAddressData.country == "CA") {
                _verifyAddressDataLiveData.postValue(Event("true"))
                return@launch
            }
            val response = deliveryRepository.verifyAddress(verifyDeliveryAddressData)
            // When the repository returns null, no event is posted, so observers get no answer for
            // that call.
            if (response != null) {
                if (response.isSuccessful) {
                    val data = response
                    val dpvConfirm = data.dpv_confirmation
                    // Only a dpv_confirmation of "Y" or "D" counts as valid; any other value,
                    // including null, posts "false".
                    if (dpvConfirm == "Y" || dpvConfirm == "D") {
                        _verifyAddressDataLiveData.postValue(Event("true"))
                    } else {
                        _verifyAddressDataLiveData.postValue(Event("false"))
                    }

                } else {
                    _verifyAddressDataLiveData.postValue(Event("false"))
                }
            }
        }
    }
}
