/*
 * Loads a wallet from a gift card and reports the outcome through LiveData. A scanned barcode
 * string can first be reduced to a 16-character card value by decodeBarCodeScannedResults.
 * mergeGiftCardBal then collects the repository's merge flow and maps each emission to Success or
 * Error in state. On success, analytics events are sent, including a setup event that depends on
 * the flag set through setWalletActiveState.
 */
package com.ralsator.android.garretec.wallet.viewmodel

import app.payments.WalletAnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.WalletFundingSource
import com.ralsator.android.garretec.utils.toWalletToastFormat
import com.ralsator.android.garretec.wallet.models.GiftCardMergeRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.payments.repo.ManageWalletRepository

class LoadWithGiftCardViewModel(private val repository:ManageWalletRepository): ViewModel() {

    /**
     * This must be assigned before a successful merge is handled; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentsAnalyticsManager: WalletAnalyticsManager
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    sealed class State {
        data class Success(
                var amountAdded: String,
                var balance: Int
        ) : State()

        data class Error(
                var title: String? = null,
                var description: String? = null
        ) : State()
    }


    /**
     * Handle the response from merge api call
     */
    private fun mergeGiftCardResponse(mergeGiftCard: WalletCardDetails?) {
        // Success needs both a non-null response and an explicit true. A null status, or a null
        // response, falls through to Error with null fields.
        if (mergeGiftCard != null && mergeGiftCard.statusResponse?.isSuccessful == true) {
            // The merged amount is divided by 100 before formatting; for example, 2550 becomes
            // 25.5.
            val amountLoaded = (mergeGiftCard.mergedAmnt.toDouble() / 100).toWalletToastFormat()
            setWalletLoadTrackCompleted(amountLoaded)
            _state.value = State.Success(amountLoaded, mergeGiftCard.balance)
        } else {
            _state.value = State.Error(
                mergeGiftCard?.errorResponse?.title,
                mergeGiftCard?.errorResponse?.getErrorMessage()
            )
        }
    }

    private fun setWalletLoadTrackCompleted(amountAdded: String){
        // This checks for false rather than !true, so the setup event is skipped if
        // setWalletActiveState was never called and the value is still null.
        if(_isWalletActive.value == false){
            setWalletSetupTrackCompleted(amountAdded)
        }
        paymentsAnalyticsManager.trackWalletLoadComplete(
            Pair(
                WalletFundingSource.GIFT_CARD.source,
                amountAdded
            )
        )
    }
    private fun setWalletSetupTrackCompleted(amountAdded: String){
        paymentsAnalyticsManager.trackWalletSetupAndLoad(
            walletEnabled = true,
            loadPaymentType = WalletFundingSource.GIFT_CARD.source,
            loadedAmount = amountAdded
        )
    }

    /**
     * Any thrown exception, or input without "TK2", yields an empty string.
     */
    fun decodeBarCodeScannedResults(barCodeScannedResults: String): String {
        try {
            val stringBuilder = StringBuilder("")

            if (barCodeScannedResults.contains("TK2")) {
                var output = barCodeScannedResults.trim { it <= ' ' }
                // Splitting with limit 2 keeps everything after the first "TK2", even if that
                // marker appears again.
                output =
                    Regex("TK2").split(
                        output,
                        2
                    ).toTypedArray()[1]
                output = output.trim { it <= ' ' }
                val length = output.length
                // If this check fails, the empty builder is returned.
                if (length >= 39 && output.startsWith(";") && output.endsWith("?")) {
                    // For a length of 40, this picks indices 31, 33 and 34, then 7, then 8–15,
                    // then 35–38, for 16 characters in total.
                    stringBuilder.append(output[length - 9])
                    stringBuilder.append(output[length - 7])
                    stringBuilder.append(output[length - 6])
                    stringBuilder.append(output[7])
                    stringBuilder.append(output.substring(8, 16))
                    stringBuilder.append(output.substring(length - 5, length - 1))
                }
                return stringBuilder.toString()
            }
        } catch (ex: Exception) {

        }
        return ""

    }

    fun mergeGiftCardBal(cardNumber:String){
        viewModelScope.launch {
            repository.mergeWalletGiftCard(
                GiftCardMergeRequest(
                    giftCardNumber = cardNumber
                )
            ).catch {
                // Flow errors produce an Error with both fields null.
                _state.value = State.Error()
            }.collect {
                mergeGiftCardResponse(it)
            }
        }
    }

    /**
     * This is set by the host and is read only when recording a completed load.
     */
    private val _isWalletActive = MutableLiveData<Boolean>()
    fun setWalletActiveState(isWalletActive: Boolean) {
        _isWalletActive.value = isWalletActive
    }
}
