/*
 * Loads account points, app config, the rewards catalog and the member's own rewards for a rewards
 * screen, redeems rewards, and exposes the results through LiveData getters. Public fetch and
 * reload methods launch a suspend loader on viewModelScope. Each loader checks its own UiState for
 * LoadingState to drop overlapping calls, then sets that state and the shared refreshing flag on
 * the main thread. It then switches to Dispatchers.IO to read a repository cache or call the API,
 * and posts EmptyState or ErrorState with postValue. Account, catalog and redeem results all write
 * rewardsPointsText, so whichever finishes last sets the shown text, and every loader shares the
 * one refreshing flag.
 */
package com.ralsator.android.cysalio.viewmodels

import analytics.DealsTrackingManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.UiState
import app.model.UiState.EmptyState
import app.model.UiState.ErrorState
import app.model.UiState.IdleState
import app.model.UiState.LoadingState
import app.repository.AccountRepository
import app.repository.AppConfigRepositoryImpl
import app.repository.MyRewardsRepositoryImpl
import app.repository.RewardsDataSource
import app.res2.ResourceIds
import app.status.HttpStatus
import com.ralsator.android.secommon.viewmodel.BaseObservableViewModel
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel
import com.ralsator.android.sedatalayer.models.database.CatalogTierDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogDBModel
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.AppConfigResponse
import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse
import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every repository call in the loaders runs inside withContext(Dispatchers.IO). LiveData written
 * from there uses postValue, while the guard states and loading are set with value, which assumes
 * the caller is on the main thread.
 */
