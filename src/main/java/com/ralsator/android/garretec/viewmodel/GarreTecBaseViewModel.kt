/*
 * Drives two payment-method actions, making a method the default and deleting one, and reports
 * their progress through a LiveData of ViewState plus flags for default status, method count and a
 * confirmation dialog. The host first feeds in the current method's details, the method list and
 * the flags; confirming the dialog then rebuilds the method, picks a replacement default when
 * needed, calls the repository and records start and completion analytics. The Google Pay
 * availability result is checked once at creation and later steers the replacement-default choice.
 */
package com.ralsator.android.garretec.viewmodel

import app.payments.WalletAnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultPaymentResponse
import com.ralsator.android.garretec.model.DeletePaymentMethodRequest
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.PaymentMethodNewDefaultData
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.payments.repo.PaymentMethodsRepository

open class GarreTecBaseViewModel(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val paymentMethodsListHelper: PaymentMethodsListHelper,
    private val paymentsAnalyticsManager: WalletAnalyticsManager,
) : ViewModel() {
    /**
     * Only read when choosing a replacement default; while unset, an empty response is used
     * instead.
     */
    private val _paymentMethodsData = MutableLiveData<GetPaymentMethodsResponse>()
    /**
     * Stays null until the availability flow emits, and every read treats null as unavailable.
     */
    private val _isGooglePayAvailable = MutableLiveData<Boolean>()

    private val _garreTecBaseState = MutableLiveData<ViewState>()
    val garreTecBaseState: LiveData<ViewState> = _garreTecBaseState

    private val _isPaymentMethodDefault = MutableLiveData<Boolean>()
    val isPaymentMethodDefault: LiveData<Boolean> = _isPaymentMethodDefault

    private val _hasMultiplePaymentMethods = MutableLiveData<Boolean>()
    val hasMultiplePaymentMethods: LiveData<Boolean> = _hasMultiplePaymentMethods
    /**
     * Must be set through setPaymentInfo before a delete is confirmed, or the rebuilt method
     * carries only null fields.
     */
    private val _currentPaymentMethodInfo = MutableLiveData<DefaultPaymentRequest>()

    private val _showDialog = MutableLiveData<Boolean>()
    val showDialog: LiveData<Boolean> = _showDialog

    init {
        viewModelScope.launch {
            checkGooglePayAvailability()
        }
    }

    /**
     * Every emission overwrites the flag, and an error in the flow leaves it false.
     */
    private suspend fun checkGooglePayAvailability() {
        paymentMethodsRepository.isGooglePayAvailable()
            .catch { _isGooglePayAvailable.value = false }
            .collect { _isGooglePayAvailable.value = it }
    }

    /**
     * newDefaultPaymentMethod is null whenever no replacement default was chosen.
     */
    private fun createPaymentMethodRequest(
        method: DefaultPaymentMethod,
        isDefault: Boolean,
        data: PaymentMethodNewDefaultData?,
    ): DeletePaymentMethodRequest {
        return DeletePaymentMethodRequest(
            gateway = method.gateway,
            paymentMode = method.paymentMode,
            paymentMethodId = method.paymentMethodId,
            isDefault = isDefault,
            newDefaultPaymentMethod = data?.defaultPaymentMethod,
        )
    }

    private fun deletePaymentMethod(
        method: DefaultPaymentMethod,
        hasMultiplePaymentMethods: Boolean,
        isDefault: Boolean,
    ) {
        // The replacement is chosen before the loading state is posted. Each emission of the
        // delete flow counts as a success, while an error posts the failed state and sends no
        // completion event.
        viewModelScope.launch {
            val newDefaultData =
                getNewDefaultPaymentMethod(
                    hasMultiplePaymentMethods,
                    isDefault,
                    method,
                )
            val request = createPaymentMethodRequest(method, isDefault, newDefaultData)

            _garreTecBaseState.value = ViewState.DeletePaymentMethodLoadingState
            trackDeleteStartEvent(method.paymentMode.orEmpty(), isDefault)

            paymentMethodsRepository.deletePaymentMethod(request)
                .catch { _garreTecBaseState.value = ViewState.DeletePaymentMethodFailedState }
                .collect { onDeleteSuccess(isDefault, newDefaultData, method) }
        }
    }

    /**
     * Example: deleting the default (isDefault true) while multiple methods exist asks the helper
     * for a candidate; deleting a non-default method, or the only one, yields null.
     */
    private fun getNewDefaultPaymentMethod(
        hasMultiplePaymentMethods: Boolean,
        isDefault: Boolean,
        method: DefaultPaymentMethod,
    ) = if (hasMultiplePaymentMethods && isDefault) {
        // The list passed in is the stored response with its default field overwritten by the
        // method being deleted.
        paymentMethodsListHelper.getPaymentMethodDefaultCandidate(
            updateCurrentDefaultPaymentMethod(method),
            _isGooglePayAvailable.value == true,
        )
    } else {
        null
    }

    private fun onDeleteSuccess(
        isDefault: Boolean,
        data: PaymentMethodNewDefaultData?,
        method: DefaultPaymentMethod,
    ) {
        trackDeleteCompletedEvent(isDefault, method.paymentMode.orEmpty())
        _garreTecBaseState.value = ViewState.DeletePaymentMethodSuccess(
            newDefaultPaymentMethodData = data,
        )
    }

    /**
     * A null errorResponse or a null isSuccess counts as success; only an explicit false reports
     * an error.
     */
    private fun onMakeDefaultCollected(response: DefaultPaymentResponse) {
        response.errorResponse?.isSuccess()?.let { isSuccessful ->
            if (isSuccessful) onMakeDefaultSuccess() else onMakeDefaultError()
        } ?: run { onMakeDefaultSuccess() }
    }

    /**
     * Posts the failed state and then idle at once. An observer that is active at that moment
     * receives both values, while an inactive one later receives only idle.
     */
    private fun onMakeDefaultError() {
        _garreTecBaseState.value = ViewState.MakeDefaultFailedState
        _isPaymentMethodDefault.value = false
        _garreTecBaseState.value = ViewState.IdleState
    }

    private fun onMakeDefaultLoading() {
        _garreTecBaseState.value = ViewState.MakeDefaultLoadingState
    }

    /**
     * Mirrors the error path: the succeeded state is followed immediately by idle.
     */
    private fun onMakeDefaultSuccess() {
        _garreTecBaseState.value = ViewState.MakeDefaultSucceededState
        _isPaymentMethodDefault.value = true
        _garreTecBaseState.value = ViewState.IdleState
    }

    /**
     * If a flag was never set it reads as false, so the delete is treated as single-method and
     * non-default.
     */
    private fun removePaymentMethod() {
        val paymentMethodId = _currentPaymentMethodInfo.value?.paymentMethodId
        val paymentMode = _currentPaymentMethodInfo.value?.paymentMode
        val gateway = _currentPaymentMethodInfo.value?.gateway

        // Create a DefaultPaymentMethod object
        val method = DefaultPaymentMethod(
            gateway,
            paymentMode,
            paymentMethodId,
        )

        deletePaymentMethod(
            method,
            _hasMultiplePaymentMethods.value == true,
            _isPaymentMethodDefault.value == true,
        )
    }

    private fun trackDeleteCompletedEvent(
        isDefault: Boolean,
        paymentMode: String,
    ) {
        paymentsAnalyticsManager.trackDeletePaymentMethodComplete(
            defaultPaymentMethod = isDefault,
            paymentMethod = paymentMode,
        )
    }

    private fun trackDeleteStartEvent(
        paymentMode: String,
        isDefault: Boolean,
    ) {
        paymentsAnalyticsManager.trackDeletePaymentMethodStart(
            paymentMethod = paymentMode,
            defaultPaymentMethod = isDefault,
        )
    }

    /**
     * apply changes the stored response object itself when one exists, so the held method data
     * keeps the new default afterwards.
     */
    private fun updateCurrentDefaultPaymentMethod(method: DefaultPaymentMethod) =
        (_paymentMethodsData.value ?: GetPaymentMethodsResponse()).apply {
            defaultPaymentMethod = method
        }

    // Public use cases

    fun changeDefaultPaymentMethod(defaultPaymentRequest: DefaultPaymentRequest) {
        // onStart posts the loading state before the request runs, and catch turns any flow error
        // into the failure path.
        viewModelScope.launch {
            paymentMethodsRepository.makeDefault(defaultPaymentRequest)
                .onStart { onMakeDefaultLoading() }
                .catch { onMakeDefaultError() }
                .collect { onMakeDefaultCollected(it) }
        }
    }

    /**
     * Clears the default flag, for example when another method has become the default.
     */
    fun onDefaultPaymentMethodChanged() {
        _isPaymentMethodDefault.value = false
    }

    fun onDialogDismiss() {
        _showDialog.value = false
    }

    fun onOpenDialog() {
        _showDialog.value = true
    }

    /**
     * The dialog is hidden before the delete is launched, so it closes even if the request later
     * fails.
     */
    fun onPositiveConfirmed() {
        _showDialog.value = false
        removePaymentMethod()
    }

    /**
     * With no argument the flag becomes true.
     */
    fun setHasMultiplePaymentMethods(hasMultiplePaymentMethods: Boolean = true) {
        _hasMultiplePaymentMethods.value = hasMultiplePaymentMethods
    }

    fun setPaymentInfo(defaultPaymentInfo: DefaultPaymentRequest) {
        _currentPaymentMethodInfo.value = defaultPaymentInfo
    }

    fun setPaymentMethodDefault(isDefault: Boolean = true) {
        // Writes only while the flag is still null, so the first call wins;
        // updatePaymentMethodDefault overwrites it unconditionally.
        _isPaymentMethodDefault.value = _isPaymentMethodDefault.value ?: isDefault
    }

    fun updatePaymentMethodDefault(isDefault: Boolean = true) {
        _isPaymentMethodDefault.value = isDefault
    }

    fun updatePaymentMethodsData(data: GetPaymentMethodsResponse?) {
        _paymentMethodsData.value = data
    }

    /**
     * Make-default results pass through succeeded or failed and then return to IdleState. Delete
     * results end in success or failure with no return to idle.
     */
    sealed class ViewState {
        object IdleState : ViewState()

        object MakeDefaultLoadingState : ViewState()

        object MakeDefaultSucceededState : ViewState()

        object MakeDefaultFailedState : ViewState()

        object DeletePaymentMethodLoadingState : ViewState()

        /**
         * Carries the replacement default sent with the delete, or null when no replacement was
         * requested.
         */
        data class DeletePaymentMethodSuccess(
            val newDefaultPaymentMethodData: PaymentMethodNewDefaultData?,
        ) : ViewState()

        object DeletePaymentMethodFailedState : ViewState()
    }
}
