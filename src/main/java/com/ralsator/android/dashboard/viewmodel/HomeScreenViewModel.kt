/*
 * Builds the home screen's feed from cached and freshly fetched data and hands it to the UI as
 * LiveData. Cached account, app config, section data and feed are read in the init block, then
 * merged by injectAll, which copies the feed list and fills card items with wallet, profile and
 * tier-point data and "lazy_load" items with delivery deals, recommendations or recently bought
 * items. Each load*FromAPI method guards itself with a UiState LiveData, switches to
 * Dispatchers.IO for the request, stores the result, and re-runs injectAll on the main thread so
 * the merged list is republished. A fresh feed triggers one section request per matching lazy_load
 * item. Loading flags split into a normal and a refresh indicator, chosen by isRefresh.
 */
package com.ralsator.android.dashboard.viewmodel

import android.location.Location
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.viewmodel.BaseObservableViewModel
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel
import com.ralsator.android.sedatalayer.models.database.CatalogTierDBModel
import com.ralsator.android.sedatalayer.models.database.DeliveryDealsDBModel
import com.ralsator.android.sedatalayer.models.database.JustForYouDBModel
import com.ralsator.android.sedatalayer.models.database.RecentlyBoughtDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.sedatalayer.models.response.AccountResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.DeliverySectionsResponse
import com.ralsator.android.sedatalayer.models.response.JustForYouListResponse
import com.ralsator.android.sedatalayer.models.response.SectionResponse
import com.ralsator.android.sedatalayer.models.response.UserServicesResponse
import dashboard.HomeFeedDataSource
import feed.FeedResponse
import app.home.feed.HomeFeedDBModel
import app.home.feed.HomeFeedItemDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FetchMode
import model.ItemType
import model.LoadState
import app.repository.AccountRepository
import app.repository.AppConfigRepositoryImpl
import app.repository.DeliveryDealsRepository
import app.repository.JustForYouRepository
import app.repository.RecentlyBoughtRepository
import app.repository.UserServicesRepository
import app.fuel.res.ColorIds
import app.model.UiState
import tracking.ProfileAnalyticsManager

/**
 * Takes every repository it reads from, plus the analytics manager used to identify the user and
 * track screen views and reward points.
 */
