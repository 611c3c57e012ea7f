/*
 * Sends a saved-address request through the API service on an IO coroutine and publishes the
 * result in getSavedAddress, which observers read after calling updateProfileRecentAddress.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiService
import com.ralsator.android.sevennowdelivery.model.saveaddress.SaveAddressPost
import com.ralsator.android.sevennowdelivery.model.saveaddress.SavedAddressDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class SavedAddressViewModel(private val deliveryServices: ApiService) : ViewModel() {
    var getSavedAddress = MutableLiveData<SavedAddressDBModel>()

    fun updateProfileRecentAddress(
        post: SaveAddressPost,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = deliveryServices.saveAddress(
                    post
                )
                // postValue is used because this runs off the main thread, and whatever body()
                // returns, null included, is posted as is.
                getSavedAddress.postValue(response.body())
            } catch (e: IOException) {
                // Only IOException is caught here, and it posts null, so observers must treat null
                // as a failed save.
                getSavedAddress.postValue(null)
            }
        }
    }
}
