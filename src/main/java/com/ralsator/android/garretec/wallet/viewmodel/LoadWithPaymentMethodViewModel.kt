/*
 * Backs a wallet top-up screen. It gathers an entered amount and a chosen payment method into one
 * WalletFundRequest, shows the continue button once both are present, and sends the request
 * through the repository. The outcome is published as a Loading, Success or Error state, and
 * analytics are reported for successful loads. Balance and the wallet-active flag are seeded by
 * setupViewModel, then updated after each successful load.
 */
package com.ralsator.android.garretec.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payments.WalletAnalyticsManager
import app.payments.repo.ManageWalletRepository
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.wallet.models.WalletFundRequest
import com.ralsator.android.garretec.wallet.models.WalletFundRequestResponse
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.Locale

class LoadWithPaymentMethodViewModel(private val repository: ManageWalletRepository) :
    ViewModel() {

    /**
     * Must be assigned before a successful response arrives, since success handling calls it and
     * an unset lateinit throws.
     */
    lateinit var paymentsAnalyticsManager: WalletAnalyticsManager

    private val _isPaymentMethodAvailable = MutableLiveData<Boolean>()

    private val _isLoadAmountValueAvailable = MutableLiveData<Boolean>()

    /**
     * Holds the entered amount multiplied by 100, so an entry of 25 is stored as 2500.
     */
    private val _amountValue = MutableLiveData<Int>()

    private val _walletFundRequest = MutableLiveData<WalletFundRequest>()

    private val _showWalletContinueButton = MutableLiveData<Boolean>()
    val walletContinueButtonVisibility: LiveData<Boolean> get() = _showWalletContinueButton

    /**
     * Payment type reported to analytics: the payment mode, replaced by the funding value for
     * cards.
     */
    private val _paymentMode = MutableLiveData<String?>()

    private val _currentBalance = MutableLiveData<Int>()
    val currentBalance: LiveData<Int> get() = _currentBalance

    private val _isWalletActive = MutableLiveData<Boolean>()
    val isWalletActive: LiveData<Boolean> get() = _isWalletActive

    private val _isWalletDefault = MutableLiveData<Boolean>()
    val isWalletDefault: LiveData<Boolean> get() = _isWalletDefault

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    sealed class State {
        object Loading : State()
        data class Success(
            var amountAdded: Int,
            var balance: Int,
            val isWalletDefault: Boolean
        ) : State()

        data class Error(var title: String? = null, var description: String? = null) : State()
    }

    fun setupViewModel(balance: Int, isWalletActive: Boolean) {
        updateBalance(balance, isWalletActive)
    }

    /**
     * Replaces any earlier request with a new one that takes its amount from _amountValue. If no
     * amount has been entered yet, the amount stays null until updateLoadAmountValueAvailable
     * fills it in.
     */
    fun updateAmountRequest(transactionObject: PaymentTransactionRequestModel) {
        _walletFundRequest.value = WalletFundRequest(
            amount = _amountValue.value,
            paymentMethodDetails = createPaymentMethodDetails(transactionObject),
            paymentProvider = when (val result =
                PaymentUtils.getPaymentProvider(transactionObject.gateway)) {
                // A gateway with no known provider leaves paymentProvider null. Otherwise the name
                // is uppercased with Locale.US so the result does not depend on the device locale.
                null -> null
                else -> result.uppercase(Locale.US)
            }
        )
        transactionObject.defaultPaymentMethod?.let {
            _isWalletDefault.value = it.isWallet
        }
    }

    private fun createPaymentMethodDetails(transactionObject: PaymentTransactionRequestModel): WalletFundRequest.PaymentMethodDetails {
        _paymentMode.value = transactionObject.paymentMode
        val wftPaymentMethodDetails = WalletFundRequest.PaymentMethodDetails(
            gateway = transactionObject.gateway,
            paymentMethodId = transactionObject.paymentMethodId,
            paymentMode = transactionObject.paymentMode
        )
        // Only cards carry expiry and brand. Month and year are sent as strings, for example 7
        // becomes "7".
        if (transactionObject.isCard()) {
            _paymentMode.value = transactionObject.funding
            wftPaymentMethodDetails.expMonth = transactionObject.expMonth.toString()
            wftPaymentMethodDetails.expYear = transactionObject.expYear.toString()
            wftPaymentMethodDetails.brand = transactionObject.brand
        }
        return wftPaymentMethodDetails
    }

    fun updateLoadAmountValueAvailable(filledAmount: Int) {
        _isLoadAmountValueAvailable.value = true
        // Entering 25 gives 2500 here and in the pending request.
        _amountValue.value = filledAmount * 100
        setupAddWalletAmountRequest(filledAmount * 100)
        setupShowWalletContinueButton()
    }

    fun updatePaymentMethodAvailable(isReadyToUse: Boolean) {
        _isPaymentMethodAvailable.value = isReadyToUse
        setupShowWalletContinueButton()
    }

    //Contains logic to update the amount to wallet.
    fun fillWallet() {
        viewModelScope.launch {
            // Loading is posted before the request check, so with no pending request the state
            // stays Loading and nothing is sent.
            _state.value = State.Loading
            val walletFundRequest = _walletFundRequest.value ?: return@launch
            repository.addAmountToWallet(walletFundRequest)
                .catch {
                    _state.value = State.Error()
                }
                .collect {
                    onAddAmountToWalletResponse(it)
                }
        }
    }

    //Display the Updated Amount after the Amount is Loaded and idea of the balance.
    private fun onAddAmountToWalletResponse(response: WalletFundRequestResponse) {
        if (response.isSuccess) {
            // Scales the stored amount back down, so 2500 reports 25.
            val amountAdded = (_amountValue.value ?: 0).div(100)
            // Runs before updateBalance marks the wallet active, so the setup event can still see
            // the earlier inactive flag.
            setWalletLoadTrackCompleted(amountAdded.toString())
            val balance = getNewBalanceValue()
            updateBalance(balance, true)
            val isWalletDefault = _isWalletDefault.value == true
            _state.value = State.Success(amountAdded, balance, isWalletDefault)
        } else {
            _state.value = State.Error(
                title = response.errorResponse?.title,
                description = response.errorResponse?.getErrorMessage()
            )
        }
    }

    private fun getNewBalanceValue(): Int {
        // Adds the stored, already multiplied amount to the current balance, so 2500 plus 1000
        // gives 3500.
        return (_amountValue.value ?: 0) + (_currentBalance.value ?: 0)
    }

    private fun setWalletSetupTrackCompleted(value: String, paymentType: String) {
        paymentsAnalyticsManager.trackWalletSetupAndLoad(
            walletEnabled = true,
            loadPaymentType = paymentType,
            loadedAmount = value
        )
    }

    private fun setWalletLoadTrackCompleted(value: String) {
        val paymentType = _paymentMode.value ?: ""
        // Setup tracking fires only when the flag is explicitly false; an unset flag skips it.
        if (_isWalletActive.value == false) {
            setWalletSetupTrackCompleted(
                value, paymentType
            )
        }
        paymentsAnalyticsManager.trackWalletLoadComplete(Pair(paymentType, value))
    }

    private fun setupAddWalletAmountRequest(transactionValue: Int) {
        // If no request exists yet, a default one is created to carry the amount. A later
        // updateAmountRequest then rebuilds it from _amountValue.
        val walletLoadRequestObject = _walletFundRequest.value ?: WalletFundRequest()
        walletLoadRequestObject.amount = transactionValue
        _walletFundRequest.value = walletLoadRequestObject
    }

    private fun setupShowWalletContinueButton() {
        val isPaymentMethodAvailable = _isPaymentMethodAvailable.value == true
        val isLoadAmountValueAvailable = _isLoadAmountValueAvailable.value == true
        // The button shows only when both flags are true; a flag that was never set counts as
        // false.
        _showWalletContinueButton.value = isPaymentMethodAvailable.and(isLoadAmountValueAvailable)
    }

    private fun updateBalance(balance: Int, isWalletActive: Boolean) {
        _currentBalance.value = balance
        _isWalletActive.value = isWalletActive
    }

    /**
     * Overrides only the active flag and leaves the balance unchanged.
     */
    fun setWalletActiveStatedOnLowWallet(isActivated: Boolean) {
        _isWalletActive.value = isActivated
    }
}
