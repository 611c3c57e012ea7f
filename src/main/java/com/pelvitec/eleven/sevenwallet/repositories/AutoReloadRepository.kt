/*
 * Sends a wallet's auto-reload settings to the API and passes card-list loading on to
 * CardsV2Repository. doUpdateAutoReload builds the request from its arguments and enqueues the
 * call, so the result comes back later on the Retrofit callback. On success the returned card is
 * saved in autoReloadWalletCard and then handed to OperationCallback.onSuccess. Callers should
 * wait for that callback before they read the field.
 */
package com.pelvitec.eleven.sevenwallet.repositories

import androidx.appcompat.app.AppCompatActivity

import com.pelvitec.eleven.sevenwallet.api.SdwApiClient
import com.pelvitec.eleven.sevenwallet.request.UpdateAutoReload
import com.pelvitec.eleven.sevenwallet.request.UpdateAutoReloadRequest
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.pelvitec.eleven.sevenwallet.response.WalletCard

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class AutoReloadRepository {

    /**
     * Holds the card from the last successful update and stays null until one succeeds; only this
     * class can set it.
     */
    var autoReloadWalletCard: WalletCard? = null
        private set

    /**
     * Creates a new CardsV2Repository for each call, so any token refresh and retry happen inside
     * it and its result reaches the callback unchanged.
     */
    fun doGetCards(activity : AppCompatActivity, sdwApiClient : SdwApiClient, callback: OperationCallback<GetCardsResponse>) {
        val cardsRepository = CardsV2Repository()
        cardsRepository.doGetCards(activity, sdwApiClient, callback)
    }

    /**
     * Updates the auto reload settings of a wallet. The card and customer ids
     * are only sent when both are non-empty.
     * @param walletID
     * @param isReloadable
     * @param amount
     * @param threshold
     * @param cardId
     * @param customerId
     * @param callback
     */
    fun doUpdateAutoReload(
            sdwApiClient: SdwApiClient,
            walletID : String,
            isReloadable: Boolean,
            amount : Int,
            threshold : Int,
            cardId : String,
            customerId : String,
            callback: OperationCallback<WalletCard?>) {
        // Both ids must be non-empty to send the nested settings. For example, cardId "c1" with
        // customerId "" takes the else branch, so only isReloadable is sent, autoReload is null,
        // and amount and threshold are not sent either.
        val updateAutoReloadRequest = when {
            cardId.isNotEmpty() && customerId.isNotEmpty() ->
                    UpdateAutoReloadRequest(isReloadable, UpdateAutoReload(amount, threshold, cardId, customerId))
            else -> UpdateAutoReloadRequest(isReloadable)
        }
                 sdwApiClient.updateCardAutoReload(walletID, updateAutoReloadRequest).enqueue(object : Callback<WalletCard> {
             override fun onResponse(call: Call<WalletCard>?, response: Response<WalletCard>?) {
                 // A success needs a body, no error body and a successful status; any other
                 // response reports onError(true).
                 if (response?.body() != null && response?.errorBody() == null && response?.isSuccessful() == true) {
                     // The field is written before the callback runs, so onSuccess can already
                     // read autoReloadWalletCard.
                     autoReloadWalletCard = response.body()
                     autoReloadWalletCard?.let { callback.onSuccess(it) }
                 } else {
                     callback.onError(true)
                 }
             }

             override fun onFailure(call: Call<WalletCard>?, t: Throwable?) {
                 if (t != null) {
                     callback.onError(true)
                 }
             }
         })
    }

    /**
     * The same callback shape is used by CardsV2Repository and FundingMethodRepository.doGetCards;
     * in the code shown, onError is always passed true.
     */
    interface OperationCallback<T> {
        fun onError(error: Boolean)
        fun onSuccess(data: T)
    }
}
