/*
 * Deletes a saved payment card through deleteCardV2 and passes the StripeCard returned by the
 * server to this class's own OperationCallback. Listing cards is delegated to CardsV2Repository,
 * which also handles the token refresh and retry. The two callback interfaces have the same shape
 * but are different types, so doGetCards takes AutoReloadRepository's version.
 */
package com.pelvitec.eleven.sevenwallet.repositories

import androidx.appcompat.app.AppCompatActivity

import com.pelvitec.eleven.sevenwallet.api.SdwApiClient
import com.pelvitec.eleven.sevenwallet.request.DeleteCardRequest
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.ralsator.android.garretec.model.StripeCard

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class FundingMethodRepository {


    /**
     * Deletes a StripeCard
     * @param cardToBeDeleted
     * @param callback
     */
    fun doDeleteCard(sdwApiClient: SdwApiClient, cardToBeDeleted: StripeCard, isTrainingMode: Boolean, callback: OperationCallback<StripeCard?>) {
        // The request carries the whole card object together with the training-mode flag chosen by
        // the caller.
        sdwApiClient.deleteCardV2(DeleteCardRequest(cardToBeDeleted, isTrainingMode)).enqueue(object : Callback<StripeCard?> {
            override fun onFailure(call: Call<StripeCard?>, t: Throwable) {
                callback.onError(true)
            }

            override fun onResponse(call: Call<StripeCard?>, response: Response<StripeCard?>?) {
                // As in the other repositories, success needs a body, no error body and a
                // successful status; anything else reports onError(true).
                if (response?.body() != null && response?.errorBody() == null && response?.isSuccessful()!!) {
                    val responseStripeCard = response.body()
                    responseStripeCard?.let { callback.onSuccess(it) }
                } else {
                    callback.onError(true)
                }
            }
        })
    }

    /**
     * Creates a new CardsV2Repository for each call, so nothing from a fetch is kept here.
     */
    fun doGetCards(activity : AppCompatActivity, sdwApiClient : SdwApiClient, callback: AutoReloadRepository.OperationCallback<GetCardsResponse>) {
        val cardsRepository = CardsV2Repository()
        cardsRepository.doGetCards(activity, sdwApiClient, callback)
    }

    interface OperationCallback<T> {
        fun onError(error: Boolean)
        fun onSuccess(data: T)
    }

}
