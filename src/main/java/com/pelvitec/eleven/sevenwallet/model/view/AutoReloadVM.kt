/*
 * Holds the state for the auto-reload screen. It builds two API clients at construction, passes
 * card-list and auto-reload update requests to the repository, and publishes each callback outcome
 * through read-only LiveData. Card fetches use the first client and updates use the second, so
 * init must run before either call, which the init block guarantees. Callbacks set LiveData values
 * directly, so they must arrive on the main thread. Errors and results go to separate streams, so
 * the view can observe a failure without a payload.
 */
package com.pelvitec.eleven.sevenwallet.model.view

import android.annotation.SuppressLint
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule
import com.pelvitec.eleven.sevenwallet.repositories.AutoReloadRepository
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse
import com.pelvitec.eleven.sevenwallet.response.WalletCard

class AutoReloadVM(private val autoreloadRepository: AutoReloadRepository):ViewModel() {

    val TAG: String = AutoReloadVM::class.java.simpleName
    val progressBarVisible: ObservableBoolean = ObservableBoolean(true)

    private val _getCardsResponse = MutableLiveData<GetCardsResponse>()
    private val _getCardsNetworkError = MutableLiveData(false)
    private val _updateCardError = MutableLiveData(false)
    private val _updateWalletCard = MutableLiveData<WalletCard>()

    val getCardsNetworkError: LiveData<Boolean> = _getCardsNetworkError
    val getCardsResponse: LiveData<GetCardsResponse> = _getCardsResponse
    val updateCardError: LiveData<Boolean> = _updateCardError
    val updateWalletCard: LiveData<WalletCard> = _updateWalletCard

    lateinit var sdwApiClient: SdwApiClient
    lateinit var sdwApiClientV1Card: SdwApiClient


    init {
        // Runs init() during construction, so both lateinit clients are assigned before any
        // request method reads them.
        init()
    }

    @SuppressLint("LongLogTag")
    fun init(){
        sdwApiClient = NetworkModule.getSdwApiClient( "https://api.wallet.example/now/" )
        sdwApiClientV1Card = NetworkModule.getSdwApiClient( "https://api.wallet.example/wallet/v1/" )

    }

    fun doGetCards(activity: AppCompatActivity) {

        autoreloadRepository.doGetCards(activity,sdwApiClient,(object : AutoReloadRepository.OperationCallback<GetCardsResponse> {
            override fun onError(error: Boolean) {
                _getCardsNetworkError.value = error
            }

            override fun onSuccess(data: GetCardsResponse) {
                _getCardsResponse.value = data
            }
        }))
    }


    fun doUpdateAutoReload(
        walletID: String,
        isReloadable: Boolean,
        amount: String,
        threshold: String,
        cardId: String,
        customerId: String) {
        autoreloadRepository.doUpdateAutoReload(
            sdwApiClientV1Card
            ,walletID
            ,isReloadable
            ,(amount.toInt()) * 100
            ,(threshold.toInt()) * 100
            ,cardId
            ,customerId
            ,object : AutoReloadRepository.OperationCallback<WalletCard?> {

            override fun onError(error: Boolean) {
                _updateCardError.value = error
            }

            @SuppressLint("LongLogTag")
            override fun onSuccess(data: WalletCard?) {
                // The data may be null, in which case observers receive null even though the
                // update succeeded.
                _updateWalletCard.value = data
                Log.d(TAG,"doUpdateAutoReload onSuccess")
            }
        })
    }
}
