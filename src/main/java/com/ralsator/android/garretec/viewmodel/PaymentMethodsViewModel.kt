/*
 * Loads the user's payment methods from the repository and exposes them to a screen as LiveData.
 * loadPaymentMethods first collects the Google Pay availability flow and then the payment methods
 * flow. Each emitted response is split into per-provider flags, limit pairs, card lists and a
 * combined list built by the helper. The has/lacks queries read the current LiveData values
 * synchronously, so their answers depend on what the flows have emitted so far. A separate dialog
 * state pairs a chosen new default method with a showDialog flag.
 */
package com.ralsator.android.garretec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.payments.repo.PaymentMethodsRepository

import com.ralsator.android.garretec.model.BrainTreeCard
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.PaymentMethodNewDefaultData
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.garretec.model.StripeCard
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper
import com.ralsator.android.garretec.utils.orEmpty
import com.ralsator.android.garretec.utils.orFalse
import com.ralsator.android.garretec.utils.orZero

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PaymentMethodsViewModel(
    private val repository: PaymentMethodsRepository,
    private val paymentMethodsListHelper: PaymentMethodsListHelper
) : ViewModel() {

    private val _response = MutableLiveData<GetPaymentMethodsResponse>()
    val response: LiveData<GetPaymentMethodsResponse> = _response

    private val _stripeCards = MutableLiveData<List<StripeCard>>()
    val stripeCards: LiveData<List<StripeCard>> = _stripeCards

    /**
     * Kept private; it is read only to count entries in hasMultiplePaymentMethods.
     */
    private val paymentMethodsList = MutableLiveData<List<PaymentMethodsSM>>()

    private val _walletCard = MutableLiveData<WalletCardDetails>()
    val walletCard: LiveData<WalletCardDetails> = _walletCard

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    var loading = MutableLiveData<Boolean>()

    private val _defaultPaymentMethod = MutableLiveData<DefaultPaymentMethod>()
    val defaultPaymentMethod: LiveData<DefaultPaymentMethod> = _defaultPaymentMethod

    private val _paypalEnabled = MutableLiveData<Boolean>()
    val paypalEnabled: LiveData<Boolean> = _paypalEnabled

    private val _venmoEnabled = MutableLiveData<Boolean>()
    val venmoEnabled: LiveData<Boolean> = _venmoEnabled

    private val _walletEnabled = MutableLiveData<Boolean>()
    val walletEnabled: LiveData<Boolean> = _walletEnabled

    private val _stripeEnabled = MutableLiveData<Boolean>()
    val stripeEnabled: LiveData<Boolean> = _stripeEnabled

    private val _stripeLimit = MutableLiveData<Pair<Boolean, Int>>()
    val stripeLimit: LiveData<Pair<Boolean, Int>> = _stripeLimit

    private val _paypalLimit = MutableLiveData<Pair<Boolean, Int>>()
    val paypalLimit: LiveData<Pair<Boolean, Int>> = _paypalLimit

    private val _brainTreeCards = MutableLiveData<List<BrainTreeCard>>()
    val brainTreeCards: LiveData<List<BrainTreeCard>> = _brainTreeCards

    private val _googlePayAvailable = MutableLiveData<Boolean>()
    val googlePayAvailable: LiveData<Boolean> = _googlePayAvailable

    fun hasNoPaymentMethods(): Boolean {
        // True only after both card lists have been set and are empty. Before fetching, a null
        // list gives null == true, which is false, so this answers false.
        return _stripeCards.value?.isEmpty() == true && _brainTreeCards.value?.isEmpty() == true && walletCard.value?.id == null
    }

    fun hasMultiplePaymentMethods(): Boolean {
        // A list that has not been set yet counts as size 0, so this is false until the helper's
        // list has more than one entry.
        return (paymentMethodsList.value?.size ?: 0) > 1
    }

    /**
     * Google Pay must be explicitly false. While availability is still unset (null), this returns
     * false even when there is exactly one Stripe card.
     */
    fun hasSingleStripeCardOnly() = _stripeCards.value.run {
        !isNullOrEmpty() && this.size == 1 && _googlePayAvailable.value == false && _brainTreeCards.value?.isEmpty() == true && walletCard.value?.id == null
    }

    // True when at least one of Google Pay, a Stripe card, a Braintree card or a wallet card is present
    fun hasAnyPaymentMethod() =
        listOf(
            googlePayAvailable.value ?: false,
            (stripeCards.value ?: emptyList()).isNotEmpty(),
            (brainTreeCards.value ?: emptyList()).isNotEmpty(),
            (walletCard.value?.id ?: "").isNotEmpty()
        ).firstOrNull { it } ?: false

    /**
     * Reads the same four values as hasAnyPaymentMethod, so unset values count as absent here.
     * hasNoPaymentMethods instead treats unset lists as not empty.
     */
    fun lacksPaymentMethod() = !hasAnyPaymentMethod()

    val newDefaultPaymentMethodLive: LiveData<PaymentMethodNewDefaultData>
        get() = newDefaultPaymentMethod
    /**
     * Backing value for newDefaultPaymentMethodLive. hideDialogState does not clear it, so the
     * last chosen method stays readable.
     */
    private var newDefaultPaymentMethod = MutableLiveData<PaymentMethodNewDefaultData>()
    private val _showDialog = MutableLiveData<Boolean>()
    val showDialog: LiveData<Boolean> = _showDialog

    /**
     * Storing the choice also raises the dialog flag, so observers of showDialog can read the new
     * value as soon as they react.
     */
    fun setNewDefaultPaymentMethod(newDefaultPaymentMethod: PaymentMethodNewDefaultData){
        this.newDefaultPaymentMethod.value = newDefaultPaymentMethod
        showDialogState()
    }

    fun showDialogState() {
        _showDialog.value = true
    }

    fun hideDialogState() {
        _showDialog.value = false
    }

    /**
     * Errors thrown by the upstream availability flow set false instead of propagating.
     * fetchPaymentMethods starts only after this collection finishes.
     */
    suspend fun checkGooglePayAvailability() {
        repository.isGooglePayAvailable()
            .catch {
                _googlePayAvailable.value = false
            }
            .collect {
                _googlePayAvailable.value = it
            }
    }

    /**
     * There is no catch here, so an error from this flow propagates to the coroutine that launched
     * it.
     */
    suspend fun fetchPaymentMethods() {
        repository.getPaymentMethods()
            .collect { it ->
                _response.value = it
                _stripeEnabled.value = it.paymentMethods?.stripeCardEnabled.orFalse()
                _walletEnabled.value = it.paymentMethods?.walletEnabled.orFalse()
                _venmoEnabled.value = it.paymentMethods?.venmoEnabled.orFalse()
                _venmoEnabled.value = it.paymentMethods?.venmoEnabled.orFalse()
                _paypalEnabled.value = it.paymentMethods?.paypalEnabled.orFalse()
                _walletCard.value = it.paymentMethods?.wallet?.firstOrNull()
                _defaultPaymentMethod.value = it.defaultPaymentMethod.orEmpty()
                val isMaxPaypalReached = it.paymentMethods?.isMaxPaypalReached.orFalse()
                val maxPayPalLimit = it.paymentMethods?.maxPayPalLimit.orZero()
                // Reads the availability set by checkGooglePayAvailability, which is why
                // loadPaymentMethods runs that check first. An unset value counts as false.
                val googlePayEnabled = _googlePayAvailable.value.orFalse()

                // The first value is true when the Stripe card count equals the limit: a limit of
                // 3 with 3 cards gives (true, 3), and a null Stripe list gives (false, 3). A null
                // limit leaves the previous pair in place.
                it.paymentMethods?.maxCardLimit
                    ?.let { value ->
                        _stripeLimit.value =
                            Pair(value.toInt() == it.paymentMethods.stripe?.size, value.toInt())
                    }

                // Missing fields give (false, 0).
                _paypalLimit.value = Pair(isMaxPaypalReached, maxPayPalLimit)

                it.paymentMethods?.stripe?.let { cardList ->
                    _stripeCards.value = cardList
                }
                    ?: run {
                        // A null Stripe list keeps the previously shown cards and only posts this
                        // message.
                        _errorMessage.value = "Stripe cards is null."
                    }

                // A null Braintree list keeps the cards already shown. It is set after the Stripe cards: the
                // screen builds its list when it arrives.
                it.paymentMethods?.braintree?.let { value ->
                    _brainTreeCards.value = value
                }

                // Uses the availability value read before this emission was processed, and is
                // rebuilt on every emission.
                paymentMethodsList.value = paymentMethodsListHelper.getPaymentMethodsList(
                    it,
                    googlePayEnabled
                )
            }
    }

    fun loadPaymentMethods() {
        // viewModelScope runs on the main thread, which LiveData.setValue requires. The launched
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            checkGooglePayAvailability()
            fetchPaymentMethods()
        }
    }
}
