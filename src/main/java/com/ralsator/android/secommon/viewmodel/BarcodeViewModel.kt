/*
 * Holds a barcode feed and the user's services data for a screen, and publishes both in LiveData
 * for observers. Loads go through the two repositories: services first when their cache can't be
 * used, then the feed, fetched either by feed id or by the last known location. After a successful
 * feed load, items get wallet data from the services model. If any item is a barcode, one refresh
 * is queued with DataRefreshManager, and when it completes the feed is reloaded from the cache.
 * Separate LoadState values for services and feed stop a load from starting while one of the same
 * kind is marked LOADING.
 */
package com.ralsator.android.secommon.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.secommon.managers.DataRefreshManager
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedDBModel
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel
import com.ralsator.android.sedatalayer.models.response.BarcodeFeedResponse
import com.ralsator.android.sedatalayer.models.response.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.LoadState
import app.repository.BarcodeFeedRepository
import app.repository.UserServicesRepository
import app.res2.ResourceIds

/**
 * Open, with refreshWalletStates as its only open member, run each time a new feed list has been
 * set.
 */
open class BarcodeViewModel(
    private val barcodeFeedRepository: BarcodeFeedRepository,
    private val userServicesRepository: UserServicesRepository
) : BaseObservableViewModel() {

    companion object

    private val feedItems = MutableLiveData<List<BarcodeFeedItemDBModel>>()
    private val userServicesData = MutableLiveData<UserServicesDBModel>()
    private val toolbarTitle = MutableLiveData(ResourceIds.defaultToolbarTitle)
    private val loaderVisible = MutableLiveData(false)
    private val isLoading = MutableLiveData(false)
    private val progressValue = MutableLiveData(0)
    private val servicesLoadingState = MutableLiveData(LoadState.DEFAULT)
    private val feedLoadingState = MutableLiveData(LoadState.DEFAULT)

    /**
     * Set once a barcode refresh is queued and cleared only by clearRefreshQueue, so later feed
     * loads don't queue it again.
     */
    private var refreshQueued = false

    fun setLoaderVisible(visible: Boolean) {
        loaderVisible.value = visible
    }

    /**
     * Returns at once while the feed is marked LOADING. The result is handed to
     * processFeedResponse, which switches to the main thread.
     */
    suspend fun loadFeedDataFromAPI(feedId: String? = null) {
        if (feedLoadingState.value == LoadState.LOADING) return

        feedLoadingState.postValue(LoadState.LOADING)
        setIsLoading(true)

        // Read before switching to IO, but only used when no feed id is given.
        val location = SELocationManager.getLastKnownLocation()
        withContext(Dispatchers.IO) {
            // Without a feed id the feed is looked up by the last known location
            val result = if (feedId != null)
                barcodeFeedRepository.fetchBarcodeFeed(feedId, true)
            else
                barcodeFeedRepository.fetchBarcodeFeedNearby(location.latitude, location.longitude, true)

            processFeedResponse(result)
            setIsLoading(false)
        }
    }

    /**
     * Success needs a non-null result, a response and a status that reports success. Anything
     * else, including a null result, sets the feed to FAILED and updates barcode items through
     * markFeedFailed. On success, a missing model or list leaves the current items unchanged.
     */
    private suspend fun processFeedResponse(result: DataResult<BarcodeFeedDBModel, BarcodeFeedResponse>?) {
        withContext(Dispatchers.Main) {
            val response = result?.response
            if (result != null && response != null && response.statusResponse?.isSuccessful == true) {
                feedLoadingState.postValue(LoadState.SUCCESS)

                result.model?.barcodeFeedList?.let {
                    // Set before refreshWalletStates, which reads feedItems.value to inject wallet
                    // data into these new items.
                    getMutableFeedItems().value = it
                    refreshWalletStates()
                    queueBarcodeRefresh(it)
                }
                setIsLoading(false)
            } else {
                feedLoadingState.postValue(LoadState.FAILED)
                markFeedFailed()
                setIsLoading(false)
            }
        }
    }

    fun loadFeedFromCache() {
        // A null cache or null list leaves the current items unchanged.
        barcodeFeedRepository.getCachedBarcodeFeed()?.barcodeFeedList?.let {
            val copies = it.map { item -> BarcodeFeedItemDBModel.copy(item) }
            feedItems.value = copies
            refreshWalletStates()
        }
    }

    /**
     * On a successful status, publishes the services model on the main thread, injects its wallet
     * into the current feed items, then loads the feed by location. A failed status calls
     * onRefreshDone, which does nothing. A null result only sets FAILED and clears the loading
     * flag.
     */
    private suspend fun loadServicesDataFromAPI(token: String? = null, clearCache: Boolean? = null) {
        if (servicesLoadingState.value == LoadState.LOADING) return

        servicesLoadingState.value = LoadState.LOADING
        setIsLoading(true)

        val location = SELocationManager.getLastKnownLocation()
        withContext(Dispatchers.IO) {
            val result = userServicesRepository.getUserServicesDataFromAPI(location, token, clearCache)
            result?.let {
                val response = it.response
                if (response?.statusResponse?.isSuccessful == true) {
                    servicesLoadingState.postValue(LoadState.SUCCESS)
                    // Must finish before injectWalletData, which reads userServicesData.value for
                    // the wallet.
                    withContext(Dispatchers.Main) { userServicesData.value = it.model }
                    injectWalletData()
                    loadFeedDataFromAPI()
                    setIsLoading(false)
                } else {
                    servicesLoadingState.postValue(LoadState.FAILED)
                    onRefreshDone()
                    setIsLoading(false)
                }
            } ?: run {
                servicesLoadingState.postValue(LoadState.FAILED)
                setIsLoading(false)
            }
        }
    }

    fun loadUserServices() {
        userServicesData.value = userServicesRepository.getCachedUserServices()
    }

    /**
     * Clears queued refreshes and resets refreshQueued first, so the reloaded feed can queue a new
     * barcode refresh. The loader is hidden only after the load returns.
     */
    fun forceReload() {
        setLoaderVisible(true)
        clearRefreshQueue()
        viewModelScope.launch {
            loadFeedDataFromAPI()
            setLoaderVisible(false)
        }
    }

    fun onLocationDisplacement() {
        viewModelScope.launch {
            loadServicesDataFromAPI()
        }
    }

    /**
     * Marks barcode items LOADING before the load starts, so observers see it at once.
     */
    fun onFeedLoading() {
        updateFeedLoadingState(LoadState.LOADING)
        reloadFeedForBarcodeAnyways()
    }

    private fun markFeedFailed() {
        updateFeedLoadingState(LoadState.FAILED)
        clearRefreshQueue()
    }

    /**
     * Example: a valid services cache plus a stale feed cache queues a refresh, and the listener
     * later reloads from cache. Valid services with no feed cache, or a fresh one, fetches the
     * feed by location. A missing or invalid services cache fetches services with an empty token
     * and clearCache true, which then fetches the feed.
     */
    fun reloadFeedForBarcode() {
        viewModelScope.launch {
            // Services are loaded first when their cache can't be used; the feed is then refreshed from there
            if (userServicesRepository.hasCache() && userServicesRepository.isCacheValid()) {
                if (barcodeFeedRepository.hasCache() && barcodeFeedRepository.isCacheStale()) {
                    DataRefreshManager.queue("refreshBarcode", dataRefreshListener)
                } else {
                    loadFeedDataFromAPI()
                }
            } else {
                loadServicesDataFromAPI("", true)
            }
        }
    }

    fun reloadFeedForBarcodeAnyways() {
        viewModelScope.launch {
            loadFeedDataFromAPI()
        }
    }

    /**
     * Uses postValue, so it can be called from the IO dispatcher inside the load methods.
     */
    fun setIsLoading(loading: Boolean) {
        isLoading.postValue(loading)
    }

    fun isLoading(): LiveData<Boolean> = isLoading

    private fun onRefreshDone() {}

    fun clearRefreshQueue() {
        DataRefreshManager.clearAll()
        refreshQueued = false
    }

    /**
     * Does nothing for a null or empty list, a list with no item of type barcode, or when a
     * refresh is already queued. Otherwise it drops every queued refresh before adding this one.
     */
    private fun queueBarcodeRefresh(feedList: List<BarcodeFeedItemDBModel>?) {
        if (feedList.isNullOrEmpty()) return
        val hasBarcode = feedList.any { it.type == "barcode" }
        if (hasBarcode && !refreshQueued) {
            DataRefreshManager.clearAll()
            DataRefreshManager.queue("refreshBarcode", dataRefreshListener)
            refreshQueued = true
        }
    }

    /**
     * Only barcode items change. Example: with FAILED, an item in LOADING or UNAVAILABLE becomes
     * UNAVAILABLE, while one in SUCCESS becomes FAILED. With any other state, every barcode item
     * takes that state. Works on copies and posts the new list; with no list, nothing is posted.
     */
    fun updateFeedLoadingState(state: LoadState) {
        val list = feedItems.value?.map { BarcodeFeedItemDBModel.copy(it) }
        list?.forEach {
            if (it.type == "barcode") {
                if (state == LoadState.FAILED && (it.loadingState == LoadState.LOADING || it.loadingState == LoadState.UNAVAILABLE)) {
                    it.injectLoadingStateData(LoadState.UNAVAILABLE)
                } else {
                    it.injectLoadingStateData(state)
                }
            }
        }
        list?.let { feedItems.postValue(it) }
    }

    open fun refreshWalletStates() {
        injectWalletData()
    }

    // Reloads the feed from the cache once a queued refresh has completed
    private val dataRefreshListener = object : DataRefreshManager.DataRefreshListener {
        // Launched in viewModelScope, so loadFeedFromCache, which sets LiveData values directly,
        // runs on the main dispatcher.
        override fun onDataRefreshed() {
            viewModelScope.launch { loadFeedFromCache() }
        }
    }

    /**
     * Barcode and card items both get the services wallet. Other types are copied unchanged, as
     * are all items when no services data or wallet is loaded. The copied list is posted, so
     * observers receive it on the main thread.
     */
    private fun injectWalletData() {
        val list = feedItems.value?.map { BarcodeFeedItemDBModel.copy(it) }
        list?.forEach {
            when (it.type) {
                "barcode" ->
                    userServicesData.value?.services?.digitalWallet?.let { wallet ->
                        it.injectWalletDataFromServices(wallet)
                    }
                "card" ->
                    userServicesData.value?.services?.digitalWallet?.let { wallet ->
                        it.injectWalletDataFromServices(wallet)
                    }
            }
        }
        list?.let { feedItems.postValue(it) }
    }

    @Bindable
    fun getBindableIds() = intArrayOf(ResourceIds.bindableId)

    fun getFeedItems(): LiveData<List<BarcodeFeedItemDBModel>> = feedItems
    fun getToolbarTitle(): LiveData<Int> = toolbarTitle
    fun getLoaderVisibility(): LiveData<Boolean> = loaderVisible
    fun getProgressValue(): LiveData<Int> = progressValue
    /**
     * Same LiveData as getFeedItems but writable; processFeedResponse sets the fetched list
     * through it.
     */
    fun getMutableFeedItems(): MutableLiveData<List<BarcodeFeedItemDBModel>> = feedItems
}
