/*
 * Loads the wallet through the repository and turns each emitted payment-methods response into
 * LiveData for the screen: a Loading/Success/Error state, the balance, the active flag, the card
 * and the expiry dates of stored cards. Two counters kept in the secure cache, one for successful
 * loads and one for add-wallet displays, limit how often the auto-reload alert and the add-wallet
 * sheet are offered. Callers raise those counters through the public setters. updateBalance
 * changes the balance locally and refetches only when the card is missing or not activated.
 */
package com.ralsator.android.garretec.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper
import com.ralsator.android.garretec.viewmodel.GarreTecBaseViewModel
import app.payments.WalletAnalyticsManager
import app.payments.repo.ManageWalletRepository
import app.payments.repo.PaymentMethodsRepository
import cache2.SecureObjectCache
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ManageWalletViewModel(
    private val repository: ManageWalletRepository,
    private val seDataCache: SecureObjectCache,
    paymentMethodsRepository: PaymentMethodsRepository,
    paymentMethodsListHelper: PaymentMethodsListHelper,
    paymentsAnalyticsManager: WalletAnalyticsManager,
) : GarreTecBaseViewModel(paymentMethodsRepository, paymentMethodsListHelper, paymentsAnalyticsManager) {

    /**
     * Read by setWalletStartTrackSetup whenever a response marks the wallet inactive, so it must
     * be assigned before getWallet delivers such a response.
     */
    lateinit var paymentsAnalyticsManager: WalletAnalyticsManager

    sealed class State {
        object Loading : State()
        data class Success(val wallet: WalletCardDetails, val isWalletDefault: Boolean) : State()
        object Error : State()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _currentBalance = MutableLiveData<Int>()
    val currentBalance: LiveData<Int> = _currentBalance

    private val _isWalletActive = MutableLiveData<Boolean>()
    val isWalletActive: LiveData<Boolean> = _isWalletActive

    private val _walletCard = MutableLiveData<WalletCardDetails>()
    val walletCard: LiveData<WalletCardDetails>
        get() = _walletCard

    private val _reloadState = MutableLiveData<String>()
    val reloadState: LiveData<String> = _reloadState

    // autoReloadCardExp in the format of Exp month | Exp year
    private val _autoReloadCardExp = MutableLiveData<Pair<Int, Int>>()
    val autoReloadCardExp: LiveData<Pair<Int, Int>> = _autoReloadCardExp

    // listReloadCardExp in the format of Exp month | Exp year | CardId
    private val _listOfReloadCards = MutableLiveData<List<Triple<Int, Int, String?>>>()
    val listReloadCardExp: LiveData<List<Triple<Int, Int, String?>>> = _listOfReloadCards

    /**
     * Sets Loading first, then hands each emission of the repository flow to onGetWalletSuccess;
     * an exception thrown upstream of catch becomes State.Error and ends the collection.
     */
    fun getWallet() {
        viewModelScope.launch {
            _state.value = State.Loading
            repository.getWallet()
                .catch { _state.value = State.Error }
                .collect(::onGetWalletSuccess)
        }
    }

    /**
     * True only when the loaded card's reloadState is exactly "initial" and the stored load count
     * is at most 3: a count of 3 still shows the alert, 4 does not. It is false while no card is
     * loaded.
     */
    fun getAutoReloadState(): Boolean {
        val reloadState = walletCard.value?.reloadState
        return reloadState == "initial" && getCachedAutoReloadAlertDisplayCount()
    }

    /**
     * Every stripe card whose cardId contains the auto-reload last6 overwrites the pair, so the
     * last match wins, and with no match the previous value stays. A missing month or year becomes
     * 0, and the list is null when the response has no stripe entries.
     */
    private fun getAutoReloadCardExpDate(getPaymentMethodsResponse: GetPaymentMethodsResponse, walletCard: WalletCardDetails) {
        getPaymentMethodsResponse.paymentMethods?.stripe?.forEach {
            val last6 = walletCard.autoReload?.last6
            if (last6 != null
                && it.cardId?.contains(last6) == true
            ) {
                _autoReloadCardExp.value = Pair(it.expMonth ?: 0, it.expYear ?: 0)
            }
        }

        _listOfReloadCards.value = getPaymentMethodsResponse.paymentMethods?.stripe?.map {
            Triple(it.expMonth ?: 0, it.expYear ?: 0, it.cardId)
        }
    }
    private fun getCachedAutoReloadAlertDisplayCount(): Boolean {
        return (getCachedWalletLoadedCount() <= 3)
    }

    /**
     * A counter absent from the cache reads as 0.
     */
    private fun getCachedWalletLoadedCount(): Int {
        return seDataCache.getObjectFromCache(
            "successful_loaded_count", object : TypeToken<Int>() {}
        ) ?: 0
    }

    fun setCachedWalletLoadedCount() {
        val addWalletClickCount = getCachedWalletLoadedCount()
        seDataCache.saveObjectToCache(
            "successful_loaded_count", addWalletClickCount + 1
        )
    }

    private fun getAddWalletCachedDisplayedCount(): Int {
        return seDataCache.getObjectFromCache(
            "add_wallet_click_count", object : TypeToken<Int>() {}
        ) ?: 0
    }

    fun setAddWalletCachedDisplayedCount() {
        val addWalletClickCount = getAddWalletCachedDisplayedCount()
        seDataCache.saveObjectToCache(
            "add_wallet_click_count", addWalletClickCount + 1
        )
    }

    /**
     * A null active flag, meaning nothing is loaded yet, gives false, as does a display count
     * above 3.
     */
    fun isAddWalletSheetShown() =
        (isWalletActive.value == false && shouldAddWalletShow())

    private fun shouldAddWalletShow() = getAddWalletCachedDisplayedCount() <= 3

    /**
     * An absent wallet list yields a default WalletCardDetails. The active flag is set before
     * setWalletStartTrackSetup reads it, and walletCard is set before the Success state so
     * observers of state find the new card.
     */
    private fun onGetWalletSuccess(getPaymentMethodsResponse: GetPaymentMethodsResponse) {
        val wallet = getPaymentMethodsResponse.paymentMethods?.wallet?.firstOrNull()
            ?: WalletCardDetails()
        setupBalanceValue(wallet.balance)
        _isWalletActive.value = getPaymentMethodsResponse.isWalletActive
        _walletCard.value = wallet
        _state.value = State.Success(wallet, getPaymentMethodsResponse.isWalletDefault)
        setWalletStartTrackSetup()
        getAutoReloadCardExpDate(getPaymentMethodsResponse, wallet)
    }

    private fun setWalletStartTrackSetup() {
        if (_isWalletActive.value == false) {
            paymentsAnalyticsManager.trackWalletSetupStart(true)
        }
    }

    private fun setupBalanceValue(amount: Int) {
        _currentBalance.value = amount
    }

    fun updateBalance(selectedLoadAmount: Int) {
        _currentBalance.value = selectedLoadAmount
        _isWalletActive.value = true
        // The balance and active flag are set optimistically; a refetch happens only when no card
        // is loaded yet or the loaded card reports it is not activated.
        if (walletCard.value == null || walletCard.value?.isWalletNotActivated == true) {
            getWallet()
        }
    }
}
