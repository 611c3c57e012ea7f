/*
 * Sends an AlcoholData request to the API and publishes the returned AlcoholModel through
 * alcoholLiveData. I/O failures and non-successful responses leave the LiveData unchanged.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.alcohol.AlcoholModel
import com.ralsator.android.sevennowdelivery.networking.AlcoholData
import kotlinx.coroutines.launch
import java.io.IOException

class AlcoholRestrictionsViewModel (private val deliveryServices: ApiService) : ViewModel() {
    var alcoholLiveData: MutableLiveData<AlcoholModel> = MutableLiveData()
    fun getData(data: AlcoholData ) {
        // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared. Setting
        // value here happens on the main dispatcher.
        viewModelScope.launch {
            val response = try {
                deliveryServices.getAlcoholData(data)
            } catch (e: IOException) {
                return@launch
            }
            if (response.isSuccessful) {
                alcoholLiveData.value = response.body()
            }
        }
    }

}
