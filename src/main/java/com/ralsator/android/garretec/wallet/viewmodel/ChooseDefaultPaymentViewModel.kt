/*
 * Drives a screen where the user picks a default payment method. getPayments sets a loading state,
 * then checks Google Pay availability before loading the wallet, because the list built from the
 * wallet uses that flag; it then publishes success or error through state and remembers which
 * entry was the default. onUpdatePaymentMethod records the user's pick and turns the apply button
 * on or off by comparing the pick with that remembered index. makeDefault sends a request built
 * from the last recorded pick, so without an earlier onUpdatePaymentMethod call it sends empty
 * fields.
 */
package com.ralsator.android.garretec.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payments.repo.ManageWalletRepository
import app.payments.repo.PaymentMethodsRepository
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultPaymentResponse
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper
import com.ralsator.android.garretec.wallet.models.PaymentMethodDefaultInfo
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ChooseDefaultPaymentViewModel(
    private val repository: ManageWalletRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val paymentMethodsListHelper: PaymentMethodsListHelper
) : ViewModel() {
    /**
     * Written by checkGooglePayAvailability and read inside getPaymentsData's map; an error in the
     * availability flow counts as unavailable.
     */
    private val _isGooglePayAvailable = MutableLiveData<Boolean>()
    private val _paymentMethodDefaultInfo = MutableLiveData<PaymentMethodDefaultInfo>()
    /**
     * Null until a wallet load succeeds, then the first default's position, or -1 if the list has
     * none.
     */
    private val _initialDefaultPaymentMethodIndex = MutableLiveData<Int>()

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _defaultPaymentMethod = MutableLiveData<DefaultPaymentMethod>()
    val defaultPaymentMethod = _defaultPaymentMethod

    private val _enableApplyButton = MutableLiveData(false)
    val enableApplyButton: LiveData<Boolean> = _enableApplyButton

    fun getPayments() {
        startLoading()

        viewModelScope.launch {
            // collect suspends until the availability flow completes, so the flag is set before
            // getPaymentsData reads it in the same coroutine.
            checkGooglePayAvailability()
            getPaymentsData()
        }
    }

    fun makeDefault() {
        viewModelScope.launch {
            _state.value = State.MakeDefaultLoading
            val defaultPaymentRequest = createDefaultPaymentRequest()
            // catch turns any upstream failure into MakeDefaultError, and every emitted response
            // goes to onMakeDefaultSuccess.
            paymentMethodsRepository.makeDefault(defaultPaymentRequest)
                .catch { onMakeDefaultError() }
                .collect { onMakeDefaultSuccess(it) }
        }
    }

    /**
     * For example, if the initial default is at 2, picking position 2 disables Apply and picking 0
     * enables it. If the wallet has not loaded (null) or had no default (-1), any position enables
     * it.
     */
    fun onUpdatePaymentMethod(
        requestModel: PaymentTransactionRequestModel,
        paymentMethodPosition: Int
    ) {
        val paymentMethodDefaultInfo = createPaymentMethodDefaultInfo(requestModel)
        updateDefaultInfo(paymentMethodDefaultInfo)
        // Apply is enabled only when the selection differs from the initial default
        _enableApplyButton.value = _initialDefaultPaymentMethodIndex.value == null ||
                paymentMethodPosition != _initialDefaultPaymentMethodIndex.value
    }

    private fun startLoading() {
        _state.value = State.GetWalletLoading
    }

    private suspend fun checkGooglePayAvailability() {
        paymentMethodsRepository.isGooglePayAvailable()
            .catch { _isGooglePayAvailable.value = false }
            .collect { _isGooglePayAvailable.value = it }
    }

    private suspend fun getPaymentsData() {
        repository.getWallet()
            .map {
                // The comparison with true treats a value that was never set as unavailable.
                val isGooglePayAvailable = _isGooglePayAvailable.value == true
                paymentMethodsListHelper.getPaymentMethodsList(it, isGooglePayAvailable)
            }
            .catch { onGetWalletError() }
            .collect { onGetWalletSuccess(it) }
    }

    private fun onGetWalletError() {
        _state.value = State.GetWalletError
    }

    private fun onGetWalletSuccess(paymentMethodsList: List<PaymentMethodsSM>) {
        _state.value = State.GetWalletSuccess(paymentMethodsList)
        _initialDefaultPaymentMethodIndex.value = getCurrentDefaultIndex(paymentMethodsList)
    }

    private fun onMakeDefaultError() {
        _state.value = State.MakeDefaultError;
    }

    private fun onMakeDefaultSuccess(response: DefaultPaymentResponse) {
        _defaultPaymentMethod.value = DefaultPaymentMethod(
            response.gateway,
            response.paymentmode,
            response.paymentMethodId
        )
        _state.value = State.MakeDefaultSuccess;
    }

    /**
     * Returns the first default found, so [false, true, true] gives 1; an empty list or one with
     * no default gives -1.
     */
    private fun getCurrentDefaultIndex(paymentMethodsList: List<PaymentMethodsSM>): Int {
        paymentMethodsList.forEachIndexed { index, paymentMethod ->
            if (paymentMethod.isDefaultPM) {
                return index
            }
        }
        return -1
    }

    /**
     * A null gateway or payment mode becomes an empty string, and paymentMethodId is passed
     * through unchanged.
     */
    private fun createPaymentMethodDefaultInfo(model: PaymentTransactionRequestModel): PaymentMethodDefaultInfo {
        return PaymentMethodDefaultInfo(
            model.gateway ?: "",
            model.paymentMode ?: "",
            model.paymentMethodId
        )
    }

    private fun updateDefaultInfo(paymentMethodDefaultInfo: PaymentMethodDefaultInfo) {
        _paymentMethodDefaultInfo.value = paymentMethodDefaultInfo
    }

    /**
     * Reads the info stored by onUpdatePaymentMethod; any field still null becomes an empty
     * string.
     */
    private fun createDefaultPaymentRequest(): DefaultPaymentRequest {
        return createDefaultPaymentRequest(
            _paymentMethodDefaultInfo.value?.gateway ?: "",
            _paymentMethodDefaultInfo.value?.paymentMode ?: "",
            _paymentMethodDefaultInfo.value?.paymentMethodId ?: ""
        )
    }

    private fun createDefaultPaymentRequest(
        gateway: String,
        paymentMode: String,
        paymentMethodId: String
    ): DefaultPaymentRequest {
        // The first three arguments are the same in every request; only the chosen method's
        // gateway, mode and id change.
        return DefaultPaymentRequest(
            false,
            "US",
            "ONEAPP",
            gateway,
            paymentMode,
            paymentMethodId
        )
    }

    /**
     * The GetWallet states come from getPayments and the MakeDefault states from makeDefault, and
     * both groups share the single state LiveData. Only GetWalletSuccess carries data, which is
     * the built list.
     */
    sealed class State {
        object GetWalletLoading : State()
        object GetWalletError : State()
        data class GetWalletSuccess(
            var paymentMethodsList: List<PaymentMethodsSM>
        ) : State()

        object MakeDefaultLoading : State()
        object MakeDefaultError : State()
        object MakeDefaultSuccess : State()
    }
}
