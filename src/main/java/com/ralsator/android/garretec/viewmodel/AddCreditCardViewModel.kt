/*
 * Drives the add-card screen. addCreditCard collects the repository's flow in viewModelScope, and
 * handleResponse maps each response to a Success or Error UiState on LiveData. Successful adds are
 * reported to the analytics manager. paymentsAnalyticsManager is lateinit, so it must be assigned
 * before trackPaymentsEvent or any successful response with a funding value, or the access throws.
 */
package com.ralsator.android.garretec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.ErrorResponse
import app.payments.WalletAnalyticsManager
import app.payments.repo.AddCreditCardRepository
import com.ralsator.android.garretec.model.AddPaymentMethodResponse
import com.ralsator.android.garretec.model.CreditCardInfo
import com.ralsator.android.garretec.model.PaymentMethodDetails
import com.ralsator.android.garretec.model.StripeCard
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AddCreditCardViewModel(
    private val repository: AddCreditCardRepository
) : ViewModel() {
    sealed class UiState {
        data class Success(
            val stripeCard: StripeCard?
        ) : UiState()

        data class Error(
            val title: String? = null,
            val description: String? = null,
        ) : UiState()
    }

    lateinit var paymentsAnalyticsManager: WalletAnalyticsManager

    fun trackPaymentsEvent() {
        paymentsAnalyticsManager.trackAddCreditOrDebitStart()
    }

    private val mutableState = MutableLiveData<UiState>()
    val state: LiveData<UiState> = mutableState

    fun addCreditCard(creditCardInfo: CreditCardInfo) {
        viewModelScope.launch {
            // catch only handles exceptions from the repository flow and posts an Error with null
            // title and description. Exceptions thrown inside handleResponse during collect are
            // not caught here.
            repository.addCreditCard(creditCardInfo)
                .catch {
                    mutableState.value = UiState.Error()
                }
                .collect { response ->
                    handleResponse(response)
                }
        }
    }

    /**
     * Copies fields by position, so the argument order must match the StripeCard constructor.
     * last4 goes through a string template and so arrives as its toString text.
     */
    private fun toStripeCard(payment_method_details: PaymentMethodDetails): StripeCard {
        return with(payment_method_details) {
            StripeCard(
                id,
                _object,
                addressCity,
                addressCountry,
                addressLine1,
                addressLine1Check,
                addressLine2,
                addressState,
                addressZip,
                addressZipCheck,
                brand,
                country,
                customerId,
                cvcCheck,
                dynamicLast4,
                expMonth,
                expYear,
                fingerprint,
                funding,
                iin,
                "$last4",
                metadata,
                name,
                tokenizationMethod,
                use,
                gateway,
                paymentMode
            )
        }
    }

    private fun handleResponse(response: AddPaymentMethodResponse?) {
        // Falls back to a default ErrorResponse when the response or its errorResponse is null, so
        // the Error branch always has an object to read.
        val errorResponse = response?.errorResponse ?: ErrorResponse()

        // A null response or null status counts as failure. On success with null
        // payment_method_details no state is posted, and trackFunding then gets null funding and
        // records nothing.
        if (response?.statusResponse?.isSuccessful == true) {
            response.payment_method_details?.let {
                mutableState.value = UiState.Success(toStripeCard(it))
            }

            trackFunding(response.payment_method_details?.funding, response.isDefault)
        } else {
            mutableState.value = UiState.Error(errorResponse.title, errorResponse.getErrorMessage())
        }
    }

    private fun trackFunding(funding: String?, isDefault: Boolean) {
        funding?.let { paymentsAnalyticsManager.trackAddCreditOrDebitComplete(it, isDefault) }
    }
}
