/*
 * Backs a barcode screen by combining the user's account with the barcode feed held by the parent
 * BarcodeViewModel. On creation it shows the cached account, then loads user services and the
 * cached feed. fetchData reloads the feed and may fetch the account from the API; a successful
 * fetch stores the account and rewrites the feed items with its wallet, country and rewards
 * points. Wallet refreshes repeat that rewrite, and trackBarcodeLaunch reports screen views to
 * analytics with a balance flag and wallet status.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.secommon.viewmodel.BarcodeViewModel
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.DigitalWalletDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import app.repository.AccountRepository
import app.repository.BarcodeFeedRepository
import app.repository.UserServicesRepository
import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import model.AvailabilityState
import model.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BarcodeHubViewModel(
    private val accountRepository: AccountRepository,
    val userFrameworkAnalyticsManager: UserFrameworkAnalyticsManager,
    barcodeFeedRepository: BarcodeFeedRepository,
    userServicesRepository: UserServicesRepository
) : BarcodeViewModel(
    barcodeFeedRepository, userServicesRepository
) {
    companion object {
        private val TAG = BarcodeHubViewModel::class.simpleName
    }

    /**
     * Holds the account that populateBarcodeFeed reads; set from the cache in init and replaced by
     * the API model only on a successful fetch.
     */
    private var accountLiveData = MutableLiveData<AccountDBModel>()
    /**
     * Starts at DEFAULT; the LOADING value doubles as the guard that stops overlapping API loads.
     */
    private val statusLiveData = MutableLiveData(LoadState.DEFAULT)

    init {
        // Loads in cached user data onto the screen when api is loading data.
        loadCachedAccount()
        loadUserServices()
        loadFeedFromCache()
    }

    fun getAccount(): LiveData<AccountDBModel> {
        return accountLiveData
    }

    /**
     * The feed reload always starts, but the account API call runs only when
     * accountRepository.clearCache() returns false.
     */
    fun fetchData() {
        reloadFeedForBarcode()
        viewModelScope.launch {
             if (!accountRepository.clearCache()) {
                 loadAccountDataFromAPI()
             }
        }
    }

    // Injects the current account's wallet, country and rewards data into the cached feed items
    private fun populateBarcodeFeed() {
        // With no feed items yet (null value) nothing is injected or posted.
        val barcodeList: List<BarcodeFeedItemDBModel>? = getMutableFeedItems().value
        barcodeList?.let { items ->
            // Copies the list and its items so the LiveData items are not mutated in place.
            val localList: List<BarcodeFeedItemDBModel> = items
                .map { item -> BarcodeFeedItemDBModel.copy(item) }

            // Only items typed "barcode" or "card" receive account data; any other item is posted
            // back as an unchanged copy. Without an account, country falls back to "US" and
            // rewards points to 0.
            localList.forEach { item ->
                if (item.type == "barcode") {
                    getAccount().value?.digitalWalletDBModel?.let { digitalWalletDBModel ->
                        item.injectWalletDataFromShortProfile(digitalWalletDBModel)
                    }
                    item.injectDataFromShortProfile(
                        getAccount().value?.country ?: "US",
                        getAccount().value?.rewardsPoints ?: 0
                    )
                } else if (item.type == "card") {
                    getAccount().value?.digitalWalletDBModel?.let { digitalWalletDBModel ->
                        item.injectWalletDataFromShortProfile(digitalWalletDBModel)
                    }
                    item.injectDataFromShortProfile(
                        getAccount().value?.country ?: "US",
                        getAccount().value?.rewardsPoints ?: 0
                    )
                }
            }
            // postValue hands the new list to observers without requiring the main thread.
            getMutableFeedItems().postValue(localList)

        }

    }

    //region Loading
    private suspend fun loadAccountDataFromAPI() {
        // A second call while one is in flight returns here. The status is set with value, not
        // postValue, so the guard takes effect at once.
        if (statusLiveData.value == LoadState.LOADING) return
        setIsLoading(true)
        statusLiveData.value = LoadState.LOADING
        // The repository call runs on the IO dispatcher; the rest of this method resumes on the
        // launching coroutine's context.
        val accountApiResult = withContext(Dispatchers.IO) {
            accountRepository.getAccount()
        }
        accountApiResult?.let {
            val accountResponse = it.response as AccountResponse?
            val isSuccessful = accountResponse?.statusResponse?.isSuccessful == true
            // Success needs a non-null response whose statusResponse.isSuccessful is true; a
            // failed or null result ends as FAILED. The loading flag is cleared on every path.
            if (isSuccessful) {
                statusLiveData.postValue(LoadState.SUCCESS)
                accountLiveData.value = it.model
                populateBarcodeFeed()
                setIsLoading(false)
            } else {
                statusLiveData.postValue(LoadState.FAILED)
                setIsLoading(false)
            }
        } ?: run {
            statusLiveData.postValue(LoadState.FAILED)
            setIsLoading(false)
        }
    }

    private fun loadCachedAccount() {
        accountLiveData.value = accountRepository.getCachedAccount()
    }

    override fun refreshWalletStates() {
        super.refreshWalletStates()
        populateBarcodeFeed()
    }

    fun trackBarcodeLaunch(launchedScreen: String, digitalWalletDBModel: DigitalWalletDBModel?) {
        digitalWalletDBModel?.let { wallet ->
            val hasBalance = if (wallet.balance != null) {
                // A balance of "$12.50" becomes 12.5 and counts as having a balance; "$0.00"
                // becomes 0.0 and does not.
                val balance = wallet.balance?.replace("$", "")
                balance?.toDouble() != 0.0
            } else {
                false
            }
            // A wallet without a status reports the lowercased string form of
            // AvailabilityState.NONE, the same value sent when no wallet is given.
            val status = wallet.status ?: AvailabilityState.NONE.toString().lowercase()

            userFrameworkAnalyticsManager.trackBarcodeScreenView(launchedScreen, status, hasBalance)
        } ?: run {
            userFrameworkAnalyticsManager.trackBarcodeScreenView(
                launchedScreen,
                AvailabilityState.NONE.toString().lowercase(),
                false
            )
        }
    }
}
