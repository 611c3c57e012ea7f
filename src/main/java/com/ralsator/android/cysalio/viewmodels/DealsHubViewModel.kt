/*
 * Loads and holds everything the deals hub screen shows: account points, the deal feed,
 * browse-by-category sections, the reward catalog, punch cards, point streaks and the member's
 * redeemed rewards. Each section is read from its repository cache first and fetched from the
 * network only when that cache is empty, invalid, or a forced refresh asks for it. Each fetch
 * moves a per-section UiState through Loading to Empty or Error and records success or failure in
 * a DealErrorState. updateErrorDisplay later turns those states into one banner, layout or prompt
 * for the selected tab. The selected store supplies the store id that the feed, browse and catalog
 * requests use.
 */
package com.ralsator.android.cysalio.viewmodels

import analytics.DealsTrackingManager
import analytics.RewardsAnalyticsManager
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache2.SecureObjectCache
import com.google.gson.reflect.TypeToken
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.viewmodel.BaseObservableViewModel
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel
import com.ralsator.android.sedatalayer.models.database.BrowseByCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.CatalogTierDBModel
import com.ralsator.android.sedatalayer.models.database.ClosestStoreDBModel
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsFeedDBModel
import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsDBModel
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel
import com.ralsator.android.sedatalayer.models.database.PointStreaksDBModel
import com.ralsator.android.sedatalayer.models.database.PunchCardListDBModel
import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierDBModel
import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel
import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel
import com.ralsator.android.sedatalayer.models.database.SelectedStoreState
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sedatalayer.models.database.TierItemDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.BrowseByCategoryResponse
import com.ralsator.android.sedatalayer.models.response.DealsFeedResponse
import com.ralsator.android.sedatalayer.models.response.MyRewardsResponse
import com.ralsator.android.sedatalayer.models.response.PointStreaksResponse
import com.ralsator.android.sedatalayer.models.response.PunchCardListResponse
import com.ralsator.android.sedatalayer.models.response.RewardRedeemResponse
import com.ralsator.android.sedatalayer.models.response.RewardsCatalogNewResponse
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ButtonSelection.Companion.isDeals
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ButtonSelection.Companion.isReward
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.RetryOption.Companion.isAllowRetry
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.RetryOption.Companion.isNoRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.NotificationStore
import app.repository.AccountRepository
import app.repository.AppConfigRepositoryImpl
import app.repository.BrowseByCategoryRepository
import app.repository.DealsFeedRepository
import app.repository.MyRewardsRepositoryImpl
import app.repository.PointStreaksRepository
import app.repository.PunchCardListRepository
import app.repository.RewardCatalogTierRepository
import app.repository.RewardsDataSource
import app.repository.SelectedStoreCache
import resources.DealsResources
import app.model.UiState
import app.status.HttpStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * ViewModel of the deals hub: deals feed, browse by category, rewards catalog,
 * punch cards, point streaks and my rewards.
 */
