/*
 * Fetches the user's delivery parameters for the configured client id on the IO dispatcher and
 * hands the result to observers on the main thread. A connect timeout goes to the network error
 * LiveData inherited from NetworkErrorViewModel, and every other outcome is wrapped in an Event
 * and published.
 */
package com.ralsator.android.userframework.viewmodel

import account.data.UserFrameworkRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.status.HttpStatus
import app.ui.base.NetworkErrorViewModel
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.response.deliveryparameters.UserDeliveryParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import config.ClientConfig

class ShareLocationUserFrameworkViewModel(private val repository: UserFrameworkRepository): NetworkErrorViewModel() {

    private val deliveryParameterLiveData = MutableLiveData<Event<UserDeliveryParameter?>>()
    val deliveryParameter: LiveData<Event<UserDeliveryParameter?>> = deliveryParameterLiveData
    /**
     * Must be assigned before loadUserDeliveryParameter runs; otherwise reading it inside the
     * coroutine throws UninitializedPropertyAccessException.
     */
    lateinit var clientConfig: ClientConfig

    /**
     * Returns the launched Job so callers can wait for or cancel the load.
     */
    fun loadUserDeliveryParameter(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getDeliveryParameter(clientConfig.appConfig.clientId)
            withContext(Dispatchers.Main) {
                handleDeliveryParameter(response)
            }
        }
    }

    private fun handleDeliveryParameter(response: UserDeliveryParameter?) {
        // A null response also falls into the else branch, so observers can receive an Event
        // holding null and must check it.
        when (response?.statusResponse?.statusCode) {
            HttpStatus.networkConnectTimeout-> {
                mutableNetworkExceptionLiveData.value = response?.statusResponse?.statusMessage
            }
            else -> {
                deliveryParameterLiveData.value = Event(response)
            }
        }
    }
}