class HomeScreenViewModel(
    private val accountRepository: AccountRepository,
    private val homeFeedRepository: HomeFeedDataSource,
    private val justForYouRepository: JustForYouRepository,
    private val appConfigRepository: AppConfigRepositoryImpl,
    private val deliveryDealsRepository: DeliveryDealsRepository,
    private val recentlyBoughtRepository: RecentlyBoughtRepository,
    private val servicesRepository: UserServicesRepository,
    private val dashboardAnalyticsManager: ProfileAnalyticsManager
) : BaseObservableViewModel() {

    /**
     * Backing list for pages; every writer replaces the whole list with a new one instead of
     * editing it, so observers always get a new object.
     */
    private val homeFeedItems: MutableLiveData<List<HomeFeedItemDBModel>> = MutableLiveData()
    /**
     * Latest recommendations model; injectRfy copies its rfyList into "rfy" lazy_load items, and a
     * null value clears them.
     */
    private val justForYou: MutableLiveData<JustForYouDBModel> = MutableLiveData()
    /**
     * Latest delivery deals model, filled from cache in init and replaced by the API result, or
     * null on failure or when no store id is known.
     */
    private val deliveryDeals: MutableLiveData<DeliveryDealsDBModel> = MutableLiveData()
    /**
     * Latest recently bought model, handled like deliveryDeals but for "recently_bought" lazy_load
     * items.
     */
    private val recentlyBought: MutableLiveData<RecentlyBoughtDBModel> = MutableLiveData()
    /**
     * Account read by injectWalletData for wallet, country and reward points, and by loadServices
     * to compute hasRewards.
     */
    private val account: MutableLiveData<AccountDBModel> = MutableLiveData()

    /**
     * Set only when the services request succeeds; read right after to compute hasRewards.
     */
    private val userServices: MutableLiveData<UserServicesDBModel> = MutableLiveData()
    /**
     * Holds the catalog tiers that addCardTierPoints filters by country; loaded once from cache in
     * init.
     */
    private val appConfig: MutableLiveData<AppConfigDBModel> = MutableLiveData()

    private val colorRes: MutableLiveData<Int> = MutableLiveData(ColorIds.defaultColor)
    /**
     * Raised by fetchServicesAndFeed and lowered once loadServices returns; set with setValue, so
     * it must be written on the main thread.
     */
    private val isLoadingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Loading indicator for non-refresh loads; setLoading writes here when isRefresh is false.
     */
    private val loadingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    private val bottomLoadingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    private val feedCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Each of these states guards one request: the matching load method returns at once while it
     * is LoadingState, and ends in ErrorState or EmptyState, where EmptyState marks success.
     */
    private val servicesState: MutableLiveData<UiState> = MutableLiveData(UiState.IdleState)
    private val accountState: MutableLiveData<UiState> = MutableLiveData(UiState.IdleState)
    private val feedState: MutableLiveData<UiState> = MutableLiveData(UiState.IdleState)
    private val jfyState: MutableLiveData<UiState> = MutableLiveData(UiState.IdleState)
    private val deliveryDealsState: MutableLiveData<UiState> = MutableLiveData(UiState.IdleState)
    private val recentlyBoughtState: MutableLiveData<UiState> = MutableLiveData(UiState.IdleState)
    /**
     * Starts with no value; posted true only when both userServices and account are non-null after
     * a services request.
     */
    private val hasRewards = MutableLiveData<Boolean>()

    companion object {
        private val TAG = HomeScreenViewModel::class.simpleName
    }

    /**
     * Cached data is read first so the final loadHomeFeedCache can merge account, config and
     * section data into the cached feed in one injectAll pass.
     */
    init {
        loadAccount()
        loadAppConfig()
        loadDeliveryDeals()
        loadJustForYou()
        loadRecentlyBought()
        loadHomeFeedCache()
    }

    /**
     * Color array exposed to data binding through getIntArray.
     */
    private val intArray = intArrayOf(ColorIds.indicatorColor)

    /**
     * Returns quietly when there is no cached feed or its list is null; otherwise publishes a copy
     * and merges the cached section data into it.
     */
    private fun loadHomeFeedCache() {
        val cachedHomeFeedModel: HomeFeedDBModel =
            homeFeedRepository.getCachedHomeFeed() ?: return

        val homeFeedItems = cachedHomeFeedModel.homeFeedList

        if (homeFeedItems != null) {
            this@HomeScreenViewModel.homeFeedItems.value = ArrayList(homeFeedItems)
            injectAll()
        }
    }

    // Adds the catalog tier points matching the country of each card item
    private fun addCardTierPoints(
        homeFeedList: List<HomeFeedItemDBModel>
    ): List<HomeFeedItemDBModel> {
        // Items are copied first so the list held by homeFeedItems is not changed while a new one
        // is built.
        val homeFeedListCopy = homeFeedList.map { HomeFeedItemDBModel.copyModel(it) }.toMutableList()
        var displayValue: Double
        for (feedData in homeFeedListCopy) {
            if (feedData.type != "card") continue
            // each card item gets its own points list
            val pointsList = ArrayList<String>()

            // Points of every tier whose country matches the card are truncated to whole numbers,
            // e.g. tiers for "US" worth 1000.0 and 2500.7 give ["1000", "2500"]; a missing config
            // or no match gives an empty list.
            appConfig.value?.catalogTiers
                ?.filter { obj: CatalogTierDBModel -> obj.country == feedData.country }
                ?.forEach { catalogTier: CatalogTierDBModel ->
                    catalogTier.points?.let { displayValue = it; pointsList.add("${displayValue.toInt()}") }
                }
            // Every card gets a points list, even an empty one, so old points are replaced rather
            // than kept.
            feedData.updatePointsList(pointsList)
        }
        return homeFeedListCopy
    }

    private fun injectDeliveryDeals(
        homeFeedList: List<HomeFeedItemDBModel>
    ): List<HomeFeedItemDBModel> {
        // An empty list is returned as is, with nothing to copy.
        if (homeFeedList.isNullOrEmpty()) return homeFeedList

        val deliveryDealsList: DeliveryDealsDBModel? = deliveryDeals.value
        val homeFeedListCopy = homeFeedList.map { HomeFeedItemDBModel.copyModel(it) }.toMutableList()
        for (feedData in homeFeedListCopy) {
            // Only lazy_load items whose data subType is "delivery_deals" are touched; when
            // deliveryDeals is null their list is set to null, clearing the section.
            if (feedData.type == "lazy_load" && feedData.data?.subType == "delivery_deals") {
                feedData.deliveryDealsList = deliveryDealsList?.deliveryDealsList
            }
        }
        return homeFeedListCopy
    }

    private fun injectRfy(
        homeFeedList: List<HomeFeedItemDBModel>
    ): List<HomeFeedItemDBModel> {
        if (homeFeedList.isNullOrEmpty()) return homeFeedList
        // Same pattern as injectDeliveryDeals, keyed on subType "rfy".
        val justForYouList: JustForYouDBModel? = justForYou.value
        val homeFeedListCopy = homeFeedList.map { HomeFeedItemDBModel.copyModel(it) }.toMutableList()
        for (feedData in homeFeedListCopy) {
            if (feedData.type == "lazy_load" && feedData.data?.subType == "rfy") {
                feedData.rfyList = justForYouList?.rfyList
            }
        }
        return homeFeedListCopy
    }

    private fun injectRecentlyBought(
        homeFeedList: List<HomeFeedItemDBModel>
    ): List<HomeFeedItemDBModel> {
        if (homeFeedList.isNullOrEmpty()) return homeFeedList
        // Same pattern as injectDeliveryDeals, keyed on subType "recently_bought".
        val recentlyBoughtList: RecentlyBoughtDBModel? = recentlyBought.value
        val homeFeedListCopy = homeFeedList.map { HomeFeedItemDBModel.copyModel(it) }.toMutableList()
        for (feedData in homeFeedListCopy) {
            if (feedData.type == "lazy_load" && feedData.data?.subType == "recently_bought") {
                feedData.recentlyBoughtList = recentlyBoughtList?.recentlyBoughtList
            }
        }
        return homeFeedListCopy
    }

    private fun injectWalletData(
        homeFeedList: List<HomeFeedItemDBModel>
    ): List<HomeFeedItemDBModel> {
        if (homeFeedList.isNullOrEmpty()) return homeFeedList
        val homeFeedListCopy = homeFeedList.map { HomeFeedItemDBModel.copyModel(it) }.toMutableList()
        for (feedData in homeFeedListCopy) {
            if (feedData.type != "card") continue
            // Wallet data is applied only when the account has a wallet model; profile data is
            // always applied, falling back to country "US" and 0 points when there is no account.
            account.value?.digitalWalletDBModel?.let { feedData.injectWalletDataFromShortProfile(it) }
            feedData.injectDataFromShortProfile(
                account.value?.country ?: "US",
                account.value?.rewardsPoints ?: 0
            )
        }
        return homeFeedListCopy
    }

    /**
     * True when at least one lazy_load item has the given subType; false for a null or empty list
     * or a null subType that no item shares.
     */
    private fun containsLazyLoad(
        itemSubType: String?,
        homeFeedList: List<HomeFeedItemDBModel>?
    ): Boolean {
        if (homeFeedList.isNullOrEmpty()) return false

        for (feedData in homeFeedList) {
            if (feedData.type != "lazy_load") continue
            if (itemSubType == feedData.data?.subType) return true
        }
        return false
    }

    /**
     * Starts one IO coroutine per lazy_load item with a known subType, so the section requests run
     * in parallel; items of other types or subtypes are skipped.
     */
    private fun findFeedAndLoadFromAPI(isRefresh: Boolean) {
        val feedList = homeFeedItems.value

        // load latest info. updates each home feed view
        if (feedList.isNullOrEmpty()) return

        for (item in feedList) {
            if (item.type != "lazy_load") continue

            // A lazy_load item with no data or no subType is skipped, as is any subType not listed
            // here.
            when (item.data?.subType ?: continue) {
                "delivery_deals" -> viewModelScope.launch(Dispatchers.IO) {
                    // Without a store id the deals request cannot be built, so the section data is
                    // cleared instead.
                    val storeId = getStoreId() ?: run {
                        deliveryDeals.postValue(null)
                        return@launch
                    }
                    loadDeliveryDealsDataFromAPI(storeId.toString(), isRefresh)
                }

                "rfy" -> viewModelScope.launch(Dispatchers.IO) { loadJFYDataFromAPI(isRefresh) }
                "recently_bought" -> viewModelScope.launch(Dispatchers.IO) {
                    val storeId = getStoreId() ?: run {
                        recentlyBought.postValue(null)
                        return@launch
                    }
                    loadRecentlyBoughtFromAPI(storeId.toString(), isRefresh)
                }
            }
        }
    }

    /**
     * Reads straight from the repository cache and does not change the account LiveData.
     */
    fun getAccountCached(): AccountDBModel? {
        return accountRepository.getCachedAccount()
    }

    /**
     * Exposed as a Bindable getter so layouts can bind to the indicator colors.
     */
    @Bindable
    fun getIntArray() = intArray

    val pages: LiveData<List<HomeFeedItemDBModel>>
        get() = homeFeedItems

    val colorResLiveData: LiveData<Int>
        get() = colorRes

    val isLoadingLiveData: LiveData<Boolean>
        get() = isLoadingFlag

    val feedCountLiveData: LiveData<Int>
        get() = feedCount

    val servicesStateLiveData: LiveData<UiState>
        get() = servicesState

    val accountLiveData: LiveData<AccountDBModel>
        get() = account

    /**
     * Uses the current mobile checkout store when the user is in store, else the closest store;
     * null when no services are cached or the chosen id is missing.
     */
    private fun getStoreId(): Int? {
        val servicesDBModel: UserServicesDBModel =
            servicesRepository.getCachedUserServices() ?: return null

        return if (servicesDBModel.inStore == true) {
            servicesDBModel.services?.mobileCheckout?.currentStoreId
        } else {
            servicesDBModel.closestStore?.id
        }
    }

    fun getHasRewardsLiveData(): LiveData<Boolean> {
        return hasRewards
    }

    /**
     * Merges cached data into the new feed first so the screen updates at once, then requests
     * fresh section data for it.
     */
    private fun refreshFeed(isRefresh: Boolean) {
        injectAll()
        findFeedAndLoadFromAPI(isRefresh)
    }

    /**
     * Order matters: wallet and profile data, then tier points on cards, then each section only
     * when the feed holds a lazy_load item of that subType, so a feed with no "rfy" item never
     * runs injectRfy. Does nothing when there is no feed yet, and the result is posted as a new
     * list.
     */
    private fun injectAll() {
        val homeFeedListImmutable =
            homeFeedItems.value ?: return

        var newLazyLoadData = addCardTierPoints(
            injectWalletData(homeFeedListImmutable.map { HomeFeedItemDBModel.copyModel(it) }.toMutableList())
        )

        if (containsLazyLoad("delivery_deals", newLazyLoadData)) {
            newLazyLoadData = injectDeliveryDeals(newLazyLoadData)
        }

        if (containsLazyLoad("rfy", newLazyLoadData)) {
            newLazyLoadData = injectRfy(newLazyLoadData)
        }

        if (containsLazyLoad("recently_bought", newLazyLoadData)) {
            newLazyLoadData = injectRecentlyBought(newLazyLoadData)
        }

        // if object changed, ensures listener acknowledges
        homeFeedItems.postValue(ArrayList(newLazyLoadData).toList())
    }

    /**
     * Sets a loading state on every card; the feed list is copied and posted, and nothing happens
     * when there is no feed.
     */
    fun injectLoadingState(loadState: LoadState) {
        val homeFeedList: List<HomeFeedItemDBModel> = homeFeedItems.value ?: return

        val homeFeedListCopy = homeFeedList.map { HomeFeedItemDBModel.copyModel(it) }
        for (feedData in homeFeedListCopy) {
            if (feedData.type != "card") continue

            // A failure on a card that is still LOADING or already UNAVAILABLE shows UNAVAILABLE;
            // any other card takes the given state, so a failure on one in another state shows
            // FAILED.
            if (loadState == LoadState.FAILED &&
                (feedData.loadingState == LoadState.LOADING ||
                        feedData.loadingState == LoadState.UNAVAILABLE)
            ) {
                feedData.injectLoadingStateData(LoadState.UNAVAILABLE)
            } else {
                feedData.injectLoadingStateData(loadState)
            }
        }

        homeFeedItems.postValue(homeFeedListCopy)
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return bottomLoadingFlag
    }

    /**
     * Uses setValue, so callers must be on the main thread, as viewModelScope coroutines are.
     */
    fun setLoadingFlag(boolean: Boolean) {
        isLoadingFlag.value = boolean
    }

    /**
     * Fetches the account; isDestCache is passed straight to the repository, and isRefresh picks
     * the loading indicator.
     */
    private suspend fun loadAccountDataFromAPI(isDestCache: Boolean?, isRefresh: Boolean) {
        if (accountState.value == UiState.LoadingState) {
            return
        }

        setLoading(true, isRefresh)
        // Set with setValue before the switch to IO, so a second call on the main thread sees
        // LoadingState and returns.
        accountState.value = UiState.LoadingState

        withContext(Dispatchers.IO) {
            // A null result from the repository ends the request as an error and lowers the
            // indicator.
            val accountResult: DataResult<AccountDBModel, AccountResponse> =
                accountRepository.getAccount(isDestCache)
                    ?: run {
                        accountState.postValue(UiState.ErrorState)
                        setLoading(false, isRefresh)
                        return@withContext
                    }

            val response: AccountResponse? = accountResult.response
            // is not successful
            if (response?.statusResponse?.isSuccessful != true) {
                accountState.postValue(UiState.ErrorState)
                setLoading(false, isRefresh)
                return@withContext
            }

            accountState.postValue(UiState.EmptyState)

            val loyaltyId: String? = accountResult.model?.loyaltyId
            // The user is identified to analytics only on refresh loads that return a loyalty id.
            if (isRefresh && loyaltyId != null) {
                dashboardAnalyticsManager.setUserIdentify(loyaltyId)
            }

            account.postValue(accountResult.model)

            // Runs on the main thread because injectAll reads LiveData values; it may not yet see
            // the account posted just above, since postValue is delivered later.
            withContext(Dispatchers.Main) { injectAll() }

            setLoading(false, isRefresh)
        }
    }

    private fun loadAccount() {
        account.value = accountRepository.getCachedAccount()
    }

    private fun loadAppConfig() {
        appConfig.value = appConfigRepository.getCachedAppConfig()
    }

    /**
     * Fetches only the deals section for the store in partial mode; overlapping calls return while
     * one is in LoadingState.
     */
    private suspend fun loadDeliveryDealsDataFromAPI(storeId: String, isRefresh: Boolean) {
        if (deliveryDealsState.value == UiState.LoadingState) return

        deliveryDealsState.postValue(UiState.LoadingState)

        setLoading(true, isRefresh)

        withContext(Dispatchers.IO) {
            val deliveryDealsResult: DataResult<DeliveryDealsDBModel, DeliverySectionsResponse>? =
                deliveryDealsRepository.fetchDeliveryDeals(
                    storeId = storeId,
                    mode = FetchMode.PARTIAL.apiName,
                    sections = ItemType.DEALS.apiName
                )

            val response = deliveryDealsResult?.response

            // something went wrong
            if (deliveryDealsResult == null || response?.isSuccessful != true) {
                // Failure clears the deals on the main thread, so injectAll below sees the cleared
                // value at once.
                withContext(Dispatchers.Main) { deliveryDeals.value = null }
                deliveryDealsState.postValue(UiState.ErrorState)
            } else {
                withContext(Dispatchers.Main) { deliveryDeals.value = deliveryDealsResult.model }
                deliveryDealsState.postValue(UiState.EmptyState)
            }

            // Re-merges the feed so the deals item shows the new data or its cleared state.
            withContext(Dispatchers.Main) { injectAll() }
        }

        // Runs after the IO block has finished, so the indicator drops only once the merge is
        // done.
        setLoading(false, isRefresh)
    }

    private fun loadDeliveryDeals() {
        deliveryDeals.value = deliveryDealsRepository.getCachedDeliveryDeals()
    }

    /**
     * Fetches the home feed by store id, or by the last known location when storeId is null; the
     * other arguments are passed to the repository unchanged.
     */
    private suspend fun loadFeedDataFromAPI(
        storeId: String?,
        isDestCache: Boolean?,
        clientFeedIncrement: String?,
        isRefresh: Boolean
    ) {
        if (feedState.value == UiState.LoadingState) {
            return
        }

        feedState.postValue(UiState.LoadingState)

        setLoading(true, isRefresh)

        withContext(Dispatchers.IO) {
            // without a store id the feed is requested by location
            val feedResult: DataResult<HomeFeedDBModel, FeedResponse>? = if (storeId == null) {
                // The location may be null; it is passed to the repository as is.
                val lastKnownLocation: Location? = SELocationManager.getLastKnownLocation()
                homeFeedRepository.getHomeFeedItemsByLocation(
                    lastKnownLocation,
                    isDestCache,
                    clientFeedIncrement
                )
            } else {
                homeFeedRepository.getHomeFeedItems(storeId, isDestCache, clientFeedIncrement)
            }

            // Response handling switches to the main thread inside processFeedResponse.
            processFeedResponse(feedResult, isRefresh)

            setLoading(false, isRefresh)
        }
    }

    fun isLoading(): LiveData<Boolean> {
        return loadingFlag
    }

    private fun loadJustForYou() {
        justForYou.value = justForYouRepository.getCachedJustForYou()
    }

    /**
     * Fetches recommendations for the last known location, following the same guard, store, merge
     * and indicator steps as the deals request.
     */
    private suspend fun loadJFYDataFromAPI(isRefresh: Boolean) {
        if (jfyState.value == UiState.LoadingState) {
            return
        }

        jfyState.postValue(UiState.LoadingState)

        setLoading(true, isRefresh)

        withContext(Dispatchers.IO) {
            val lfyLocation: Location? = SELocationManager.getLastKnownLocation()
            val justForYouResult: DataResult<JustForYouDBModel, JustForYouListResponse>? =
                justForYouRepository.fetchJustForYou(lfyLocation)

            val response = justForYouResult?.response

            // A null result and a failed response are handled alike: data cleared, state set to
            // ErrorState.
            if (justForYouResult == null || response?.isSuccessful != true) {
                withContext(Dispatchers.Main) { justForYou.value = null }
                jfyState.postValue(UiState.ErrorState)
            } else {
                withContext(Dispatchers.Main) { justForYou.value = justForYouResult.model }
                jfyState.postValue(UiState.EmptyState)
            }

            withContext(Dispatchers.Main) { injectAll() }
        }

        setLoading(false, isRefresh)
    }

    private fun loadRecentlyBought() {
        recentlyBought.value = recentlyBoughtRepository.getCachedRecentlyBought()
    }

    /**
     * Fetches the user-purchased-items section for the store in partial mode, with the same guard
     * and merge steps as the deals request.
     */
    private suspend fun loadRecentlyBoughtFromAPI(storeId: String, isRefresh: Boolean) {
        if (recentlyBoughtState.value == UiState.LoadingState) {
            return
        }

        recentlyBoughtState.postValue(UiState.LoadingState)

        setLoading(true, isRefresh)

        withContext(Dispatchers.IO) {
            val recentlyBoughtResult: DataResult<RecentlyBoughtDBModel, SectionResponse>? =
                recentlyBoughtRepository.fetchRecentlyBought(
                    storeId = storeId,
                    mode = FetchMode.PARTIAL.apiName,
                    section = ItemType.USER_PURCHASED_ITEMS.apiName
                )

            val response = recentlyBoughtResult?.response

            // something went wrong
            if (recentlyBoughtResult == null || response?.isSuccessful != true) {
                withContext(Dispatchers.Main) { recentlyBought.value = null }
                recentlyBoughtState.postValue(UiState.ErrorState)
            } else {
                withContext(Dispatchers.Main) { recentlyBought.value = recentlyBoughtResult.model }
                recentlyBoughtState.postValue(UiState.EmptyState)
            }

            withContext(Dispatchers.Main) { injectAll() }
        }

        setLoading(false, isRefresh)
    }

    /**
     * Requests user services by last known location; both branches below lower the loading
     * indicator, and hasRewards is posted in either case.
     */
    private suspend fun loadServices(storeId: String? = null, isRefresh: Boolean = false) {
        if (servicesState.value == UiState.LoadingState) {
            return
        }
        setLoading(true, isRefresh)
        // Set before leaving the main thread, so a repeated call returns at the guard above.
        servicesState.value = UiState.LoadingState

        withContext(Dispatchers.IO) {
            val servicesLocation: Location? = SELocationManager.getLastKnownLocation()
            val servicesResult: DataResult<UserServicesDBModel, UserServicesResponse>? =
                // The services request takes no store: the closest store comes back from the
                // location.
                servicesRepository.getUserServicesDataFromAPI(
                    location = servicesLocation
                )

            // A null result is treated as an error.
            if (servicesResult != null) {
                val response: UserServicesResponse? = servicesResult.response
                // userServices is written with setValue on the main thread, so the hasRewards
                // check below reads the new value.
                if (response?.statusResponse?.isSuccessful == true) {
                    servicesState.postValue(UiState.EmptyState)
                    withContext(Dispatchers.Main) { userServices.value = servicesResult.model }
                } else {
                    servicesState.postValue(UiState.ErrorState)
                }

                setLoading(false, isRefresh)
            } else {
                servicesState.postValue(UiState.ErrorState)
                setLoading(false, isRefresh)
            }

            // reads the services value set by this request
            hasRewards.postValue(userServices.value != null && account.value != null)
        }
    }

    /**
     * Runs the services request in a viewModelScope coroutine and lowers isLoadingFlag once it
     * returns, whether it succeeded or failed.
     */
    private fun loadServicesAnyways(isRefresh: Boolean) {
        viewModelScope.launch {
            loadServices(isRefresh = isRefresh)
            setLoadingFlag(false)
        }
    }

    /**
     * Raises isLoadingFlag, then loads services as a refresh, so the bottom indicator is used.
     */
    fun fetchServicesAndFeed() {
        setLoadingFlag(true)
        loadServicesAnyways(true)
    }

    /**
     * Marks cards as failed, or unavailable when they were still loading.
     */
    private fun markFailed() {
        injectLoadingState(LoadState.FAILED)
    }

    /**
     * On failure the cards are marked failed; on success the new list replaces the feed, which is
     * then merged and its sections requested.
     */
    private suspend fun processFeedResponse(
        feedResult: DataResult<HomeFeedDBModel, FeedResponse>?,
        isRefresh: Boolean
    ) {
        // the feed list is set synchronously, so this runs on the main thread
        withContext(Dispatchers.Main) {
            val response = feedResult?.response

            // something went wrong
            if (feedResult == null || response?.isSuccessful != true) {
                // A missing result, missing response or unsuccessful response all count as
                // failure.
                feedState.postValue(UiState.ErrorState)
                markFailed()
                setLoading(false, isRefresh)
            } else {
                feedState.postValue(UiState.EmptyState)

                // A successful response with no model or list leaves the current feed as it is.
                feedResult.model?.homeFeedList?.let { homeFeedList ->
                    homeFeedItems.value = ArrayList(homeFeedList)
                    refreshFeed(isRefresh)
                }

                setLoading(false, isRefresh)
            }
        }
    }

    fun trackScreenView() {
        dashboardAnalyticsManager.trackHomeScreenView()
    }

    /**
     * Account and feed are each fetched only when their cache is missing or forceReload is true;
     * null and false both mean use the cache.
     */
    fun reloadFeedForHome(
        storeId: String? = null,
        forceReload: Boolean? = false,
        isDestCache: Boolean? = null,
        clientFeedIncrement: String? = null,
        isRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // The account request is awaited first, so the feed request starts only after it
            // finishes and its merge can use the new account.
            if (!accountRepository.hasCache() || forceReload == true) {
                loadAccountDataFromAPI(isDestCache, isRefresh)
            }
            if (!homeFeedRepository.isLocalAvailable() || forceReload == true) {
                loadFeedDataFromAPI(storeId, isDestCache, clientFeedIncrement, isRefresh)
            }
        }
    }

    /**
     * Example: setLoading(true, isRefresh = true) posts to bottomLoadingFlag, while the default
     * isRefresh = false posts to loadingFlag; postValue lets it be called from any thread.
     */
    fun setLoading(value: Boolean, isRefresh: Boolean = false) {
        if (isRefresh) {
            bottomLoadingFlag.postValue(value)
        } else {
            loadingFlag.postValue(value)
        }
    }

    /**
     * Sends the cached account's reward points to analytics, or 0 when it has none; does nothing
     * without a cached account.
     */
    fun updateRewardsPoints() {
        val account = accountRepository.getCachedAccount() ?: return
        dashboardAnalyticsManager.setRewardsPointsSuperProperty(account.rewardsPoints ?: 0)
    }

}
