/*
 * Keeps a screen's view state in LiveData and fills it with user services data, using the
 * repository cache when it is valid and a network fetch otherwise. A load starts as soon as the
 * object is built. Callers watch the state through getViewState and can start another load with
 * collectDataUserServicesData, whose callback gets false when that load ends. Cached or fetched
 * data goes through updateViewState, and an empty fetch goes to setFailureState.
 */
package com.ralsator.android.garretec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.garretec.utils.PaymentsHubState
import com.ralsator.android.garretec.utils.GarreTecViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.UserServicesRepository

class GarreTecGlobalVM(
    private val userServicesRepository: UserServicesRepository
) : ViewModel() {

    /**
     * The value is set in init before any load starts, so the copy() calls in the update and
     * failure paths always have a state to copy.
     */
    private val viewState = MutableLiveData<GarreTecViewState>()

    init {
        // Both flags start true. Success clears only isServicesLoading, and failure clears both.
        viewState.value = GarreTecViewState(
            isGetPaymentsLoading = true,
            isServicesLoading = true
        )
        // With an empty callback, nobody is told when the first load ends; observers see it only
        // through the state.
        collectDataUserServicesData{ }
    }

    fun getViewState(): LiveData<GarreTecViewState> {
        return viewState
    }

    private fun getUserServicesDataFromAPI(loading: (Boolean) -> Unit) {
        viewModelScope.launch {
            // If the repository returns null, userData is null and the failure branch runs.
            val userData =   withContext(Dispatchers.IO) {
                userServicesRepository.getUserServicesDataFromAPI(
                    SELocationManager.lastKnownLocation,
                    sync = true
                )?.let { userServicesDBModel ->
                    userServicesDBModel.model
                }
            }
            userData?.let { userServicesDBModel ->
                updateViewState(userServicesDBModel,loading)
            } ?: run {
                setFailureState()
                // Failure calls the callback here because setFailureState does not.
                loading(false)
            }
        }
    }

    private fun loadUserServices(loading: (Boolean) -> Unit) {
        viewModelScope.launch {

            // A valid cache that still returns null falls back to the API, so every path ends with
            // exactly one loading(false) call.
            if (userServicesRepository.isCacheValid()) {
                // Emit cached data
                val userServices = userServicesRepository.getCachedUserServices()
                userServices?.let {
                    updateViewState(userServices,loading)
                } ?: getUserServicesDataFromAPI(loading)
            } else {
                // Fetch from API
                getUserServicesDataFromAPI(loading)
            }
        }
    }

    fun collectDataUserServicesData(isRefreshing: (Boolean) -> Unit) {
        // This coroutine only starts loadUserServices, which launches its own coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            loadUserServices(isRefreshing)
        }
    }

    private fun updateViewState(userServicesDBModel: UserServicesDBModel,loading: (Boolean) -> Unit ) {
        // copy() keeps fields not listed here. This only clears isServicesLoading, so isGetPaymentsLoading stays true
        // from init. LiveData.value must be set on the main thread, which is why results come back
        // from IO first.
        viewState.value =
            viewState.value?.copy(

                isServicesLoading =false,
                inWalletStore = userServicesDBModel.services?.digitalWallet?.inWalletStore,
                inWalletRegion =  userServicesDBModel.services?.digitalWallet?.inWalletRegion,
                isInStore = userServicesDBModel.inStore ?: false,
                walletStatusOnUserServices = userServicesDBModel?.services?.digitalWallet?.status,
                walletCardNumber = userServicesDBModel?.services?.digitalWallet?.defaultCardNumber
            )
        loading(false)
    }

    /**
     * Unlike success, this clears isGetPaymentsLoading as well and sets the payments hub to
     * Failure.
     */
    private fun setFailureState() {
        viewState.value =
            viewState.value?.copy(
                isServicesLoading = false,
                isGetPaymentsLoading =false,
               paymentsHubState = PaymentsHubState.Failure
            )
    }

    companion object
}
