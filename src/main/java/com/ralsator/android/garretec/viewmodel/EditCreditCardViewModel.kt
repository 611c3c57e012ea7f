/*
 * Updates a saved card's zip code, expiry and default flag, and exposes the outcome through two
 * LiveData streams. performUpdateCard builds the request, sends it through the repository off the
 * main thread, then posts the result on the main thread. A non-null response goes to
 * paymentMethods; a null response puts a fixed message on error.
 */
package com.ralsator.android.garretec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payments.WalletAnalyticsManager
import app.payments.repo.EditCreditCardRepository
import app.payments.repo.PaymentMethodsRepository
import com.ralsator.android.garretec.model.AddPaymentMethodRequest
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditCreditCardViewModel(
    private val repository: EditCreditCardRepository,
    paymentMethodsRepository: PaymentMethodsRepository, 
    paymentMethodsListHelper: PaymentMethodsListHelper,
    paymentsAnalyticsManager: WalletAnalyticsManager
) : GarreTecBaseViewModel(paymentMethodsRepository, paymentMethodsListHelper, paymentsAnalyticsManager) {

    /**
     * Holds the response from the most recent successful update; only this class can post to it,
     * and observers read it through paymentMethods.
     */
    private val _mutablePaymentMethods = MutableLiveData<GetPaymentMethodsResponse>()
    val paymentMethods: LiveData<GetPaymentMethodsResponse> = _mutablePaymentMethods
    private val errorMessage = MutableLiveData<String>()
    val error: LiveData<String> = errorMessage

    fun performUpdateCard(stripeCard: StripeCard, newZipCode: String, expMonthYear: String, makeDefault: Boolean) {
        // Using Dispatchers.IO to run the repository call in the background
        viewModelScope.launch(Dispatchers.IO) {
            // The first five fields are the same on every call; only the card id, zip, default
            // flag and expiry come from the arguments.
            val addSePaymentRequest = AddPaymentMethodRequest()
            addSePaymentRequest.isLive = false
            addSePaymentRequest.country = "US"
            addSePaymentRequest.application = "ONEAPP"
            addSePaymentRequest.gateway = "stripe"
            addSePaymentRequest.paymentMode = "card"
            addSePaymentRequest.paymentMethodId = stripeCard.cardId
            addSePaymentRequest.addressZip = newZipCode
            addSePaymentRequest.makeDefault = makeDefault
            // expMonthYear must contain a slash with digits on both sides: "04/27" splits to
            // ["04","27"], giving expMonth 4 and expYear 27. Without a slash, indexing [1] throws,
            // and non-digits make toInt throw. Either way the repository is never called and
            // neither LiveData changes.
            addSePaymentRequest.expMonth = "/".toRegex().split(expMonthYear, 0)[0].toInt()
            addSePaymentRequest.expYear = "/".toRegex().split(expMonthYear, 0)[1].toInt()
            val getGarreTecResponse = repository.updatePaymentMethod(addSePaymentRequest)
            // Switch back to the main thread to post the value to LiveData
            withContext(Dispatchers.Main) {
                // A null response is the only failure case handled here, and it never reaches
                // paymentMethods.
                if (getGarreTecResponse != null) {
                    _mutablePaymentMethods.value = getGarreTecResponse
                } else {
                    errorMessage.setValue("Error while updating card")
                }
            }
        }
    }
}
