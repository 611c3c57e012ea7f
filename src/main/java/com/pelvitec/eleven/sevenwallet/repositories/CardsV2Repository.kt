/*
 * Fetches the card list for the "selfcheckout" screen, using the training-mode flag from
 * DataCache, and reports the result through AutoReloadRepository.OperationCallback. If
 * Utils.isTokenExpired flags a response, the callback is not called for it. Instead a new token is
 * fetched through JwtAuthTokenViewModel on a separate API client and stored in DataCache.
 * doGetCards then runs again with the same client and callback, so one callback can be reached
 * after one or more round trips.
 */
package com.pelvitec.eleven.sevenwallet.repositories

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.pelvitec.eleven.sevenwallet.api.SdwApiClient
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule
import com.pelvitec.eleven.sevenwallet.data.DataCache
import com.pelvitec.eleven.sevenwallet.request.GetCardRequest
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.pelvitec.eleven.sevenwallet.utils.Utils
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtAuthTokenViewModel

import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class CardsV2Repository {

    val TAG = CardsV2Repository::class.java.simpleName

    var cardsResponse: GetCardsResponse? = null
        private set

    /**
     * The view model is scoped to the activity and observed with the activity as lifecycle owner,
     * so updates stop once the activity is destroyed.
     */
    private fun refreshTokenAndRetryGetCardList(activity : AppCompatActivity, sdwApiClient : SdwApiClient, callback: AutoReloadRepository.OperationCallback<GetCardsResponse>) {
        val jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel::class.java)
        val jwtRefreshApiClient = NetworkModule.getSdwApiClient("https://api.store.example/now/")
        val application = DataCache.getDataCache()

        // Each non-empty token that the LiveData emits starts another full doGetCards call; a null
        // or empty token starts no retry.
        jwtAuthTokenViewModel.getToken(activity, jwtRefreshApiClient).observe(activity, object : Observer<String?> {
            override fun onChanged(token: String?) {
                if (!TextUtils.isEmpty(token)) {
                    // The token is stored before the retry so the repeated request can use it.
                    application.setApiToken(token)
                    doGetCards(activity, sdwApiClient, callback)
                }
            }
        })
    }

    /**
     * Does a get card call only.
     * @param callback
     */
    fun doGetCards(activity : AppCompatActivity, sdwApiClient : SdwApiClient, callback: AutoReloadRepository.OperationCallback<GetCardsResponse>) {
        val dataCache = DataCache.getDataCache()
        val screenName = "selfcheckout"
        sdwApiClient.getCards(GetCardRequest(dataCache.isTrainingMode,  screenName)).enqueue(object : Callback<GetCardsResponse>{
            override fun onResponse(call: Call<GetCardsResponse>, response: Response<GetCardsResponse>?) {
                // Expiry is checked before the success test, so an expired-token response goes
                // only to the refresh path and never to onSuccess or onError here.
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryGetCardList(activity, sdwApiClient, callback)
                    return
                }

                // The early return inside let means onError below runs only when the body is
                // missing, an error body is present or the status is not successful.
                if (response?.body() != null && response.errorBody() == null && response.isSuccessful() == true) {
                    response.body()?.let {
                        callback.onSuccess(it)
                        return
                    }
                }
                callback.onError(true)

            }
            // Network and conversion failures are reported the same way as a rejected response.
            override fun onFailure(call: Call<GetCardsResponse>, t: Throwable) {
                callback.onError(true)
            }
        })
    }
}