class DealsHubViewModel(
    private val accountRepository: AccountRepository,
    private val dealFeedRepository: DealsFeedRepository,
    private val browseByCategoryRepository: BrowseByCategoryRepository,
    private val rewardCatalogRepository: RewardsDataSource,
    private val myRewardsRepository: MyRewardsRepositoryImpl,
    private val appConfigRepository: AppConfigRepositoryImpl,
    private val pointStreakRepository: PointStreaksRepository,
    private val punchCardsRepository: PunchCardListRepository,
    private val rewardsCatalogNewRepository: RewardCatalogTierRepository,
    private val selectedStoreRepository: SelectedStoreCache,
    private val seDataCache: SecureObjectCache,
) : BaseObservableViewModel() {
    /**
     * Store id sent with feed, browse and catalog requests. It stays null until syncSelectedStore
     * finds a saved or closest store, and the feed and browse loaders then fall back to 37126.
     */
    private var storeId: Int? = null
    /**
     * Both managers are lateinit and must be assigned before any successful account, my-rewards,
     * point-streak, punch-card or redeem load, because those paths call them. Without that the
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var dealsEventTrackingManager: DealsTrackingManager
    lateinit var dealsAnalyticsManager: RewardsAnalyticsManager
    var selectedCategory: String? = null

    private var _dealFeedItems = MutableLiveData<List<DealsFeedItemDBModel>>()
    private var _rewardsCatalogNewResponseLiveData = MutableLiveData<RewardRedeemResponse>()
    private var _accountData = MutableLiveData<AccountDBModel>()
    private var _browseByCategoryData = MutableLiveData<BrowseByCategoryDBModel>()
    /**
     * Points are kept as text for binding and start as "0" until the account cache or the API
     * supplies a value.
     */
    private val _rewardsPoints = MutableLiveData("0")
    private var _browseFeedItems = MutableLiveData<List<DealsFeedItemDBModel>>()
    private var _badgeCount = MutableLiveData<Int>(DealsResources.defaultBadge)
    private var _refreshing = MutableLiveData(false)
    private var _browseByCategoryReady = MutableLiveData(false)
    private var _loading = MutableLiveData(false)
    private var _cartCount = MutableLiveData(0)
    /**
     * Starts on the deals tab, so updateErrorDisplay and manualRefresh treat the screen as the
     * deals tab until setSelectedButton posts another value.
     */
    private val _selectedButton = MutableLiveData(ButtonSelection.DEALS)
    private val _progressVisible = MutableLiveData(false)
    private val _selectedFilterLiveData = MutableLiveData<FilterItemDBModel>()
    private var _myRewardsItems = MutableLiveData<List<MyRewardsItemDBModel>>()
    private var _appConfig = MutableLiveData<AppConfigDBModel>()
    private var _punchCardDeals = MutableLiveData<List<DealsItemDBModel>>()
    private var _pointStreakDeals = MutableLiveData<List<DealsItemDBModel>>()
    private var _rewardCatalogTierItems = MutableLiveData<List<RewardCatalogTierItemsDBModel>>()
    private val _uiSnackBar = MutableLiveData(false)
    /**
     * Last closest store reported through saveSelectedStoreState. syncSelectedStore falls back to
     * it when no store has been saved, and updateErrorDisplay reads it to decide between the store
     * prompts.
     */
    private var _closestStore = MutableLiveData<ClosestStoreDBModel?>(null)
    private var myRewardsEmptyState = MutableLiveData<EmptyMyRewardsState>()
    private var _selectedDeal = MutableLiveData<DealsItemDBModel?>()
    private var _selectedTierItem = MutableLiveData<TierItemDBModel?>()
    private var _selectedStore = MutableLiveData<SelectedStoreDBModel>()

    /**
     * Bindable single-element array holding the default route from DealsResources.
     */
    @get:Bindable
    val routeIds: IntArray = intArrayOf(DealsResources.defaultRoute)

    /**
     * One UiState per request kind. Each loader returns at once while its state is LoadingState,
     * so overlapping calls for the same section do not start a second request.
     */
    private val _feedLoadState = MutableLiveData<UiState>(UiState.IdleState)
    private val _accountLoadState = MutableLiveData<UiState>(UiState.IdleState)
    private val _browseLoadState = MutableLiveData<UiState>(UiState.IdleState)
    private val _rewardCatalogLoadState = MutableLiveData<UiState>(UiState.IdleState)
    private val _myRewardsLoadState = MutableLiveData<UiState>(UiState.IdleState)
    private val _redeemLoadState = MutableLiveData<UiState>(UiState.IdleState)
    private val _punchCardLoadState = MutableLiveData<UiState>(UiState.IdleState)
    private val _pointStreakLoadState = MutableLiveData<UiState>(UiState.IdleState)

    private var connectivityErrorState: DealErrorState = DealErrorState()
    private var feedErrorState: DealErrorState = DealErrorState()
    private var browseErrorState: DealErrorState = DealErrorState()
    private var rewardHubRedeemedRewardErrorState: DealErrorState = DealErrorState()
    private var rewardHubPunchCardErrorState: DealErrorState = DealErrorState()
    private var rewardHubPointStreakErrorState: DealErrorState = DealErrorState()

    /**
     * Holds the single error presentation for the current tab and is replaced on every
     * updateErrorDisplay call.
     */
    private var _errorDisplay = MutableLiveData<ErrorDisplayModel>()
    private val _locationDisabledPrompt = MutableLiveData(false)
    private val _storeSelectionPrompt = MutableLiveData(false)

    var selectedPosition: Int? = 0

    var catalogTiers: List<CatalogTierDBModel> = ArrayList()
        private set

    var countryCode: String = "US"
        private set

    // ⚙️ Getter functions for LiveData
    fun getDealFeedListLiveData(): LiveData<List<DealsFeedItemDBModel>> = _dealFeedItems

    fun getPointStreakDealsLiveData(): LiveData<List<DealsItemDBModel>> = _pointStreakDeals

    fun getBrowseFeedItemsLiveData(): LiveData<List<DealsFeedItemDBModel>> = _browseFeedItems

    fun getMyRewardsItemsLiveData(): LiveData<List<MyRewardsItemDBModel>> = _myRewardsItems

    fun getPunchCardDealsLiveData(): LiveData<List<DealsItemDBModel>> = _punchCardDeals

    fun getRewardCatalogTierItemsLiveData(): LiveData<List<RewardCatalogTierItemsDBModel>> =
        _rewardCatalogTierItems

    val locationDisabledPrompt: LiveData<Boolean>
        get() = _locationDisabledPrompt

    val storeSelectionPrompt: LiveData<Boolean>
        get() = _storeSelectionPrompt

    val emptyMyRewardsState: LiveData<EmptyMyRewardsState>
        get() = myRewardsEmptyState

    val rewardsPoints: LiveData<String>
        get() = _rewardsPoints

    val badgeCount: LiveData<Int>
        get() = _badgeCount

    val isRefreshing: LiveData<Boolean>
        get() = _refreshing

    val cartCount: LiveData<Int>
        get() = _cartCount

    val uiSnackBar: LiveData<Boolean>
        get() = _uiSnackBar

    val redeemResponse: LiveData<RewardRedeemResponse>
        get() = _rewardsCatalogNewResponseLiveData

    val selectedButton: LiveData<ButtonSelection>
        get() = _selectedButton

    val selectedFilterLiveData: LiveData<FilterItemDBModel>
        get() = _selectedFilterLiveData

    val selectedStore: LiveData<SelectedStoreDBModel>
        get() = _selectedStore

    val selectedDeal: LiveData<DealsItemDBModel?>
        get() = _selectedDeal

    val errorDisplay: LiveData<ErrorDisplayModel>
        get() = _errorDisplay

    val accountLiveData: LiveData<AccountDBModel>
        get() = _accountData

    val selectedTierItem: LiveData<TierItemDBModel?>
        get() = _selectedTierItem

    val appConfigLiveData: LiveData<AppConfigDBModel>
        get() = _appConfig

    val browseByCategoryData: LiveData<BrowseByCategoryDBModel>
        get() = _browseByCategoryData

    val browseByCategoryReady: LiveData<Boolean>
        get() = _browseByCategoryReady

    val closestStore: LiveData<ClosestStoreDBModel?>
        get() = _closestStore

    fun isLoading(): LiveData<Boolean> = _loading

    // ⚙️ Setter functions
    fun setLoading(value: Boolean) {
        // Uses postValue because the loaders call this from Dispatchers.IO, where setValue is not
        // allowed. The posted value lands on the main thread later, so isLoading may still show
        // the old value right after the call.
        _loading.postValue(value)
    }

    private fun setRefreshing(refreshing: Boolean) {
        // Uses setValue, so it must run on the main thread. manualRefresh and
        // refreshOnStoreLocationUpdate call it from viewModelScope coroutines, which run on the
        // main thread.
        _refreshing.value = refreshing
    }

    fun setBrowseByCategoryReady(ready: Boolean) {
        _browseByCategoryReady.postValue(ready)
    }

    fun setSelectedFilter(filterItemDBModel: FilterItemDBModel) {
        _selectedFilterLiveData.value = filterItemDBModel
    }

    fun setSelectedButton(button: ButtonSelection) {
        // Compares with the current value and skips repeats. Because the new value is posted, two
        // quick calls with different buttons can both pass this check before either lands.
        if (button == selectedButton.value) return
        _selectedButton.postValue(button)
    }

    fun setBrowseFeedItems(feedItems: List<DealsFeedItemDBModel>) {
        _browseFeedItems.postValue(feedItems)
    }

    fun resetSnackBar() {
        _uiSnackBar.value = false
    }

    fun clearSelectedDeal() {
        _selectedDeal.postValue(null)
    }

    fun isDealsSelected(buttonSelection: ButtonSelection) =
        buttonSelection == ButtonSelection.DEALS

    fun isRewardSelected(buttonSelection: ButtonSelection) =
        buttonSelection == ButtonSelection.REWARD

    fun isMyRewardsSelected(buttonSelection: ButtonSelection) =
        buttonSelection == ButtonSelection.MY_REWARDS

    /**
     * A null option counts as not "no retry", so this returns false for null.
     */
    fun isNoRetryOption(retryOption: RetryOption?): Boolean =
        retryOption != null && retryOption.isNoRetry()

    fun setConnectivityState(isConnected: Boolean) {
        // Only changes the in-memory record. updateErrorDisplay reads it, and saveErrorStates must
        // be called for the change to survive into the cache.
        connectivityErrorState.errorState =
            if (isConnected) ErrorState.SUCCESS else ErrorState.NO_CONNECTIVITY
    }

    // ⚙️ Error state cache
    fun getConnectivityErrorState(): DealErrorState? {
        // Each getter reads one fixed cache key. The anonymous TypeToken subclass keeps the
        // generic DealErrorState type so the cached object can be rebuilt. A getter returns null
        // when nothing is stored under its key.
        return seDataCache.getObjectFromCache("ConnectivityErrorState", object : TypeToken<DealErrorState>() {})
    }

    fun getFeedErrorState(): DealErrorState? {
        return seDataCache.getObjectFromCache("FeedErrorState", object : TypeToken<DealErrorState>() {})
    }

    fun getBrowseByCategoryErrorState(): DealErrorState? {
        return seDataCache.getObjectFromCache("BrowseByCategoryErrorState", object : TypeToken<DealErrorState>() {})
    }

    fun getRewardHubPointStreakErrorState(): DealErrorState? {
        return seDataCache.getObjectFromCache("RewardHubPointStreakErrorState", object : TypeToken<DealErrorState>() {})
    }

    fun getRewardHubPunchCardErrorState(): DealErrorState? {
        return seDataCache.getObjectFromCache("RewardHubPunchCardErrorState", object : TypeToken<DealErrorState>() {})
    }

    fun getRewardHubRedeemedRewardErrorState(): DealErrorState? {
        return seDataCache.getObjectFromCache("RewardHubRedeemedRewardErrorState", object : TypeToken<DealErrorState>() {})
    }

    fun saveConnectivityErrorState(errorState: DealErrorState) {
        // Each saver writes under the same key its matching getter reads. The redeemed-reward
        // saver uses "RewardHubRedeemedRewardErrorState", the same key as
        // getRewardHubRedeemedRewardErrorState.
        seDataCache.saveObjectToCache("ConnectivityErrorState", errorState)
    }

    fun saveBrowseByCategoryErrorState(errorState: DealErrorState) {
        seDataCache.saveObjectToCache("BrowseByCategoryErrorState", errorState)
    }

    fun saveFeedErrorState(errorState: DealErrorState) {
        seDataCache.saveObjectToCache("FeedErrorState", errorState)
    }

    fun saveRewardHubPointStreakErrorState(errorState: DealErrorState) {
        seDataCache.saveObjectToCache("RewardHubPointStreakErrorState", errorState)
    }

    fun saveRewardHubPunchCardErrorState(errorState: DealErrorState) {
        seDataCache.saveObjectToCache("RewardHubPunchCardErrorState", errorState)
    }

    fun saveRewardHubRedeemedErrorState(errorState: DealErrorState) {
        seDataCache.saveObjectToCache("RewardHubRedeemedRewardErrorState", errorState)
    }

    fun restoreErrorStates() {
        // Any key with nothing stored falls back to a fresh DealErrorState. A fresh state counts
        // as cached, successful and retryable, so before any load hasCachedError is true and the
        // error display prefers banner forms.
        connectivityErrorState = getConnectivityErrorState() ?: DealErrorState()
        feedErrorState = getFeedErrorState() ?: DealErrorState()
        browseErrorState = getBrowseByCategoryErrorState() ?: DealErrorState()
        rewardHubRedeemedRewardErrorState = getRewardHubRedeemedRewardErrorState() ?: DealErrorState()
        rewardHubPointStreakErrorState = getRewardHubPointStreakErrorState() ?: DealErrorState()
        rewardHubPunchCardErrorState = getRewardHubPunchCardErrorState() ?: DealErrorState()
    }

    fun saveErrorStates() {
        // Writes all six in-memory records back under the keys restoreErrorStates reads, so
        // calling the two in that order round-trips the state.
        saveConnectivityErrorState(connectivityErrorState)
        saveFeedErrorState(feedErrorState)
        saveBrowseByCategoryErrorState(browseErrorState)
        saveRewardHubRedeemedErrorState(rewardHubRedeemedRewardErrorState)
        saveRewardHubPointStreakErrorState(rewardHubPointStreakErrorState)
        saveRewardHubPunchCardErrorState(rewardHubPunchCardErrorState)
    }

    fun hasApiFailure(): Boolean {
        // Looks only at the deals-tab sections, feed and browse. Reward sections are checked
        // separately by hasRewardApiFailure.
        return feedErrorState.errorState == ErrorState.API_FAIL || browseErrorState.errorState == ErrorState.API_FAIL
    }

    fun hasCachedError(): Boolean {
        // True when either deals section has cached data. updateErrorDisplay then uses a banner
        // over stale content instead of a full-page error layout.
        return feedErrorState.isCached || browseErrorState.isCached
    }

    fun computeRetryOption(): RetryOption {
        // Allows retry only when neither section has been marked NO_RETRY. Example: feed
        // ALLOW_RETRY with browse NO_RETRY gives NO_RETRY, and the banner then drops its "Refresh
        // Page" link.
        return if (!feedErrorState.retryState.isNoRetry() && !browseErrorState.retryState.isNoRetry()) {
            RetryOption.ALLOW_RETRY
        } else {
            RetryOption.NO_RETRY
        }
    }

    fun hasRewardApiFailure(): Boolean {
        // Covers my rewards, punch cards and point streaks. The reward catalog loader records no
        // DealErrorState, so catalog failures never show up here.
        return rewardHubPointStreakErrorState.errorState == ErrorState.API_FAIL ||
            rewardHubPunchCardErrorState.errorState == ErrorState.API_FAIL ||
            rewardHubRedeemedRewardErrorState.errorState == ErrorState.API_FAIL
    }

    fun hasRewardCachedError(): Boolean {
        return rewardHubRedeemedRewardErrorState.isCached ||
            rewardHubPunchCardErrorState.isCached ||
            rewardHubPointStreakErrorState.isCached
    }

    fun computeRewardRetryOption(): RetryOption {
        // Same rule as computeRetryOption, applied over the three reward sections: any one of them
        // at NO_RETRY disables retry for the whole rewards tab.
        return if (!rewardHubPunchCardErrorState.retryState.isNoRetry() &&
            !rewardHubPointStreakErrorState.retryState.isNoRetry() &&
            !rewardHubRedeemedRewardErrorState.retryState.isNoRetry()
        ) {
            RetryOption.ALLOW_RETRY
        } else {
            RetryOption.NO_RETRY
        }
    }

    // Keeps the previous timestamp and retry option unless this call was a retry
    private fun applyErrorState(
        dealErrorState: DealErrorState,
        apiFailure: Boolean,
        lastTimestamp: Long,
        hasCache: Boolean,
        forceRetry: Boolean,
    ) {
        // Worked example: a first failure with forceRetry false keeps retryState ALLOW_RETRY. A
        // failure again during refreshErrorAPI, where forceRetry is true, sets NO_RETRY. Any
        // success resets the state to SUCCESS and ALLOW_RETRY, whatever forceRetry was.
        dealErrorState.errorState = if (apiFailure) ErrorState.API_FAIL else ErrorState.SUCCESS
        // lastTimestamp is the model's timestamp, or 61L when the model is null. It is only taken
        // on a retry call.
        dealErrorState.timeStamp = if (forceRetry) lastTimestamp else dealErrorState.timeStamp
        dealErrorState.isCached = hasCache
        dealErrorState.retryState = if (apiFailure) {
            // Only a failed forced retry escalates to NO_RETRY, so users get one retry link per
            // failure before the message turns final.
            if (forceRetry) RetryOption.NO_RETRY else dealErrorState.retryState
        } else {
            RetryOption.ALLOW_RETRY
        }
    }

    // ⚙️ Load functions (to be invoked by fragments)
    fun loadCachedData() {
        // The store is synced first so storeId is set before any fallback network fetch below
        // reads it. Every loader except app config starts a network fetch when its cache is empty.
        // My rewards are not read here; they load through fetchMyRewardCatalogList.
        syncSelectedStoreState()
        loadAppConfigFromCache()
        loadAccountCache()
        loadDealFeedFromCache()
        loadPunchCardFromCache()
        loadPointStreaksFromCache()
        loadRewardCatalogFromCache()
        loadBrowseByCategoryFromCache()
    }

    private fun loadAccountCache() {
        // A cache hit posts both the points text and the account model. A miss launches
        // fetchAccountData instead, so points stay at their current value until that request
        // finishes.
        val account = accountRepository.getCachedAccount()
        account?.let {
            _rewardsPoints.postValue(it.rewardsPoints.toString())
            _accountData.postValue(it)
        } ?: fetchAccountData()
    }

    fun loadAppConfigFromCache() {
        // No network fallback: with an empty cache, appConfigLiveData keeps its previous value, or
        // none.
        val cachedAppConfig = appConfigRepository.getCachedAppConfig()
        cachedAppConfig?.let {
            _appConfig.postValue(it)
        }
    }

    fun loadBrowseByCategoryFromCache() {
        // A cache hit marks browse data ready at once. A miss starts the network fetch, which sets
        // ready itself when it ends.
        val cached = browseByCategoryRepository.getCachedBrowseByCategory()
        cached?.let {
            _browseByCategoryData.postValue(it)
            setBrowseByCategoryReady(true)
        } ?: fetchBrowseByCategory()
    }

    fun loadDealFeedFromCache() {
        // The fetch starts both when no feed is cached and when the cached feed has a null list.
        dealFeedRepository.getCachedDealsFeed()?.dealFeedList?.let {
            _dealFeedItems.postValue(it)
        } ?: fetchDealFeedList()
    }

    private fun loadMyRewardsFromCache() {
        myRewardsRepository.getMyRewardsFromCache()?.memberRewards?.let { memberRewards ->
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            postMyRewardsItems(memberRewards.sortedBy { reward -> reward.expires?.let { format.parse(it) } })
        }
    }

    private fun loadPointStreaksFromCache() {
        // Only streaks with itemsEarned above zero are posted, and a null count counts as zero.
        // Example: counts 0, 3 and null leave one item. An empty cache starts the network fetch.
        pointStreakRepository.getCachedPointStreaks()?.pointStreaksList?.let { pointStreaks ->
            postPointStreakDeals(pointStreaks.filter { (it.itemsEarned ?: 0) > 0 })
        } ?: fetchPointStreaksList()
    }

    private fun loadPunchCardFromCache() {
        // Same rule as point streaks but on punchesEarned: only cards with at least one punch are
        // shown.
        punchCardsRepository.getCachedPunchCardList()?.punchCardList?.let { punchCards ->
            postPunchCardDeals(punchCards.filter { (it.punchesEarned ?: 0) > 0 })
        } ?: fetchPunchCardList()
    }

    fun loadRewardCatalogFromCache() {
        // Tier items are posted in cached order here. The network path sorts them by points before
        // posting.
        rewardsCatalogNewRepository.getCachedRewardCatalogTier()?.let {
            _rewardCatalogTierItems.postValue(it.rewardsCatalogTierItems)
        } ?: fetchRewardsCatalogNew()
    }

    suspend fun loadAccountDataFromAPI(forceRefresh: Boolean) {
        // Also returns while a previous account load is running, without touching the loading
        // flag.
        if (_accountLoadState.value == UiState.LoadingState) return
        setLoading(true)
        // setValue here needs the main thread, so callers must enter this suspend function from a
        // main-thread coroutine such as viewModelScope. Inside withContext only postValue is used.
        _accountLoadState.value = UiState.LoadingState
        withContext(Dispatchers.IO) {
            // A valid cache with no forced refresh skips the network. The cached account is posted
            // through loadAccountCache, and the state ends as EmptyState.
            if (accountRepository.isCacheValid() && !forceRefresh) {
                setLoading(false)
                _accountLoadState.postValue(UiState.EmptyState)
                loadAccountCache()
                return@withContext
            }
            // The result carries both the raw response, used for status and points text, and the
            // model, which is posted as account data.
            val accountResult = accountRepository.getAccount(forceRefresh)
            accountResult?.let {
                val response = it.response as AccountResponse?
                if (response?.statusResponse?.isSuccessful == true) {
                    _accountLoadState.postValue(UiState.EmptyState)
                    // Tracking uses the model's points, while the points text posted below comes
                    // from the response object.
                    dealsEventTrackingManager.trackTotalRewardsPoints(
                        (it.model as AccountDBModel?)?.rewardsPoints.toString()
                    )
                    _rewardsPoints.postValue((it.response as AccountResponse?)?.rewardsPoints.toString())
                    _accountData.postValue(it.model as AccountDBModel?)
                    setLoading(false)
                } else {
                    _accountLoadState.postValue(UiState.ErrorState)
                    setLoading(false)
                }
            }
            // A null result from the repository counts as an error, so the UI still leaves the
            // loading state.
            if (accountResult == null) {
                _accountLoadState.postValue(UiState.ErrorState)
                setLoading(false)
            }
        }
    }

    suspend fun loadBrowseByCategoryFromAPI(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        // Browse data is ready whenever this returns after its guard: on the skip path, on
        // success, on failure and on a null result.
        if (_browseLoadState.value == UiState.LoadingState) return
        setLoading(true)
        _browseLoadState.value = UiState.LoadingState
        withContext(Dispatchers.IO) {
            // When the repository's isCacheStale() returns true and no refresh is forced, no
            // request is made and the existing browse data stays in place.
            if (browseByCategoryRepository.isCacheStale() && !forceRefresh) {
                _browseLoadState.postValue(UiState.EmptyState)
                setLoading(false)
                setBrowseByCategoryReady(true)
                return@withContext
            }
            // 37126 is the fallback store when none has been selected yet
            val result = browseByCategoryRepository.fetchBrowseByCategory(storeId ?: 37126)
            if (result != null) {
                val response = result.response as BrowseByCategoryResponse?
                if (response?.statusResponse?.isSuccessful == true) {
                    _browseLoadState.postValue(UiState.EmptyState)
                    _browseByCategoryData.postValue(result.model as BrowseByCategoryDBModel?)
                    setLoading(false)
                } else {
                    _browseLoadState.postValue(UiState.ErrorState)
                    setLoading(false)
                }
                // A null or unsuccessful response counts as a failure. Error state is only updated
                // when the repository returned a result at all, so a null result leaves
                // browseErrorState as it was.
                val succeeded = (result.response as BrowseByCategoryResponse?)?.statusResponse?.isSuccessful == true
                applyErrorState(
                    browseErrorState,
                    !succeeded,
                    (result.model as BrowseByCategoryDBModel?)?.getTimeStamp() ?: 61L,
                    browseByCategoryRepository.hasCache(),
                    forceUpdate,
                )
            }
            // Marks browse ready even after an error, so observers waiting on it stop waiting.
            setBrowseByCategoryReady(true)
        }
    }

    suspend fun loadFeedDataFromAPI(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        // Unlike browse, this records an error state even for a null result, which counts as an
        // API failure.
        if (_feedLoadState.value == UiState.LoadingState) return
        _feedLoadState.value = UiState.LoadingState
        setLoading(true)
        withContext(Dispatchers.IO) {
            if (dealFeedRepository.isCacheStale() && !forceRefresh) {
                _feedLoadState.postValue(UiState.EmptyState)
                setLoading(false)
                setLoading(false)
                return@withContext
            }
            val result = dealFeedRepository.fetchDealsFeed(storeId ?: 37126)
            // The feed list is posted only when the model has one. A successful response with a
            // null list leaves the old feed showing.
            if ((result?.response as DealsFeedResponse?)?.statusResponse?.isSuccessful == true) {
                _feedLoadState.postValue(UiState.EmptyState)
                (result?.model as DealsFeedDBModel?)?.dealFeedList?.let {
                    _dealFeedItems.postValue(it)
                }
                setLoading(false)
            } else {
                _feedLoadState.postValue(UiState.ErrorState)
                setLoading(false)
            }
            // Same success test as the branch above, repeated for the error record. forceUpdate
            // decides whether a failure here escalates to NO_RETRY.
            val succeeded = (result?.response as DealsFeedResponse?)?.statusResponse?.isSuccessful == true
            applyErrorState(
                feedErrorState,
                !succeeded,
                (result?.model as DealsFeedDBModel?)?.getTimeStamp() ?: 61L,
                dealFeedRepository.hasCache(),
                forceUpdate,
            )
            setLoading(false)
        }
    }

    private suspend fun loadMyRewardsDataFromAPI(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        var sortedRewards: List<MyRewardsItemDBModel>? = null
        // The LoadingState below is posted rather than set, so it reaches the guard only after the
        // main thread processes it.
        if (_myRewardsLoadState.value == UiState.LoadingState) return
        _myRewardsLoadState.postValue(UiState.LoadingState)
        setLoading(true)
        withContext(Dispatchers.IO) {
            // isExpired() returning true without a forced refresh means the rewards come from
            // cache, and nothing is posted when the cache is empty.
            if (myRewardsRepository.isExpired() && !forceRefresh) {
                _myRewardsLoadState.postValue(UiState.EmptyState)
                loadMyRewardsFromCache()
                setLoading(false)
                return@withContext
            }
            val result = myRewardsRepository.getMyRewardsFromAPI(true)
            val statusResponse = (result?.response as MyRewardsResponse?)?.statusResponse
            // The list is shown only for a status code equal to HttpStatus.ok, while the error
            // record below uses isSuccessful. The two tests decide separately.
            if (statusResponse != null && statusResponse.statusCode == HttpStatus.ok) {
                _myRewardsLoadState.postValue(UiState.EmptyState)
                (result.model as MyRewardsDBModel?)?.memberRewards?.let { memberRewards ->
                    dealsEventTrackingManager.trackRedeemedRewardsIds(joinMyRewardIds(memberRewards))
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                    // Sorted by expiry date with the same rule as the cache path, so rewards
                    // without an expiry come first. The sorted list is also what gets posted.
                    sortedRewards = memberRewards.sortedBy { reward -> reward.expires?.let { format.parse(it) } }
                    postMyRewardsItems(sortedRewards)
                }
                setLoading(false)
            } else {
                _myRewardsLoadState.postValue(UiState.ErrorState)
                setLoading(false)
            }
            val succeeded = (result?.response as MyRewardsResponse?)?.statusResponse?.isSuccessful == true
            applyErrorState(
                rewardHubRedeemedRewardErrorState,
                !succeeded,
                (result?.model as MyRewardsDBModel?)?.getTimeStamp() ?: 61L,
                myRewardsRepository.hasCache(),
                forceUpdate,
            )
            setLoading(false)
        }
    }

    private suspend fun loadPointStreaksFromAPI(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        if (_pointStreakLoadState.value == UiState.LoadingState) return
        _pointStreakLoadState.value = UiState.LoadingState
        setLoading(true)
        withContext(Dispatchers.IO) {
            // The early return covers a valid cache unless refresh is forced. The cached streaks
            // are posted through loadPointStreaksFromCache, which fetches if that cache is empty.
            if (pointStreakRepository.isCacheValid() && !forceRefresh) {
                _pointStreakLoadState.postValue(UiState.EmptyState)
                loadPointStreaksFromCache()
                setLoading(false)
                return@withContext
            }
            // Requests streaks with the "expiry" argument. Only results with a non-null result
            // object update the error record.
            val result = pointStreakRepository.fetchPointStreaks("expiry")
            if (result != null) {
                val response = result.response as PointStreaksResponse?
                if (response?.statusResponse?.isSuccessful == true) {
                    _pointStreakLoadState.postValue(UiState.EmptyState)
                    (result.model as PointStreaksDBModel?)?.let { pointStreaks ->
                        dealsEventTrackingManager.trackPointsStreaksIds(joinPointStreakIds(pointStreaks.pointStreaksList))
                        // Tracking receives every streak id, but only streaks with earned items
                        // are posted to the list.
                        postPointStreakDeals(pointStreaks.pointStreaksList?.filter { (it.itemsEarned ?: 0) > 0 })
                    }
                    setLoading(false)
                } else {
                    _pointStreakLoadState.postValue(UiState.ErrorState)
                    setLoading(false)
                }
                val succeeded = (result.response as PointStreaksResponse?)?.statusResponse?.isSuccessful == true
                // Whether a cache exists is judged by asking for the cached streaks, not by a
                // hasCache method.
                applyErrorState(
                    rewardHubPointStreakErrorState,
                    !succeeded,
                    (result.model as PointStreaksDBModel?)?.getTimeStamp() ?: 61L,
                    pointStreakRepository.getCachedPointStreaks() != null,
                    forceUpdate,
                )
            }
            setLoading(false)
        }
    }

    private suspend fun loadPunchCardFromAPI(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        if (_punchCardLoadState.value == UiState.LoadingState) return
        _punchCardLoadState.value = UiState.LoadingState
        setLoading(true)
        withContext(Dispatchers.IO) {
            // Follows the same cache, guard and error-record steps as the point streak loader, on
            // the punch card repository and its error record.
            if (punchCardsRepository.isCacheValid() && !forceRefresh) {
                _punchCardLoadState.postValue(UiState.EmptyState)
                loadPunchCardFromCache()
                setLoading(false)
                return@withContext
            }
            val result = punchCardsRepository.fetchPunchCardList("expiry")
            if (result != null) {
                val response = result.response as PunchCardListResponse?
                if (response?.statusResponse?.isSuccessful == true) {
                    _punchCardLoadState.postValue(UiState.EmptyState)
                    (result.model as PunchCardListDBModel?)?.let { punchCards ->
                        dealsEventTrackingManager.trackPunchCardIds(joinPunchCardIds(punchCards.punchCardList))
                        // Like streaks, all card ids are tracked but only cards with punchesEarned
                        // above zero are posted.
                        postPunchCardDeals(punchCards.punchCardList?.filter { (it.punchesEarned ?: 0) > 0 })
                    }
                    setLoading(false)
                } else {
                    _punchCardLoadState.postValue(UiState.ErrorState)
                    setLoading(false)
                }
                val succeeded = (result.response as PunchCardListResponse?)?.statusResponse?.isSuccessful == true
                applyErrorState(
                    rewardHubPunchCardErrorState,
                    !succeeded,
                    (result.model as PunchCardListDBModel?)?.getTimeStamp() ?: 61L,
                    punchCardsRepository.hasCache(),
                    forceUpdate,
                )
            }
            setLoading(false)
        }
    }

    suspend fun loadRewardCatalogNewDataFromAPI(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        if (_rewardCatalogLoadState.value == UiState.LoadingState) return
        _rewardCatalogLoadState.value = UiState.LoadingState
        setLoading(true)
        withContext(Dispatchers.IO) {
            // When the cache is valid and no refresh is forced, the cached tiers are posted
            // unsorted and no request is made.
            if (rewardsCatalogNewRepository.isCacheValid() && !forceRefresh) {
                _rewardCatalogLoadState.postValue(UiState.EmptyState)
                loadRewardCatalogFromCache()
                setLoading(false)
                return@withContext
            }
            // storeId may still be null here, since this call has no 37126 fallback.
            val result = rewardsCatalogNewRepository.fetchRewardCatalogTier(true, storeId)
            if ((result?.response as RewardsCatalogNewResponse?)?.statusResponse?.isSuccessful == true) {
                _rewardCatalogLoadState.postValue(UiState.EmptyState)
                (result?.model as RewardCatalogTierDBModel?)?.rewardsCatalogTierItems?.let { tierItems ->
                    val list = tierItems.sortedBy { it.points }
                    // Tiers are posted in ascending point order, so the cheapest tier comes first.
                    _rewardCatalogTierItems.postValue(list)
                }
                setLoading(false)
            } else {
                _rewardCatalogLoadState.postValue(UiState.ErrorState)
                setLoading(false)
            }
            setLoading(false)
        }
    }

    private suspend fun performRedeemingReward(
        name: String,
        rewardId: String,
        tierId: String,
        description: String,
        points: String,
    ) {
        // One redeem at a time: a second redeem call while one is running is dropped silently.
        if (_redeemLoadState.value == UiState.LoadingState) return
        _redeemLoadState.value = UiState.LoadingState
        setLoading(true)
        withContext(Dispatchers.IO) {
            val response = rewardCatalogRepository.redeemReward(rewardId)
            if (response?.statusResponse?.isSuccessful == true) {
                _redeemLoadState.postValue(UiState.EmptyState)
                dealsEventTrackingManager.trackRedeemedRewardsIds(rewardId)
                dealsAnalyticsManager.trackRewardRedeem(name, rewardId, tierId, description, points)
                setLoading(false)
                // The response is posted on both paths, and it may be null on failure. Observers
                // of redeemResponse must check its status themselves; analytics fire only on
                // success.
                _rewardsCatalogNewResponseLiveData.postValue(response)
            } else {
                _redeemLoadState.postValue(UiState.ErrorState)
                setLoading(false)
                _rewardsCatalogNewResponseLiveData.postValue(response)
            }
        }
    }

    /**
     * Each fetch* wrapper starts its loader in a new viewModelScope coroutine and returns at once,
     * so callers cannot wait for the load to finish.
     */
    fun fetchAccountData(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            loadAccountDataFromAPI(forceRefresh)
        }
    }

    fun fetchBrowseByCategory(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            loadBrowseByCategoryFromAPI(forceRefresh, forceUpdate)
        }
    }

    fun fetchDealFeedList(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            loadFeedDataFromAPI(forceRefresh, forceUpdate)
        }
    }

    fun fetchMyRewardCatalogList(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            loadMyRewardsDataFromAPI(forceRefresh, forceUpdate)
            // Counts are read from the LiveData values after the my-rewards load returns. Punch
            // card and streak counts are whatever was last loaded into those lists, which may be
            // from cache.
            val myRewardsCount = getMyRewardsCount()
            val pointStreakCount = getPointStreakDealsCount()
            val punchCardCount = getPunchCardDealsCount()
            // Example: 0 rewards, 2 streaks and 0 cards gives EMPTY_MY_REWARDS_PROGRESSING_PC_PS.
            // 0, 0, 0 gives the NOT_PROGRESSING state, and any reward gives NO_EMPTY_MY_REWARDS.
            if (myRewardsCount == 0 && (pointStreakCount > 0 || punchCardCount > 0)) {
                myRewardsEmptyState.postValue(EmptyMyRewardsState.EMPTY_MY_REWARDS_PROGRESSING_PC_PS)
            } else if (myRewardsCount == 0 && (pointStreakCount == 0 || punchCardCount == 0)) {
                myRewardsEmptyState.postValue(EmptyMyRewardsState.EMPTY_MY_REWARDS_NOT_PROGRESSING_PC_PS)
            } else {
                myRewardsEmptyState.postValue(EmptyMyRewardsState.NO_EMPTY_MY_REWARDS)
            }
        }
    }

    fun fetchPointStreaksList(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            loadPointStreaksFromAPI(forceRefresh, forceUpdate)
        }
    }

    fun fetchPunchCardList(forceRefresh: Boolean = false, forceUpdate: Boolean = false) {
        viewModelScope.launch {
            loadPunchCardFromAPI(forceRefresh, forceUpdate)
        }
    }

    /**
     * Private because the catalog is only refreshed from cache fallback and store changes, never
     * from the tab refresh paths.
     */
    private fun fetchRewardsCatalogNew(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            loadRewardCatalogNewDataFromAPI(forceRefresh)
        }
    }

    /**
     * Always bypasses the expiry check but leaves forceUpdate false, so a failure here does not
     * escalate to NO_RETRY.
     */
    fun reloadMyRewards() {
        viewModelScope.launch {
            loadMyRewardsDataFromAPI(forceRefresh = true)
        }
    }

    fun redeemRewards(
        name: String,
        rewardId: String,
        tierId: String,
        description: String,
        points: String,
    ) {
        viewModelScope.launch {
            performRedeemingReward(name, rewardId, tierId, description, points)
        }
    }

    fun updateApiOnButton(buttonSelection: ButtonSelection) {
        viewModelScope.launch {
            // The account fetch runs in its own coroutine, in parallel with the tab loads below.
            // Inside this coroutine the loads run one after another.
            fetchAccountData()
            if (buttonSelection.isDeals()) {
                loadFeedDataFromAPI()
                loadBrowseByCategoryFromAPI()
                updateErrorDisplay()
            } else {
                loadRewardCatalogNewDataFromAPI()
                loadPunchCardFromAPI()
                loadPointStreaksFromAPI()
                // fetchMyRewardCatalogList launches its own coroutine, so the updateErrorDisplay
                // below does not wait for my rewards to finish.
                fetchMyRewardCatalogList()
                updateErrorDisplay()
            }
        }
    }

    fun manualRefresh() {
        // Ignores a pull-to-refresh while one is running. The flag is set inside the coroutine, so
        // the check relies on the previous refresh having already set it.
        if (isRefreshing.value == true) return
        viewModelScope.launch {
            setRefreshing(true)
            val value = _selectedButton.value
            // The rewards branch skips the account and catalog. The deals branch covers both
            // MY_REWARDS and an unset button, and refreshes the account together with the deals
            // sections.
            if (value != null && value.isReward()) {
                loadPunchCardFromAPI(forceRefresh = true)
                loadPointStreaksFromAPI(forceRefresh = true)
                fetchMyRewardCatalogList(forceRefresh = true)
                updateErrorDisplay()
                setRefreshing(false)
            } else {
                // These loads run in sequence, so the refresh flag clears only after feed and
                // browse have finished.
                loadAccountDataFromAPI(true)
                loadFeedDataFromAPI(forceRefresh = true)
                loadBrowseByCategoryFromAPI(forceRefresh = true)
                updateErrorDisplay()
                setRefreshing(false)
            }
        }
    }

    fun refreshErrorAPI() {
        viewModelScope.launch {
            // Only sections whose last attempt failed are requested again. Passing forceUpdate
            // true means a second failure moves that section to NO_RETRY.
            if (selectedButton.value != ButtonSelection.DEALS) {
                if (rewardHubRedeemedRewardErrorState.errorState == ErrorState.API_FAIL) {
                    fetchMyRewardCatalogList(forceRefresh = true, forceUpdate = true)
                }
                if (rewardHubPunchCardErrorState.errorState == ErrorState.API_FAIL) {
                    loadPunchCardFromAPI(forceRefresh = true, forceUpdate = true)
                }
                if (rewardHubPointStreakErrorState.errorState == ErrorState.API_FAIL) {
                    loadPointStreaksFromAPI(forceRefresh = true, forceUpdate = true)
                }
                updateErrorDisplay()
            } else {
                if (feedErrorState.errorState == ErrorState.API_FAIL) {
                    loadFeedDataFromAPI(forceRefresh = true, forceUpdate = true)
                }
                if (browseErrorState.errorState == ErrorState.API_FAIL) {
                    loadBrowseByCategoryFromAPI(forceRefresh = true, forceUpdate = true)
                }
                updateErrorDisplay()
            }
        }
    }

    fun refreshOnStoreLocationUpdate() {
        viewModelScope.launch {
            setRefreshing(true)
            // Catalog refresh is launched separately and is not awaited before the refreshing flag
            // is cleared. Feed and browse are awaited.
            fetchRewardsCatalogNew(true)
            loadFeedDataFromAPI(forceRefresh = true)
            loadBrowseByCategoryFromAPI(forceRefresh = true)
            updateErrorDisplay()
            setRefreshing(false)
        }
    }

    fun handleRefreshFlags(map: HashMap<String, Boolean>) {
        // The map is changed in place and then handed to NotificationStore, so the caller's map
        // comes back with the processed keys set to false.
        if (map["rl"] == true) {
            reloadMyRewards()
        }
        // Any of the six keys forces an account refresh. Only rp, bs, li and rl are cleared here;
        // pc and ps stay set so the next block still sees them.
        if (map["rp"] == true || map["bs"] == true || map["li"] == true ||
            map["rl"] == true || map["pc"] == true || map["ps"] == true
        ) {
            fetchAccountData(true)
            map["rp"] = false
            map["bs"] = false
            map["li"] = false
            map["rl"] = false
        }
        // Example: {"pc": true} triggers an account refresh, a browse refresh and a punch card
        // refresh, and leaves pc false. Streaks are fetched only when ps is true.
        if (map["pc"] == true || map["ps"] == true) {
            fetchBrowseByCategory(forceRefresh = true)
            if (map["pc"] == true) {
                fetchPunchCardList(forceRefresh = true)
            }
            if (map["ps"] == true) {
                fetchPointStreaksList(forceRefresh = true)
            }
            map["pc"] = false
            map["ps"] = false
        }
        // The flags are stored only after every refresh has been launched, with each handled key
        // set to false.
        NotificationStore.setFlags(map)
    }

    // ⚙️ Store selection
    fun syncSelectedStoreState() {
        syncSelectedStore()
    }

    fun syncSelectedStore() {
        // A store saved in the repository always wins over the closest store.
        val selectedStore = selectedStoreRepository.getSelectedStore()
        if (selectedStore != null) {
            _selectedStore.value = selectedStore
            // A stored id that is not numeric makes toInt throw NumberFormatException. A missing
            // id falls back to 37126.
            storeId = selectedStore.storeDBModel?.id?.toInt() ?: 37126
            return
        }
        // With no saved store, the closest store is saved as NEAREST_STORE and the snackbar flag
        // is set. When neither store exists, nothing changes and storeId keeps its old value.
        if (closestStore.value != null) {
            val storeModel = StoreDBModel()
            storeModel.id = closestStore.value?.id?.toString()
            storeModel.address = closestStore.value?.address
            storeModel.city = closestStore.value?.city
            storeModel.postalCode = closestStore.value?.zip
            storeModel.state = closestStore.value?.state
            selectedStoreRepository.saveSelectedStore(storeModel, SelectedStoreState.NEAREST_STORE)
            _selectedStore.value = SelectedStoreDBModel(storeModel, SelectedStoreState.NEAREST_STORE)
            storeId = storeModel.id?.toInt() ?: 37126
            _uiSnackBar.value = true
        }
    }

    fun setSelectedStore(storeDBModel: StoreDBModel, state: SelectedStoreState) {
        // Saves first so that the syncSelectedStore call after it reads this store back and
        // updates both selectedStore and storeId. This does not reload data;
        // refreshOnStoreLocationUpdate does that.
        selectedStoreRepository.saveSelectedStore(storeDBModel, state)
        _uiSnackBar.value = true
        syncSelectedStore()
    }

    fun selectNearestStore(item: ClosestStoreDBModel?, isClosestStore: Boolean = false) {
        // A store the user picked is kept unless the caller passes isClosestStore true.
        if (selectedStoreRepository.getSelectedStore()?.state == SelectedStoreState.SELECTED_STORE && !isClosestStore) return
        // Skips when the store is already active. Two nulls also match, so a null item with no
        // store id returns here.
        if (storeId == item?.id) return
        item?.let {
            val store = StoreDBModel().apply {
                this.id = it.id?.toString()
                this.address = it.address
                this.city = it.city
                this.postalCode = it.zip
                this.state = it.state
            }
            setSelectedStore(store, SelectedStoreState.NEAREST_STORE)
        }
    }

    fun saveSelectedStoreState(item: ClosestStoreDBModel?) {
        // The closest store is only remembered while the user has not picked a store. A null item
        // leaves the previous closest store in place.
        if (selectedStoreRepository.getSelectedStore()?.state == SelectedStoreState.SELECTED_STORE) return
        item?.let {
            _closestStore.value = it
        }
    }

    // ⚙️ Error display
    fun updateErrorDisplay() {
        // Must run on the main thread because the prompt LiveData values below use setValue. An
        // unset button is treated as the deals tab.
        val value = selectedButton.value ?: ButtonSelection.DEALS
        // Lost connectivity overrides every other state: a banner when the current tab has cached
        // data, otherwise the full no-connection layout.
        if (connectivityErrorState.errorState == ErrorState.NO_CONNECTIVITY) {
            val hasDealsCache = hasCachedError()
            val hasRewardsCache = hasRewardCachedError()
            if (value == ButtonSelection.DEALS) {
                if (hasDealsCache) {
                    _errorDisplay.postValue(noConnectionBannerModel)
                } else {
                    _errorDisplay.postValue(noConnectionErrorModel)
                }
            } else if (hasRewardsCache) {
                _errorDisplay.postValue(noConnectionBannerModel)
            } else {
                _errorDisplay.postValue(noConnectionErrorModel)
            }
            return
        }
        // Example: on deals, with the feed failing once while cached, there is an API failure,
        // retry is ALLOW_RETRY and a cache exists, so the banner with the "Refresh Page" link is
        // posted.
        if (value == ButtonSelection.DEALS) {
            if (hasApiFailure()) {
                val retryOption = computeRetryOption()
                if (hasCachedError()) {
                    _errorDisplay.postValue(buildApiFailBanner(retryOption))
                } else {
                    _errorDisplay.postValue(buildApiFailLayout(retryOption))
                }
            } else {
                val manager = SELocationManager
                // The prompt cases post no errorDisplay value, so the previous error model remains
                // while a prompt is shown.
                if (!manager.isLocationEnabled() && !selectedStoreRepository.hasCache()) {
                    _locationDisabledPrompt.value = true
                } else if (manager.isLocationEnabled() && !selectedStoreRepository.hasCache() && closestStore.value == null) {
                    _storeSelectionPrompt.value = true
                } else {
                    // With location on and a nearest-store selection but no closest store known,
                    // the no-stores banner is shown and the prompts are left as they are.
                    if (manager.isLocationEnabled() && selectedStoreRepository.hasCache() &&
                        selectedStoreRepository.getSelectedStore()?.state == SelectedStoreState.NEAREST_STORE &&
                        closestStore.value == null
                    ) {
                        _errorDisplay.postValue(noStoresFoundModel)
                        return
                    }
                    if (!manager.isLocationEnabled() && selectedStoreRepository.hasCache() &&
                        selectedStoreRepository.getSelectedStore()?.state == SelectedStoreState.NEAREST_STORE
                    ) {
                        _errorDisplay.postValue(noNearestStoreModel)
                        return
                    }
                    // Hides the error view and clears both prompts; this is reached only when no
                    // earlier case applied.
                    _errorDisplay.postValue(buildLayoutErrorModel())
                    _locationDisabledPrompt.value = false
                    _storeSelectionPrompt.value = false
                }
            }
        } else if (hasRewardApiFailure()) {
            // On the rewards tab a failure always uses the banner form, whether or not any section
            // has cache.
            _errorDisplay.postValue(buildApiFailBanner(computeRewardRetryOption()))
        } else {
            _errorDisplay.postValue(buildLayoutErrorModel())
        }
    }

    fun buildApiFailBanner(retryOption: RetryOption): ErrorDisplayModel {
        val refreshText = SpannableString("Refresh Page")
        // The span covers indexes 0 to 12, the full length of "Refresh Page", so the whole link
        // text is underlined.
        refreshText.setSpan(UnderlineSpan(), 0, 12, 0)
        val message = SpannableString("Page content could be out of date due to an internal error.")
        // TextUtils.concat keeps the underline span. The no-retry text is a plain string without a
        // link.
        val errorString: CharSequence = if (retryOption.isAllowRetry()) {
            TextUtils.concat(message, " ", refreshText)
        } else {
            "Page content could not be refreshed. Sorry for the inconvenience, we\u2019re working on it."
        }
        // Empty title and button text; only descriptionText is set for banners.
        return ErrorDisplayModel(ErrorDisplayType.BANNER, retryOption, "", "", errorString, true)
    }

    fun buildApiFailLayout(retryOption: RetryOption): ErrorDisplayModel {
        // The two messages differ only in the trailing "later", which tells the user whether the
        // retry button is worth pressing.
        val message = if (retryOption.isAllowRetry()) {
            "Page content is not available.  Please try again."
        } else {
            "Page content is not available.  Please try again later."
        }
        return ErrorDisplayModel(ErrorDisplayType.LAYOUT, retryOption, "An Error Occurred", "Try again", message, true)
    }

    /**
     * Like the other model getters, each read builds a new instance, so holding a reference does
     * not tie it to later changes.
     */
    val noNearestStoreModel: ErrorDisplayModel
        get() = ErrorDisplayModel(
            ErrorDisplayType.BANNER, RetryOption.NO_RETRY, "", "",
            "We can\u2019t find your nearest store.  Enable your location or search for stores by address, city, zip.",
            true
        )

    val noStoresFoundModel: ErrorDisplayModel
        get() = ErrorDisplayModel(
            ErrorDisplayType.BANNER, RetryOption.NO_RETRY, "", "",
            "No stores found near you.  You can search for stores by address, city, or zip.", true
        )

    /**
     * isVisible false is the "no error" model that updateErrorDisplay posts to hide any previous
     * error.
     */
    fun buildLayoutErrorModel(): ErrorDisplayModel =
        ErrorDisplayModel(ErrorDisplayType.LAYOUT, RetryOption.NO_RETRY, "", "", "", false)

    /**
     * Full-page form with title and retry button text, used when the current tab has no cached
     * content to show.
     */
    val noConnectionErrorModel: ErrorDisplayModel
        get() = ErrorDisplayModel(ErrorDisplayType.LAYOUT, RetryOption.NO_RETRY, "No Internet Connection", "Try again", "Page content is not available.  Check your internet connection and try again later.", true)

    val noConnectionBannerModel: ErrorDisplayModel
        get() = ErrorDisplayModel(ErrorDisplayType.BANNER, RetryOption.NO_RETRY, "", "", "Page content could not be refreshed.  Check your internet connection and try again later.", true)

    // ⚙️ Analytics
    fun trackButtonSelection(buttonSelection: ButtonSelection) {
        // The when covers all three buttons, so adding a ButtonSelection value requires a branch
        // here.
        when (buttonSelection) {
            ButtonSelection.DEALS -> dealsAnalyticsManager.trackDealHubView()
            ButtonSelection.REWARD -> dealsAnalyticsManager.trackRedeemCatalogView()
            ButtonSelection.MY_REWARDS -> dealsAnalyticsManager.trackRewardsView()
        }
    }

    fun trackFilterSelection(filterItemDBModel: FilterItemDBModel) {
        // Missing title or key are sent as empty strings rather than null.
        dealsAnalyticsManager.trackDealFilter(
            filterItemDBModel.title ?: "", filterItemDBModel.key ?: ""
        )
    }

    private fun joinMyRewardIds(list: List<MyRewardsItemDBModel>): String {
        val size = list.size
        var ids = ""
        for (i in 0 until list.size) {
            // Every id except the last gets ", " after it. Example: ids 7, 9 and 4 give "7, 9, 4",
            // and an empty list gives "".
            ids += if (i <= size - 2) "${list[i].id}, " else list[i].id
        }
        return ids
    }

    private fun joinPointStreakIds(list: List<DealsItemDBModel>?): String {
        var ids = ""
        // Null and empty lists both yield "", so tracking receives an empty string when there is
        // nothing to report.
        if (!list.isNullOrEmpty()) {
            val size = list.size
            for (i in 0 until list.size) {
                ids += if (i <= size - 2) "${list[i].id}, " else list[i].id
            }
        }
        return ids
    }

    private fun joinPunchCardIds(list: List<DealsItemDBModel>?): String {
        var ids = ""
        if (!list.isNullOrEmpty()) {
            val size = list.size
            for (i in 0 until list.size) {
                ids += if (i <= size - 2) "${list[i].id}, " else list[i].id
            }
        }
        return ids
    }

    private fun getPunchCardDealsCount(): Int {
        // A list that was never posted counts as zero.
        return getPunchCardDealsLiveData().value?.size ?: 0
    }

    private fun getPointStreakDealsCount(): Int {
        return getPointStreakDealsLiveData().value?.size ?: 0
    }

    private fun getMyRewardsCount(): Int {
        return _myRewardsItems.value?.size ?: 0
    }

    private fun postMyRewardsItems(list: List<MyRewardsItemDBModel>?) {
        _myRewardsItems.postValue(list)
    }

    private fun postPointStreakDeals(list: List<DealsItemDBModel>?) {
        _pointStreakDeals.postValue(list)
    }

    private fun postPunchCardDeals(list: List<DealsItemDBModel>?) {
        _punchCardDeals.postValue(list)
    }

    // ⚙️ Feed building
    fun buildFeedItems(browseByCategoryDBModel: BrowseByCategoryDBModel): List<DealsFeedItemDBModel> {
        // The filter row always comes first, followed by one entry per category that still has
        // deals after filtering.
        val browseByCategoryItems: MutableList<DealsFeedItemDBModel> = ArrayList()
        for (filter in browseByCategoryDBModel.filters) {
            // With no filter chosen, the filter keyed "JFY" is marked selected. The continue skips
            // the comparison below, which would otherwise unmark it because the selected key is
            // null.
            if (filter.key == "JFY" && selectedFilterLiveData.value == null) {
                filter.isSelected = true
                continue
            }
            // Changes the filter objects inside the browse model in place, so the selection marks
            // persist on browseByCategoryData's value.
            filter.isSelected = filter.key == selectedFilterLiveData.value?.key
        }
        browseByCategoryItems.add(DealsFeedItemDBModel(browseByCategoryDBModel.filters))
        for (category in browseByCategoryDBModel.categoriesDBModel) {
            val categoryItem = filterCategoryDeals(category)
            val feedItem = DealsFeedItemDBModel(categoryItem)
            // Categories left empty by the current filter are dropped, so a filter that matches
            // nothing leaves only the filter row.
            if (categoryItem.deals.isNotEmpty()) {
                browseByCategoryItems.add(feedItem)
            }
        }
        return browseByCategoryItems
    }

    fun filterCategoryDeals(category: DealsCategoryDBModel): DealsCategoryDBModel {
        val filtered = ArrayList<DealsItemDBModel>()
        // With no filter, or the "JFY" filter, the original category is returned unchanged, not a
        // copy.
        val selectedFilter = _selectedFilterLiveData.value ?: return category
        if (selectedFilter.key == "JFY") return category
        for (deal in category.deals) {
            // Deals match on exact equality of type and filter key. Example: filter "X" over deal
            // types X, Y, X keeps two deals.
            if (deal.type == selectedFilter.key) {
                filtered.add(deal)
            }
        }
        // Returns a copy, so the category in the browse model keeps its full deal list for the
        // next filter change.
        return category.copy(deals = filtered.toMutableList())
    }

    // Replaces the browse category placeholder of the deal feed with the given items
    fun insertFeedItems(feedItems: List<DealsFeedItemDBModel>) {
        // Works on a copy of the deal feed, so the feed LiveData itself is never changed and the
        // result goes to browseFeedItems. When the feed has no value, nothing is posted.
        val list = getDealFeedListLiveData().value
        val mutableList: MutableList<DealsFeedItemDBModel>? = list?.toMutableList()
        var index = -1
        mutableList?.let {
            for (item in it) {
                // Only the first placeholder is replaced. Example: [A, placeholder, B] with items
                // [F, C1] becomes [A, F, C1, B].
                if (item.type == "reward_browse_category") {
                    index = mutableList.indexOf(item)
                    break
                }
            }
            if (index != -1) {
                mutableList.removeAt(index)
                mutableList.addAll(index, feedItems)
            }
            // Posted even when no placeholder was found, in which case the browse feed is an
            // unchanged copy of the deal feed.
            _browseFeedItems.postValue(mutableList)
        }
    }

    fun rebuildFeedFromBrowse() {
        // Does nothing until browse data has loaded. Call it again after setSelectedFilter so the
        // filtered categories are rebuilt.
        browseByCategoryData.value?.let {
            insertFeedItems(buildFeedItems(it))
        }
    }

    fun selectFilterByType(filterType: String) {
        // An unknown filter key leaves the current selection as it is.
        browseByCategoryData.value?.filters?.firstOrNull { it.key == filterType }?.let {
            setSelectedFilter(it)
        }
    }

    // ⚙️ Item selection
    fun assignCategoryToDeal(categoryId: String, dealId: String) {
        // Looks only in the loaded browse data. When the category or deal is missing, nothing is
        // posted.
        browseByCategoryData.value?.categoriesDBModel?.firstOrNull { it.id == categoryId }
            ?.deals?.firstOrNull { it.id == dealId }?.let {
                // Sets the category on the shared deal object, so the change is also visible
                // through browseByCategoryData.
                it.category = categoryId
                _selectedDeal.postValue(it)
            }
    }

    fun selectPointStreakItem(itemId: String) {
        val pointStreaks = pointStreakRepository.getCachedPointStreaks()?.pointStreaksList
        // Searches the repository cache, not the posted list, so streaks filtered out of the list
        // can still be selected.
        val selected = pointStreaks?.find { it.id == itemId }
        if (selected != null)
            _selectedDeal.postValue(selected)
    }

    fun selectPunchCardItem(itemId: String) {
        val punchCards = punchCardsRepository.getCachedPunchCardList()?.punchCardList
        val selected = punchCards?.find { it.id == itemId }
        if (selected != null) {
            _selectedDeal.postValue(selected)
        }
    }

    fun selectTierItem(tierId: String, itemId: String) {
        rewardsCatalogNewRepository.getCachedRewardCatalogTier()?.let {
            // If the tier is missing, nothing is posted. If the tier exists but the item does not,
            // null is posted and clears the current selection.
            var parentTier: RewardCatalogTierItemsDBModel? = it.rewardsCatalogTierItems?.find { tier -> tier.id == tierId }
            parentTier?.let { tier ->
                tier.tierItems?.let { items ->
                    val selected = items.find { item -> item?.id == itemId }
                    _selectedTierItem.postValue(selected)
                }
            }
        }
    }

    companion object {}

    enum class ErrorDisplayType(value: String) {
        BANNER("banner"),
        LAYOUT("layout"),
    }

    /**
     * Describes a single error view. type picks banner or full layout, and retryOption says
     * whether a retry link or button makes sense.
     */
    data class ErrorDisplayModel(
        val type: ErrorDisplayType,
        val retryOption: RetryOption,
        val titleString: String,
        val buttonText: String,
        val descriptionText: CharSequence,
        val isVisible: Boolean,
    )

    /**
     * title is the display label. The companion extensions are imported at the top of the file so
     * they can be called as button.isDeals().
     */
    enum class ButtonSelection(val title: String) {
        DEALS("Deals"),
        REWARD("Rewards"),
        MY_REWARDS("MyRewards");

        companion object {
            fun ButtonSelection.isDeals(): Boolean = this == DEALS

            fun ButtonSelection.isReward(): Boolean = this == REWARD
        }
    }

    /**
     * Result of the check in fetchMyRewardCatalogList; each entry carries a readable description.
     */
    enum class EmptyMyRewardsState(val description: String) {
        EMPTY_MY_REWARDS_PROGRESSING_PC_PS("empty my rewards and progressing PC and PS"),
        EMPTY_MY_REWARDS_NOT_PROGRESSING_PC_PS("empty my rewards and not progressing PC and PS"),
        NO_EMPTY_MY_REWARDS("no empty my rewards"),
    }

    /**
     * Mutable on purpose: applyErrorState and setConnectivityState change these fields in place.
     * The defaults mean cached, successful and retryable.
     */
    data class DealErrorState(
        var timeStamp: Long = 0L,
        var isCached: Boolean = true,
        var errorState: ErrorState = ErrorState.SUCCESS,
        var retryState: RetryOption = RetryOption.ALLOW_RETRY,
    )

    /**
     * NO_CONNECTIVITY is set only through setConnectivityState; the loaders set only API_FAIL or
     * SUCCESS.
     */
    enum class ErrorState(value: String) {
        NO_CONNECTIVITY("No Internet"),
        API_FAIL("API endpoint Fail"),
        SUCCESS("No Error"),
    }

    /**
     * NO_RETRY is reached only after a forced retry fails, and every later success resets it to
     * ALLOW_RETRY.
     */
    enum class RetryOption(value: String) {
        ALLOW_RETRY("allow retry"),
        NO_RETRY("no retry");

        companion object {
            fun RetryOption.isAllowRetry(): Boolean = this == ALLOW_RETRY

            fun RetryOption.isNoRetry(): Boolean = this == NO_RETRY
        }
    }
}
