/*
 * Runs a name update through the repository on a background dispatcher, then switches to the main
 * thread to publish the result. If the status code equals HttpStatus.networkConnectTimeout, the
 * status message goes to the inherited network-exception LiveData. Otherwise the whole response
 * goes to nameUpdateResult, wrapped in an Event.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.NetworkErrorViewModel
import com.ralsator.android.secommon.util.Event
import com.ralsator.android.userframework.model.request.NameUpdateRequest
import com.ralsator.android.userframework.model.response.NameUpdateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.data.UserFrameworkRepository
import app.status.HttpStatus

/**
 * ViewModel that submits name updates and publishes the result.
 *
 * @param repository repository for making api calls
 */
class AccountsUserFrameworkViewModel(private val repository: UserFrameworkRepository) :
    NetworkErrorViewModel() {

    private val nameUpdateResultMutable = MutableLiveData<Event<NameUpdateResponse?>>()
    val nameUpdateResult: LiveData<Event<NameUpdateResponse?>> get() = nameUpdateResultMutable

    //used to make API call to update user's name
    fun updateName(nameUpdateRequest: NameUpdateRequest) = viewModelScope.launch(Dispatchers.Default) {
        // The response may be null, and a null response skips the timeout branch and is published
        // as Event(null).
        val response = repository.updateName(nameUpdateRequest)
        // LiveData.value may only be set on the main thread, so the context is switched before
        // either LiveData is written.
        withContext(Dispatchers.Main) {
            val statusResultCode = response?.statusResponse?.statusCode
            val hasServerTimeoutError: Boolean =
                statusResultCode != null && statusResultCode == HttpStatus.networkConnectTimeout
            // On timeout only the message is published, so observers of nameUpdateResult get
            // nothing for that call.
            if (hasServerTimeoutError) mutableNetworkExceptionLiveData.value = response?.statusResponse?.statusMessage
             else nameUpdateResultMutable.value = Event(response)
        }
    }
}
