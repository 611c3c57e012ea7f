/*
 * Runs the funding-method screen: it fetches the card list and deletes cards through the
 * repository, keeping the shared DataCache card list in step with each outcome. Each request
 * raises the progress flag, and both of its callbacks clear it. A fetch replaces the cached list
 * with the server's cards, or with an empty list on error. A delete removes matching cards from
 * the cache and, when none remain, resets the payment mode. Results reach the view through
 * LiveData that is set on the main thread.
 */
package com.pelvitec.eleven.sevenwallet.model.view

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule
import com.pelvitec.eleven.sevenwallet.data.DataCache
import com.pelvitec.eleven.sevenwallet.model.DataState
import com.pelvitec.eleven.sevenwallet.repositories.AutoReloadRepository
import com.pelvitec.eleven.sevenwallet.repositories.FundingMethodRepository
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.ralsator.android.garretec.model.StripeCard
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper

class FundingMethodV2VM(private val fundingMethodRepository: FundingMethodRepository): ViewModel() {

    companion object {
        const val TAG: String = "FundingMethodV2VM"
    }

    private val _getCardsResponse = MutableLiveData<GetCardsResponse>()
    private val _getCardsNetworkError = MutableLiveData(false)



    val progressBarVisible: ObservableBoolean = ObservableBoolean(false)

    private val _getDeleteCard = MutableLiveData<DataState<Int>>()

    val getCardsNetworkError: LiveData<Boolean> = _getCardsNetworkError
    val getCardsResponse: LiveData<GetCardsResponse> = _getCardsResponse
    val getDeleteCard: LiveData<DataState<Int>> = _getDeleteCard
    /**
     * Shared cache instance. This view model writes its stripeCardList and payment mode, so other
     * readers of the cache see these changes.
     */
    private val mDataCache: DataCache = DataCache.getDataCache()

    /**
     * Declared without an initializer and assigned in the init block below, so it is set before
     * any method can run.
     */
    var sdwApiClient: SdwApiClient




    fun doDeleteCard(
        cardToBeDeleted: StripeCard,
        position: Int,
        isAutoReloadLinkedCard: Boolean
    ){

        progressBarVisible.set(true)

        fundingMethodRepository.doDeleteCard(
            sdwApiClient
            , cardToBeDeleted
            , false
            , object : FundingMethodRepository.OperationCallback<StripeCard?> {

                @SuppressLint("LongLogTag")
                override fun onError(error: Boolean) {
                    _getDeleteCard.value = DataState.Error(error)
                    progressBarVisible.set(false)
                }

                @SuppressLint("LongLogTag")
                override fun onSuccess(data: StripeCard?) {
                    // Success carries the list position rather than card data, so the view can
                    // remove that row. The flag and the deleted card are echoed back unchanged.
                    _getDeleteCard.value = DataState.Success(
                        data = position, isAutoReloadLinkedCard, cardToBeDeleted)
                    progressBarVisible.set(false)
                    mDataCache.let {

                        // Removes every cached card with the same cardId, so duplicates are
                        // removed too. The safe call skips the removal when the list is null.
                        it.stripeCardList?.removeAll { stripeCard ->
                            stripeCard.cardId == cardToBeDeleted.cardId
                        }

                        if (it.stripeCardList == null ||
                            it.stripeCardList?.isEmpty() == true
                        ) {
                            // With no cards left, the mode falls back to "pay" when GPay is
                            // available and to "unknown" otherwise. For example, deleting the only
                            // card triggers this, but deleting one of two does not.
                            val paymentModeValue = if(mDataCache.isGPayAvailable())
                                "pay" else "unknown"
                            it.setPaymentMode(paymentModeValue)
                        }
                    }

                    DWMixPanelHelper.getMixPanelControllerInstance()
                        .trackFundingMethodStatus("Delete")
                }
            })


    }


    init {
        sdwApiClient = NetworkModule.getSdwApiClient( "https://api.wallet.example/now/" )
    }

    fun doGetCards(activity: AppCompatActivity){

        progressBarVisible.set(true)

        fundingMethodRepository.doGetCards(
            activity
            ,sdwApiClient
            , object : AutoReloadRepository.OperationCallback<GetCardsResponse> {

                @SuppressLint("LongLogTag")
                override fun onError(error: Boolean) {
                    _getCardsNetworkError.value = error
                    progressBarVisible.set(false)
                    // Replaces the cache with an empty list on error, so later readers do not see
                    // cards from an earlier fetch.
                    mDataCache.stripeCardList = emptyList()
                }

                @SuppressLint("LongLogTag")
                override fun onSuccess(data: GetCardsResponse) {
                    _getCardsResponse.value = data
                    // Stores the server's cards in the cache, so the cache matches the list that
                    // observers have just received.
                    mDataCache.stripeCardList = data.stripeCards
                    progressBarVisible.set(false)
                }
            })
    }
}