class RewardsCatalogViewModel(
    private val accountRepository: AccountRepository,
    private val rewardCatalogRepository: RewardsDataSource,
    private val appConfigRepository: AppConfigRepositoryImpl,
    private val myRewardsRepository: MyRewardsRepositoryImpl
) : BaseObservableViewModel() {

    /**
     * Must be assigned before a redeem succeeds, because performRedeemingReward calls it on that
     * path and an unassigned lateinit throws.
     */
    lateinit var dealsEventTrackingManager: DealsTrackingManager

    private val allCatalogItems = MutableLiveData<List<RewardsCatalogItemDBModel>>()
    private val redeemResult = MutableLiveData<RewardRedeemResponse>()
    private val accountData = MutableLiveData<AccountDBModel>()
    /**
     * Starts as "0" until an account, catalog or redeem result posts a value.
     */
    private val rewardsPointsText = MutableLiveData<String>("0")
    private val catalogItemsBackup = MutableLiveData<List<RewardsCatalogItemDBModel>>()
    private val rewardCatalogItems = MutableLiveData<List<RewardsCatalogItemDBModel>>()
    private val pointsThreshold = MutableLiveData<Int>(ResourceIds.DEFAULT_POINTS_THRESHOLD)
    private val loading = MutableLiveData<Boolean>(false)
    private val refreshing = MutableLiveData<Boolean>(false)
    private val tierPoints = MutableLiveData<Int>(0)
    private val firstLoad = MutableLiveData<Boolean>(false)
    private val myRewardsItems = MutableLiveData<List<MyRewardsItemDBModel>>()
    private val appConfig = MutableLiveData<AppConfigDBModel>()

    /**
     * Each load type has its own UiState. IdleState is the starting value, LoadingState blocks
     * re-entry, EmptyState marks success or a cached result, and ErrorState marks a failed or
     * missing response.
     */
    private val accountState = MutableLiveData<UiState>(IdleState)
    private val rewardCatalogState = MutableLiveData<UiState>(IdleState)
    private val redeemState = MutableLiveData<UiState>(IdleState)
    private val appConfigState = MutableLiveData<UiState>(IdleState)
    private val myRewardsState = MutableLiveData<UiState>(IdleState)

    /**
     * Set only from the account model, separately from rewardsPointsText, so the two can differ
     * after a catalog or redeem result updates the text.
     */
    private var rewardsPoints: Int? = 0

    private var catalogTiers: List<CatalogTierDBModel> = arrayListOf()
    private var selectedRewardId: String? = null
    /**
     * Defaults to "US" until setCountryCode is called. The loaders shown here do not read it.
     */
    private var countryCode: String = "US"
    private var isInitialLoad: Boolean = true

    /**
     * Reports only through myRewardsState and the refreshing flag. A successful fetch posts
     * EmptyState and an unsuccessful one posts ErrorState.
     */
    private suspend fun loadMyRewardsDataFromAPI(refresh: Boolean) {
        // The sorted list is only kept locally, it is not published to any LiveData
        var myRewardsList: List<MyRewardsItemDBModel>? = null
        // Reading and setting the state here, before the IO switch, makes a second call that
        // arrives while one is running return at once. The state stays LoadingState until the
        // posted result is applied on the main thread.
        if (myRewardsState.value == LoadingState) return

        myRewardsState.value = LoadingState
        setRefreshing(true)
        withContext(Dispatchers.IO) {
            // When isExpired() is true and refresh is false, the network is skipped and the state
            // goes back to IdleState. In every other case the API is called.
            if (myRewardsRepository.isExpired() && !refresh) {
                myRewardsState.postValue(IdleState)
                setRefreshing(false)
                return@withContext
            } else {
                // Always passes true, whatever refresh was.
                val response = myRewardsRepository.getMyRewardsFromAPI(true)
                // Success here means statusCode equals HttpStatus.OK. A null response or a null
                // status makes the comparison false and leads to ErrorState.
                val success =
                    (response?.response as? MyRewardsResponse)?.statusResponse?.statusCode == HttpStatus.OK
                if (success) {
                    myRewardsState.postValue(EmptyState)
                    myRewardsList =
                        (response?.model as? MyRewardsDBModel)?.memberRewards?.sortedWith(
                            MyRewardsExpiryComparator()
                        )
                    setRefreshing(false)
                } else {
                    myRewardsState.postValue(
                        ErrorState
                    )
                    setRefreshing(false)
                }
            }
            // Reached only on the fetch path, because the early return above leaves the block
            // after clearing the flag itself.
            setRefreshing(false)
        }
    }

    suspend fun loadAccountDataFromAPI(refresh: Boolean) {
        // Drops the call while an earlier account load is still marked LoadingState.
        if (accountState.value == LoadingState) return

        setRefreshing(true)
        accountState.value = LoadingState
        withContext(Dispatchers.IO) {
            // When clearCache() returns true and refresh is false, the account comes from
            // loadCachedAccount instead of the API. That call may start a fetch of its own through
            // fetchPoint.
            if (accountRepository.clearCache() && !refresh) {
                accountState.postValue(EmptyState)
                setRefreshing(false)
                loadCachedAccount()
                return@withContext
            } else {
                // A null response and an unsuccessful status both end in ErrorState without
                // changing the points or the account data.
                val response = accountRepository.getAccount(refresh)
                if (response != null) {
                    val success = (response?.response as? AccountResponse)
                        ?.statusResponse?.isSuccessful == true
                    if (success) {
                        accountState.postValue(EmptyState)
                        // The Int points come from the model, while the text on the next line
                        // comes from the response object, so the two sources can hold different
                        // values.
                        setRewardsPoints((response.model as? AccountDBModel)?.rewardsPoints)
                        rewardsPointsText.postValue((response.response as? AccountResponse)?.rewardsPoints.toString())
                        accountData.postValue(response.model)
                        setRefreshing(false)
                    } else {
                        accountState.postValue(
                            ErrorState
                        )
                        setRefreshing(false)
                    }
                } else {
                    accountState.postValue(ErrorState)
                    setRefreshing(false)
                }
            }
        }
    }

    /**
     * refresh defaults to false, which is how fetchAppConfig calls it, so the cached config is
     * used whenever isAppConfigCached() is true.
     */
    suspend fun loadAppConfigDataFromAPI(refresh: Boolean = false) {
        if (appConfigState.value == LoadingState) return

        setRefreshing(true)
        appConfigState.value = LoadingState
        withContext(Dispatchers.IO) {
            if (appConfigRepository.isAppConfigCached() && !refresh) {
                appConfigState.postValue(EmptyState)
                setRefreshing(false)
                loadCachedAppConfig()
                return@withContext
            } else {
                // The refresh flag is passed through here, unlike the my-rewards and catalog
                // loaders, which always request with true.
                val response = appConfigRepository.getAppConfigFromAPI(refresh)
                if (response != null) {
                    val success = (response?.response as? AppConfigResponse)
                        ?.statusResponse?.isSuccessful == true
                    if (success) {
                        appConfigState.postValue(EmptyState)
                        appConfig.postValue(response.model)
                        setRefreshing(false)
                    } else {
                        appConfigState.postValue(
                            ErrorState
                        )
                        setRefreshing(false)
                    }
                } else {
                    appConfigState.postValue(ErrorState)
                    setRefreshing(false)
                }
            }
        }
    }

    fun setSelectedRewardId(rewardId: String?) {
        selectedRewardId = rewardId
    }

    fun getSelectedRewardId(): String? {
        return selectedRewardId
    }

    /**
     * Starts a coroutine and returns at once. The result arrives later through rewardsPointsText,
     * accountData and accountState.
     */
    fun fetchPoint(refresh: Boolean = false) {
        viewModelScope.launch {
            loadAccountDataFromAPI(refresh)
        }
    }

    fun fetchAppConfig() {
        viewModelScope.launch {
            loadAppConfigDataFromAPI()
        }
    }

    fun fetchMyRewardCatalogList(refresh: Boolean) {
        viewModelScope.launch {
            loadMyRewardsDataFromAPI(refresh)
        }
    }

    /**
     * currency picks which catalog items are published. A null currency filters out every item on
     * the API path.
     */
    fun fetchRewardCatalogList(refresh: Boolean, currency: Double?) {
        viewModelScope.launch {
            loadRewardCatalogDataFromAPI(refresh, currency)
        }
    }

    fun setCountryCode(currentCountry: String) {
        countryCode = currentCountry
    }

    fun getCountryCode(): String {
        return countryCode
    }

    /**
     * Uses value, so it must be called on the main thread.
     */
    fun setLoading(loadingVisible: Boolean) {
        loading.value = loadingVisible
    }

    /**
     * Uses postValue so the loaders can call it from inside Dispatchers.IO. Several posts before
     * the main thread runs collapse into the last one.
     */
    fun setRefreshing(refreshingVisible: Boolean) {
        refreshing.postValue(refreshingVisible)
    }

    /**
     * Publishes to rewardCatalogItems only the items whose currencyToEarn equals currency, from
     * either the cache or the API.
     */
    private suspend fun loadRewardCatalogDataFromAPI(refresh: Boolean, currency: Double?) {
        if (rewardCatalogState.value == LoadingState) return

        rewardCatalogState.value = LoadingState
        setRefreshing(true)
        withContext(Dispatchers.IO) {
            // A cached catalog with refresh false skips the network. reloadRewardsCatalog always
            // passes refresh true, so it always goes to the API.
            if (rewardCatalogRepository.isCached() && !refresh) {
                rewardCatalogState.postValue(EmptyState)
                loadRewardCatalogFromCache(currency)
                setRefreshing(false)
                return@withContext
            } else {
                // Always requests with true, whatever refresh was.
                val response = rewardCatalogRepository.fetchRewardsCatalog(true)
                val success = (response?.response as? RewardsCatalogResponse)
                    ?.statusResponse?.isSuccessful == true
                if (success) {
                    rewardCatalogState.postValue(EmptyState)
                    // A missing model or a null rewardsPoints posts "0".
                    val points = (response?.model as? RewardsCatalogDBModel)
                        ?.rewardsPoints ?: 0
                    rewardsPointsText.postValue(points.toString())
                    // Sorting by CurrencyToEarnComparator before filtering keeps the list in
                    // ascending order. Because only items with currencyToEarn exactly equal to a
                    // non-null currency pass, for example currency 500.0 keeps only the 500.0
                    // items, and a null currency or null item values give an empty list.
                    val filteredRewards = (response?.model as? RewardsCatalogDBModel)
                        ?.rewardsCatalog?.sortedWith(CurrencyToEarnComparator())?.filter { reward ->
                            currency != null && reward.currencyToEarn != null && reward.currencyToEarn == currency
                        }
                    // A null list, from a missing model or catalog, leaves the last published
                    // items unchanged. An empty list is still posted.
                    if (filteredRewards != null) {
                        rewardCatalogItems.postValue(filteredRewards)
                    }
                    setRefreshing(false)
                } else {
                    rewardCatalogState.postValue(
                        ErrorState
                    )
                    setRefreshing(false)
                }
            }
            setRefreshing(false)
        }
    }

    /**
     * Republishes from the repository caches without setting any UiState. The catalog uses
     * loadRewardCatalogFromCache's default currency of 500.0.
     */
    fun refreshAll() {
        loadCachedAppConfig()
        loadCachedAccount()
        loadRewardCatalogFromCache()
    }

    /**
     * A null cached account falls back to fetchPoint with refresh false, which launches a separate
     * coroutine rather than waiting.
     */
    private fun loadCachedAccount() {
        val account = accountRepository.getCachedAccount()
        if (account != null) {
            rewardsPointsText.postValue((account.rewardsPoints).toString())
            accountData.postValue(account)
        } else {
            fetchPoint()
        }
    }

    /**
     * A null cached config falls back to fetchAppConfig, which launches a separate coroutine.
     */
    private fun loadCachedAppConfig() {
        val cachedAppConfig = appConfigRepository.getCachedAppConfig()
        if (cachedAppConfig != null)
            appConfig.postValue(cachedAppConfig)
        else
            fetchAppConfig()
    }

    fun getAppConfig(): LiveData<AppConfigDBModel> {
        return appConfig
    }

    /**
     * Unlike the API path, this filter compares with == alone, so a null currency matches items
     * whose currencyToEarn is null, and the list is not sorted.
     */
    private fun loadRewardCatalogFromCache(currency: Double? = 500.0) {
        val rewardsCatalog = rewardCatalogRepository.getCachedCatalog()
        val filteredResult = rewardsCatalog?.rewardsCatalog?.filter { reward ->
            reward.currencyToEarn == currency
        }
        if (filteredResult != null) {
            rewardCatalogItems.postValue(filteredResult)
        } else {
            // Reached when there is no cached catalog or it has no item list. It forces an API
            // fetch with refresh true for the same currency.
            viewModelScope.launch {
                loadRewardCatalogDataFromAPI(true, currency)
            }
        }
    }

    /**
     * Uses the loading flag, not the refreshing flag, as its guard, so a second reload is ignored
     * until the first one's coroutine finishes.
     */
    fun reloadRewardsCatalog(currency: Double?) {
        if (getLoading().value == true) {
            return
        }
        setLoading(true)
        viewModelScope.launch {
            // Suspends until the load completes or returns early on its own guard, so the loading
            // flag below is cleared in both cases.
            loadRewardCatalogDataFromAPI(true, currency)
            // Runs when the load finishes.
            setLoading(false)
        }
    }

    fun getRewardCatalogItems(): LiveData<List<RewardsCatalogItemDBModel>> {
        return rewardCatalogItems
    }

    fun getCatalogTiers(): List<CatalogTierDBModel> {
        return catalogTiers
    }

    fun getRewardsPointsText(): LiveData<String> {
        return rewardsPointsText
    }

    /**
     * The outcome is reported through redeemState, redeemResult and, on success,
     * rewardsPointsText.
     */
    fun redeemRewards(rewardId: String) {
        viewModelScope.launch {
            performRedeemingReward(rewardId)
        }
    }

    private suspend fun performRedeemingReward(rewardId: String) {
        // Drops a second redeem while one is still marked LoadingState, whatever the reward id.
        if (redeemState.value == LoadingState) return
        redeemState.value = LoadingState
        setRefreshing(true)
        withContext(Dispatchers.IO) {
            val response = rewardCatalogRepository.redeemReward(rewardId)
            // A null response, or a null or unsuccessful status, counts as failure.
            val success = response?.statusResponse?.isSuccessful == true
            if (success) {
                // Tracking runs on the IO thread before any state is posted.
                dealsEventTrackingManager.trackRedeemedRewardsIds(rewardId)
                redeemState.postValue(
                    EmptyState
                )
                // The points text becomes the balance from the redeem response, or "0" when it is
                // null.
                rewardsPointsText.postValue((response?.rewardsPoints ?: 0).toString())
                setRefreshing(false)
                redeemResult.postValue(response)
            } else {
                redeemState.postValue(
                    ErrorState
                )
                setRefreshing(false)
                // The failure branch also posts the response, which may be null, so observers of
                // redeemResult should check redeemState to tell the outcome.
                redeemResult.postValue(response)
            }
        }
    }

    fun getRedeemResult(): LiveData<RewardRedeemResponse> {
        return redeemResult
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Stores null as given, so getRewardsPoints can return null after an account model without
     * points.
     */
    fun setRewardsPoints(rewardsPoints: Int?) {
        this.rewardsPoints = rewardsPoints
    }

    fun getRewardsPoints(): Int? {
        return rewardsPoints
    }
}
