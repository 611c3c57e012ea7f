/*
 * Drives a store-based deals feed screen by choosing a store, loading that store's deals feed, and
 * merging in the "rfy" block and the category list before publishing the result as LiveData for
 * the UI. Store choice comes from three places: the saved selection in SelectStoreManager, the
 * closest store reported by onServicesLoaded, and the store picker result in
 * onStoreActivityResult. Each route ends in publishSelectedStore, which loads the feed on the IO
 * dispatcher. When a feed arrives it is written to dealsFeedItemsObservable, categories are
 * refreshed, and a pending deep link may be opened. initFacades must run before any method that
 * reads the lateinit observables, and addFeedCallback ties later feed changes to
 * updateDealsFeedItems.
 */
package com.ralsator.android.viewmodels

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.app.core.facades.DealsCategoryFacade
import modules.app.core.facade.DealsFeedFacade
import app.main.core.facades.JustForYouFacade as JustForYouFacade2
import com.ralsator.android.facades.ProfileFacade
import com.ralsator.android.utils.MixpanelHelper
import app.main.core.utils.SelectStoreUtil
import app.main.core.utils.LocationSettingsHelper as SettingsLauncher
import base.app.core.helpers.StoreLocatorNavigator
import app.main.core.managers.SelectStoreManager
import com.ralsator.android.managers.navigation.NavigationRequest
import core.network.lib.android.helpers.ConnectivityChecker as ConnectivityStatusHelper
import core.lib.common.base.location.LocationTracker
import app.platform.sdk.base.helpers.LocationPermissions as LocatorPermissionChecker
import core.network.lib.android.helpers.ConnectivityChecker as NetworkChecker
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.DashboardActivity
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.DealsCategoryScreen
import com.ralsator.android.models.database.DealV2Repository
import com.ralsator.android.models.database.DealsCategoryListDBModel
import com.ralsator.android.models.database.DealsFeedDBModel
import com.ralsator.android.models.database.FeedItemDBModel
import com.ralsator.android.models.database.SelectAStoreDBModel
import com.ralsator.android.models.database.ServicesDBModel
import com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.models.view.StoreLocatorVM
import com.ralsator.android.utilities.data.LoadingState
import com.ralsator.android.views.feed.builders.FeedBuilder
import com.ralsator.android.views.feed.builders.RfyFeedMerger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most branches depend on the saved selection's storeSelectionType; besides the 101 and 102 codes
 * noted below, a type of 0 only ends the loading state in handleExistingStore. Fields written with
 * .value must be changed on the main thread, while postValue writers may be called from any thread
 * and apply later.
 */
class DealsFeedViewModel : SEBaseViewModel() {

    /**
     * Set by fetchAccountData and read in handleStoreResult and saveSelectedStoreAndRefresh, where
     * it allows a newly reported closest store to replace a saved one and drives the store dialog
     * flag.
     */
    private var pendingStoreChange = false
    /**
     * Held until the category list is present, then consumed by openDeepLinkBundle, which resets
     * it to "" so the same link is opened only once.
     */
    private var deepLinkPath: String? = null
    private var deepLinkTitle: String? = null

    /**
     * Both lateinit fields are assigned only in initFacades; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dealsFeedItemsObservable: DealsFeedDBModel.Observable
    private lateinit var categoryObservable: DealsCategoryListDBModel.Observable

    @Inject
    lateinit var dealsFeedFacade: DealsFeedFacade

    @Inject
    lateinit var rfyFacade: JustForYouFacade2

    @Inject
    lateinit var dealsCategoryFacade: DealsCategoryFacade

    @Inject
    lateinit var selectStoreManager: SelectStoreManager

    @Inject
    lateinit var companionHelper: SelectStoreUtil

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    @Inject
    lateinit var profileFacade: ProfileFacade

    private val colorLiveData = MutableLiveData(R.color.white)
    private val loadingState = MutableLiveData(false)
    private val storeSelectionFlag = MutableLiveData(false)
    private val feedCount = MutableLiveData(0)
    private val dealsFeedLiveData = MutableLiveData<DealsFeedDBModel>()
    private val feedItemsLiveData = MutableLiveData<List<FeedItemDBModel>>()
    private val rfyIndexLiveData = MutableLiveData<Int>()
    private val categoryStateLiveData = MutableLiveData<String>()
    private val storeNameLiveData = MutableLiveData<String>()
    private val storeLocatorVisible = MutableLiveData<Boolean>()
    private val showEmptyState = MutableLiveData<Boolean>()
    private val showLoading = MutableLiveData(false)
    private val showStoreSelector = MutableLiveData(false)
    private val showNoStore = MutableLiveData(false)
    private val showRetry = MutableLiveData(false)
    private val showLocationError = MutableLiveData(false)
    private val selectedStoreLiveData = MutableLiveData<SelectAStoreDBModel>()
    private val storeSearchActive = MutableLiveData<Boolean>()
    private val locationPermissionRequested = MutableLiveData<Boolean>()
    private val showLocationPrompt = MutableLiveData<Boolean>()


    private val errorTextLiveData = MutableLiveData<String>()
    private val showStoreDialog = MutableLiveData(false)

    fun getShowRetryLiveData(): LiveData<Boolean> = showRetry

    fun getLocationPermissionLiveData(): LiveData<Boolean> = locationPermissionRequested

    fun isLocationDisabled(): Boolean {
        return !LocationTracker.isLocationEnabled()
    }

    fun getShowLocationPromptLiveData(): LiveData<Boolean> = showLocationPrompt

    /**
     * A requested flag of exactly false shows the in-app prompt; true or a never-set null instead
     * opens system settings. If the permission is already granted, it opens the location settings,
     * because location itself must be off; otherwise it opens the app's settings page.
     */
    private fun handleLocationPermission() {
        val context = AppInjector.getAppContext()

        if (locationPermissionRequested.value == false) {
            setShowLocationPrompt(true)
        } else {
            if (LocatorPermissionChecker.isPermissionGranted(context)) {
                SettingsLauncher.openLocationSettings(context)
            } else {
                SettingsLauncher.openAppSettings(context)
            }
        }
    }

    private val showStoreError = MutableLiveData(false)

    private val refreshRequested = MutableLiveData(false)

    fun getStoreErrorLiveData(): LiveData<Boolean> = showStoreError

    fun getErrorTextLiveData(): LiveData<String> = errorTextLiveData


    private val subtitleText = MutableLiveData<String>("")

    private val titleText = MutableLiveData<String>("")

    private var isFirstLoad = true


    /**
     * Works as a re-entry guard for rfy loading: refreshStoreFeed returns early while this is
     * LOADING, and onRfyLoaded moves it to CONTENT or EMPTY.
     */
    private val feedStateObservable = ObservableField<LoadingState>(LoadingState.NONE)
    /**
     * Guards loadCategoryState in the same way, so a second request made while categories are
     * loading is dropped instead of queued.
     */
    private val categoryStateObservable = ObservableField<LoadingState>(LoadingState.NONE)

    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    fun initFacades() {
        dealsFeedItemsObservable = dealsFeedFacade.getObservableModel()
        categoryObservable = dealsCategoryFacade.getObservableModel()
    }

    @get:Bindable
    val colorResources = intArrayOf(
        R.color.lime_green
    )

    /**
     * Fires whenever dealsFeedItemsObservable is set, including the set calls inside this class,
     * so each feed rebuild also re-merges the rfy block. It is active only between addFeedCallback
     * and removeFeedCallback.
     */
    private val feedChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateDealsFeedItems()
        }
    }

    fun getLoadingStateLiveData(): LiveData<Boolean> = loadingState

    fun getColorLiveData(): LiveData<Int> = colorLiveData


    fun addFeedCallback() {
        dealsFeedItemsObservable.addOnPropertyChangedCallback(feedChangeCallback)
    }

    fun removeFeedCallback() {
        dealsFeedItemsObservable.removeOnPropertyChangedCallback(feedChangeCallback)
    }

    fun resetRefreshFlag() {
        refreshRequested.postValue(false)
    }

    fun getRefreshRequestedLiveData(): LiveData<Boolean> = refreshRequested

    fun getStoreSelectionFlagLiveData(): LiveData<Boolean> = storeSelectionFlag

    fun refreshDeals() {
        fetchStoreFeed()
    }

    fun getSelectedStoreLiveData(): LiveData<SelectAStoreDBModel> = selectedStoreLiveData

    /**
     * Runs only when an account is loaded. The coroutine sets pendingStoreChange to true only if
     * the saved store has a non-blank zip and addToBackStack is true; otherwise it clears it. The
     * result arrives after this method returns.
     */
    fun fetchAccountData(addToBackStack: Boolean) {
        val account = profileFacade.getObservableAccount().get()
        if (account != null) {
            viewModelScope.launch {
                val zip = fetchStoreSelection()?.selectedStore?.zip?.get()
                pendingStoreChange = zip != null && checkStoreAvailability(zip) && addToBackStack
            }
        }
    }

    /**
     * The loading flag doubles as a lock: a second call made while loading is true does nothing.
     * Every branch below is expected to clear it again, either directly or once the feed callback
     * finishes.
     */
    fun refreshStoreData(refreshRequest: Boolean = false) {
        if (getLoadingStateLiveData().value == true) return
        storeSelectionFlag.value = true

        loadingState.value = true

        // Posted so that the UI sees it later; it stays true until resetRefreshFlag is called.
        if (refreshRequest) refreshRequested.postValue(true)

        val storeData = fetchStoreSelection()

        if (storeData != null) {
            handleExistingStore(storeData)
        } else {
            handleMissingStore()
        }

    }

    /**
     * When offline, the store error appears only if there is no cached feed to show. When online,
     * the rfy block is force-reloaded before the location checks run, so it is requested even when
     * the screen then switches to store search.
     */
    private fun handleExistingStore(storeData: SelectAStoreDBModel) {
        val context = AppInjector.getAppContext()

        if (!ConnectivityStatusHelper.isConnected(context)) {
            if (!dealsFeedFacade.hasCachedData()) {
                showStoreError.postValue(true)
            }
            loadingState.value = false
            return
        }

        // force = true skips the cache-age and same-store checks in refreshStoreFeed, but the
        // check for a load already in progress still applies.
        refreshStoreFeed(storeData.selectedStore, true)

        // 102: store picked manually by the user
        if (isLocationDisabled() && storeData.storeSelectionType != 102) {
            setStoreSearchActive(true)
            loadingState.value = false
            storeSelectionFlag.value = false
            return
        }

        // From here on, either location is on or the store was picked manually.
        setStoreSearchActive(false)

        // 101: closest store found by location
        if (LocationTracker.isLocationEnabled() && storeData.storeSelectionType == 101) {
            setEmptyState(true)
            showStoreError.postValue(false)
        } else {
            // Any other non-zero type, such as 102 or 101 with location off, publishes the store
            // and loads its feed. A type of 0 only ends loading.
            if (storeData.storeSelectionType != 0) {
                publishSelectedStore()
            } else {
                loadingState.value = false
            }
        }
    }

    /**
     * With no saved selection, location being off sends the user to store search; with location
     * on, the empty state is shown. Both branches clear the loading and selection flags.
     */
    private fun handleMissingStore() {
        if (isLocationDisabled()) {
            setStoreSearchActive(true)
            loadingState.value = false
            storeSelectionFlag.value = false
        } else {
            setStoreSearchActive(false)
            setEmptyState(true)
            loadingState.value = false
            storeSelectionFlag.value = false
        }
    }


    fun openStoreLocator() {
        StoreLocatorNavigator.open(navigationManager, StoreLocatorVM.Mode.DEALS_STORE_PICKER)
        mixpanelHelper.trackButtonClick("Select a Store")
    }

    /**
     * Sets the name of the selected store.
     *
     * @param value
     */
    fun setStoreName(value: String) {
        storeNameLiveData.value = value
    }

    fun setShowLocationPrompt(show: Boolean) {
        showLocationPrompt.postValue(show)
    }


    /**
     * Show store locator section
     */
    fun setStoreLocatorVisible(storeSelectionVisible: Boolean) {
        storeLocatorVisible.value = storeSelectionVisible
    }

    fun setStoreSelectionFlag(storeSelectionFlag: Boolean) {
        this.storeSelectionFlag.value = storeSelectionFlag
    }


    fun setLoadingFlag(loadingFlag: Boolean) {
        loadingState.value = loadingFlag
    }

    fun setLocationPermissionRequested(requested: Boolean) {
        locationPermissionRequested.postValue(requested)
    }

    /**
     * Also hides the loading indicator, so every empty-state change ends any loading display.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        showLoading.postValue(false)
        showEmptyState.postValue(isEmpty)
    }

    /**
     * Returns the position of the first "rfy" entry. For example, types [banner, rfy, deal] give
     * 1, and a list with no rfy entry, or null, gives null.
     */
    private fun findRfyIndex(items: List<FeedItemDBModel>?): Int? {
        if (items == null) return null

        for ((index, item) in items.withIndex()) {
            if (item.type?.get() == "rfy")
                return index
        }
        return null
    }

    /**
     * Public counterpart of hasRfyEntry that takes the whole feed model; a null model or null feed
     * counts as false.
     */
    fun containsRfyItem(dealsFeedItems: DealsFeedDBModel?): Boolean {
        dealsFeedItems?.feed?.let {
            for (item in it) {
                if (item.type?.get() == "rfy")
                    return true
            }
        }
        return false
    }

    /**
     * Rebuilds the feed only when it already holds a "reward_browse_category" link. Old category
     * items are stripped, then the cached category list is merged back in using the given type
     * (such as "short" or "full"). The result is written both to the observable and to LiveData.
     */
    fun updateCategoryFeed(type: String?) {
        val updatingData = dealsFeedItemsObservable.get()
        val feedItems = updatingData?.feed ?: emptyList()
        val categoryData = dealsCategoryFacade.getObservableModel().get()

        var isCategoryLinkPresent = false
        for (item in feedItems) {
            if (item.type.get() == "reward_browse_category") {
                isCategoryLinkPresent = true
            }
        }

        if (isCategoryLinkPresent) {
            updatingData?.feed = FeedBuilder.withoutCategoryItems(updatingData)
            val categoriesFeed = FeedBuilder.mergeCategoryItems(
                FeedBuilder.toFeedItems(categoryData),
                updatingData, type
            )

            updatingData?.feed = categoriesFeed.toMutableList()
            dealsFeedItemsObservable.set(updatingData)

            if (updatingData != null) {
                dealsFeedLiveData.postValue(updatingData)
            }
        }
    }

    /**
     * Skips the load if there is no store or a load is already running. A non-forced call also
     * skips it when the rfy cache is still fresh and belongs to this same store id. The completion
     * callback is onRfyLoaded.
     */
    private fun refreshStoreFeed(store: StoreItemDBModel?, force: Boolean) {
        if (store == null ||
            feedStateObservable.get() == LoadingState.LOADING) return

        if (!force &&
            !rfyFacade.isCacheExpired() &&
            rfyFacade.getStoreId() == store.id.get()) return

        feedStateObservable.set(LoadingState.LOADING)

        rfyFacade.loadRfy({ onRfyLoaded() }, LocationTracker.getLastLocation(), store.id.get())

    }

    /**
     * Merges the rfy block into the feed only when it has items. An empty or missing result marks
     * the state EMPTY and leaves the feed unchanged.
     */
    private fun onRfyLoaded() {
        val items = rfyFacade.getObservableModel()?.get()?.items
        if (!items.isNullOrEmpty()) {
            updateDealsFeedItems()
            feedStateObservable.set(LoadingState.CONTENT)
        } else {
            feedStateObservable.set(LoadingState.EMPTY)
        }
    }


    /**
     * Uses cached data where it can. It falls back to the full store-selection flow when the feed
     * is missing, when the feed has an rfy entry but no rfy model is loaded, or when the feed has
     * a category link but no category list is loaded.
     */
    private fun loadDealsFeed() {
        if (dealsFeedItemsObservable.get() == null) {
            handleStoreSelection()
            return
        }

        if (hasRfyEntry(dealsFeedItemsObservable.get()?.feed) &&
            rfyFacade.getObservableModel()?.get() == null
        ) {
            handleStoreSelection()
            return
        }

        if (hasRewardBrowseCategory(dealsFeedItemsObservable.get()?.feed)) {
            if (dealsCategoryFacade.getObservableModel().get() == null) {
                handleStoreSelection()
                return
            }

            // Category items are removed before the merge so that categories already in the feed
            // are not added twice. The merge uses the "short" state.
            dealsFeedItemsObservable.get()?.feed = FeedBuilder.withoutCategoryItems(dealsFeedItemsObservable.get())
            var categoriesFeed = FeedBuilder.toFeedItems(dealsCategoryFacade.getObservableModel().get())
            categoriesFeed = FeedBuilder.mergeCategoryItems(categoriesFeed, dealsFeedItemsObservable.get(), "short")
            dealsFeedItemsObservable.get()?.feed = categoriesFeed.toMutableList()
            // Setting the same instance again is done so that property-change listeners, including
            // feedChangeCallback, fire.
            dealsFeedItemsObservable.set(dealsFeedItemsObservable.get())
            categoryStateObservable.set(LoadingState.CONTENT)

            dealsFeedLiveData.postValue(dealsFeedItemsObservable.get())
        }
        dealsFeedLiveData.postValue(dealsFeedItemsObservable.get())

        // If a store is saved, the UI switches to the selected-store view and this view model
        // registers with the store manager.
        val selectStoreManagerLocal = fetchStoreSelection()
        if (selectStoreManagerLocal != null) {
            showLoading.value = true
            showStoreSelector.value = true
            selectedStoreLiveData.value = selectStoreManagerLocal

            registerStoreListener()
        }
    }

    private fun registerStoreListener() {
        selectStoreManager.register(this)
    }

    fun getSelectedStoreId(): Int? = fetchStoreSelection()?.selectedStore?.id?.get()
    /**
     * Returns true, and switches to store search on the main thread, when the zip is not in a
     * different country from the account (no account counts as the same country) and the last
     * published selection is missing or not a manual pick. Callers then stop, so a true result
     * means the current flow is abandoned.
     */
    private fun ensureStoreSelected(zip: String?): Boolean {
        if (!isDifferentCountry(zip)) {
            val storeData = getSelectedStoreLiveData().value
            if (storeData == null || storeData.storeSelectionType != 102) {
                Handler(Looper.getMainLooper()).post {
                    setStoreSearchActive(true)
                }
                return true
            }
        }
        return false
    }

    /**
     * False when no account is loaded, so country mismatches are detected only for a signed-in
     * account.
     */
    private fun isDifferentCountry(zip: String?): Boolean {
        val account = profileFacade.getObservableAccount().get()
        return account != null && !selectStoreManager.isSameCountry(account.country.get(), zip)
    }

    fun getFeedStateObservable(): ObservableField<LoadingState> {
        return feedStateObservable
    }

    fun getCategoryStateObservable(): ObservableField<LoadingState> {
        return categoryStateObservable
    }

    /**
     * Moves "full" to "short"; any other value, including null before the first toggle, becomes
     * "full".
     */
    fun toggleCategoryState() {
        val currentState = categoryStateLiveData.value
        if (currentState == "full") {
            categoryStateLiveData.postValue("short")
        } else {
            categoryStateLiveData.postValue("full")
        }
    }

    /**
     * Requests categories for the currently published store id unless a load is already running.
     * In the callback, a non-null list replaces the category items in the current feed.
     * categoryListLoaded keeps that merge to one per call. The feed is posted whenever it exists,
     * and the state becomes CONTENT or EMPTY depending on whether categories came back.
     */
    fun loadCategoryState(state: String) {
        var categoryListLoaded = false
        val dealsFeedData = dealsFeedItemsObservable.get()
        var feedItems = dealsFeedData?.feed ?: emptyList()

        if (categoryStateObservable.get() != LoadingState.LOADING) {
            categoryStateObservable.set(LoadingState.LOADING)

            dealsCategoryFacade.loadCategories({ categories ->
                if (categories != null && !categoryListLoaded) {

                    dealsFeedData?.feed = FeedBuilder.withoutCategoryItems(dealsFeedData)
                    val updatedFeed = FeedBuilder.mergeCategoryItems(
                        FeedBuilder.toFeedItems(categories), dealsFeedData, state
                    )
                    dealsFeedData?.feed = updatedFeed.toMutableList()

                    feedItems = updatedFeed
                    categoryListLoaded = true
                    dealsFeedItemsObservable.set(dealsFeedData)
                }

                if (dealsFeedData != null) {
                    dealsFeedLiveData.postValue(dealsFeedData)
                }
                categoryStateObservable.set(if (categories != null) LoadingState.CONTENT else LoadingState.EMPTY)
            }, getSelectedStoreItemLiveData().value?.id?.get())
        }
    }

    /**
     * Empty or null paths are ignored, so an earlier pending link is not overwritten by an empty
     * one.
     */
    fun setDeepLink(path: String?, title: String?) {
        if (TextUtils.isEmpty(path)) return
        deepLinkPath = path
        deepLinkTitle = title
    }

    /**
     * Builds the arguments from the path. "type/coupons" contains "type" and gives state "type",
     * type "coupons" and the stored title. "grocery/snacks" gives category "grocery" with
     * category_details "snacks". A path without "/", such as "grocery", gives state "category"
     * with category "grocery".
     */
    fun openDeepLinkBundle() {
        if (deepLinkPath.isNullOrEmpty()) return
        val splitPath = deepLinkPath!!.split("/")
        if (splitPath.isEmpty()) return

        val bundle = when {
            deepLinkPath!!.contains("type") -> {
                val dealName = splitPath[splitPath.size - 1]
                bundleOf(
                    "state" to "type",
                    "type" to dealName,
                    "title" to deepLinkTitle
                )
            }
            deepLinkPath!!.contains("/") -> {
                if (splitPath.size > 1) {
                    bundleOf(
                        "category_details" to splitPath[1],
                        "category" to splitPath[0]
                    )
                } else {
                    bundleOf("state" to "category")
                }
            }
            else -> {
                bundleOf(
                    "state" to "category",
                    "category" to splitPath[0],
                    "title" to deepLinkTitle
                )
            }
        }

        deepLinkPath = ""
        // Navigation is delayed by 1000 ms on the handler of the calling thread. The path is
        // cleared first, so a repeat call before the delay ends does nothing.
        Handler().postDelayed({ navigateToDashboard(bundle) }, 1000)
    }

    /**
     * The settings action runs first; the analytics label then follows the requested flag, so
     * "Open Settings" is recorded only when that flag is true.
     */
    fun onSettingsClicked() {
        handleLocationPermission()
        if (getLocationPermissionLiveData().value == true) {
            mixpanelHelper.trackButtonClick("Open Settings")
        } else {
            mixpanelHelper.trackButtonClick("Enable Location")
        }
    }

    /**
     * Clears the error and search state, re-runs store selection, and empties the shared shortcut
     * map in DealV2Repository.
     */
    fun resetToNoStore() {
        showStoreError.value = false
        setStoreSearchActive(false)

        handleStoreSelection()

        DealV2Repository.shortcutMap = HashMap()
    }

    /**
     * The store item is posted before the feed load starts, so loadCategoryState may still read
     * the earlier store id until the post is applied.
     */
    private fun publishSelectedStore() {
        val selectStoreData = fetchStoreSelection()

        selectedStoreItem.postValue(selectStoreData?.selectedStore)
        loadFeedForStoreId(selectStoreData?.selectedStore?.id?.get())
    }

    /**
     * Without a manual pick, location being off sends the user to store search and records the
     * event. Otherwise the facade decides between a full reload through store selection, which
     * also clears the shortcut map, and reuse of the cached feed.
     */
    fun fetchStoreFeed() {
        showStoreError.value = false
        if (!isStoreSelectedManually() && isLocationDisabled()) {
            setStoreSearchActive(true)
            mixpanelHelper.trackLocationDisabled()
        } else {
            setStoreSearchActive(false)
            if (dealsFeedFacade.shouldReload()) {
                handleStoreSelection()
                DealV2Repository.shortcutMap = HashMap()
            } else {
                loadDealsFeed()
            }
        }
    }

    fun isStoreSelectedManually(): Boolean {
        val selectStoreData = fetchStoreSelection()
        return selectStoreData?.storeSelectionType == 102
    }

    fun getCategoryStateLiveData(): LiveData<String> = categoryStateLiveData


    /**
     * A null services result shows the location error. A result with no closest store opens store
     * search only when there is neither a manual pick nor a cached feed. A closest store goes to
     * handleStoreResult.
     */
    fun onServicesLoaded(services: ServicesDBModel?) {
        when {
            services == null -> showLocationError.value = true
            services.closestStore.get() == null -> {
                if (!isStoreSelectedManually() && !dealsFeedFacade.hasCachedData()) {
                    setStoreSearchActive(true)
                }
            }
            else -> {
                handleStoreResult(services.closestStore.get())
            }
        }
    }

    private var selectedStoreItem = MutableLiveData<StoreItemDBModel>()
    fun getSelectedStoreItemLiveData(): LiveData<StoreItemDBModel> = selectedStoreItem

    /**
     * Handles only store picker results that carry data, and both branches save the store as a
     * manual pick (102). A different store also publishes it and loads its feed; picking the same
     * store only updates the flags.
     */
    fun onStoreActivityResult(requestCode: Int, data: Intent?) {


        if (requestCode == StoreLocatorNavigator.STORE_PICKER_REQUEST_CODE && data != null) {
            val selectedStore =
                data.getParcelableExtra<StoreItemDBModel>(StoreItemDBModel::class.java.name)
            selectedStore?.let {

                if (isDifferentStore(it)) {
                    saveSelectedStore(it, 102)
                    onStoreSelectionResult()
                } else {
                    saveSelectedStore(it, 102)
                    markStoreChanged()
                }

                mixpanelHelper.trackStoreSelected("Select a Store", getSelectedStoreSummary(), getSelectedStoreId())
                showLoading.value = true
            }
        }
    }

    /**
     * With no saved store, any pick counts as different. Otherwise ids are compared, so picking
     * store id 5 while id 5 is saved gives false, and a null store gives false.
     */
    private fun isDifferentStore(store: StoreItemDBModel?): Boolean {
        val isDifferent = if (getSelectedStoreId() == null) true else
            store != null && (store.id.get() != getSelectedStoreId())
        Log.d("DealsFeedViewModel", "MY DEBUG - userSelectsADifferentStore = $isDifferent")
        return isDifferent
    }

    private fun onStoreSelectionResult() {
        showStoreSelector.value = true
        isFirstLoad = false
        showSelectedStore()
    }

    private fun markStoreChanged() {
        isFirstLoad = false
        showStoreSelector.value = true
    }

    /**
     * Replaces the saved selection with a new model holding this store and reason code. The
     * previous selection's other fields are not carried over.
     */
    private fun saveSelectedStore(store: StoreItemDBModel?, reason: Int) {
        val selectStoreData = SelectAStoreDBModel()
        selectStoreData.selectedStore = store
        selectStoreData.storeSelectionType = reason

        selectStoreManager.saveStoreSelection(selectStoreData)
    }

    fun getFeedItems(): List<FeedItemDBModel> {
        val dealsFeedData = dealsFeedItemsObservable.get()
        return dealsFeedData?.feed ?: emptyList()
    }

    fun getDealsFeedLiveData(): LiveData<DealsFeedDBModel> = dealsFeedLiveData

    /**
     * Offline with no cached feed shows the store error. Offline with a cache changes nothing, and
     * the loading flag is left as it is.
     */
    private fun loadFeedForStoreId(storeId: Int?) {
        val context = AppInjector.getAppContext()

        if (!NetworkChecker.isNetworkAvailable(context)) {
            if (!dealsFeedFacade.hasCachedData()) {
                showStoreError.postValue(true)
            }
            return
        }

        loadStoreDeals(storeId)
    }

    private fun loadStoreDeals(storeId: Int?) {
        viewModelScope.launch {
            // Runs the facade request on the IO dispatcher. The feed result is handled in
            // loadFeedForStore's callback.
            syncFacadeStore(storeId)
        }
    }


    /**
     * Joins the saved store's fields as "address, city, state zip". A field that is null appears
     * as the text "null".
     */
    fun getSelectedStoreSummary(): String? {
        val selectedStore = selectStoreManager.getStoreSelection()?.selectedStore
        return if (selectedStore != null) {
            selectedStore.address.get() + ", " + selectedStore.city.get() + ", " + selectedStore.state.get() + " " + selectedStore.zip.get()
        } else null
    }

    fun getFeedCountLiveData(): LiveData<Int> = feedCount

    private val refreshCircleSize = MutableLiveData(SwipeRefreshLayout.DEFAULT)

    fun getRefreshCircleSize(): LiveData<Int> = refreshCircleSize

    /** True once a deals feed has been posted. */
    fun getDealsAreLoaded(): LiveData<Boolean> = dealsFeedLiveData.map { it != null }


    fun getTitleTextLiveData(): LiveData<String> = titleText
    fun getSubtitleTextLiveData(): LiveData<String> = subtitleText

    /**
     * Show selected store section.
     */
    private fun showSelectedStore() {
        // A saved store goes through publish and feed load. Without one, only the empty state is
        // updated, based on whether location is available.
        val selectedStoreData = selectStoreManager.getStoreSelection()

        if (selectedStoreData?.selectedStore != null) {
            selectedStoreLiveData.value = selectedStoreData
            showLoading.value = true
            showRetry.value = false

            registerStoreListener()

            publishSelectedStore()
        } else {
            refreshStores()
        }

    }

    private fun refreshStores() {
        updateEmptyStateForLocation()
    }

    private fun updateEmptyStateForLocation() {
        if (LocationTracker.isLocationAvailable()) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
        }
    }

    /**
     * Handle selected store
     *
     * @param store
     */
    private fun handleStoreResult(store: StoreItemDBModel?) {
        // A null store sets the location error to whether the device is offline, and shows retry
        // only when that error is off. A store replaces the saved one when nothing is saved, or
        // when the ids differ and the saved one came from location or a store change is pending.
        // Otherwise the saved store stays. For example, a saved manual pick of id 3 with a
        // reported closest store of id 7 and no pending change keeps id 3.
        val context = AppInjector.getAppContext()

        if (store == null) {
            showLocationError.value = !ConnectivityStatusHelper.isConnected(context)
            refreshStores()
            showRetryIfNeeded()
            return
        }

        val selectStoreData = fetchStoreSelection()
        val isClosestStore = selectStoreData?.storeSelectionType == 101

        if (selectStoreData?.selectedStore == null || (isDifferentStore(store) && (isClosestStore || pendingStoreChange))) {
            // A false result means store search took over, so the loading flag below is not set.
            if (!saveSelectedStoreAndRefresh(store)) return
        } else {
            onStoreUnchanged()
            setLoadingFlag(false)
        }

        showLoading.value = true
    }

    private fun fetchStoreSelection(): SelectAStoreDBModel? = selectStoreManager.getStoreSelection()

    private fun showRetryIfNeeded() {
        if (showLocationError.value == false)
            showRetry.value = true
    }

    /**
     * isFirstLoad is cleared before showSelectedStore runs, so later unchanged-store results do
     * not republish unless loading is still on.
     */
    private fun resetStoreState() {
        showRetry.value = false
        showLocationError.value = false
        isFirstLoad = false
        showSelectedStore()
    }

    /**
     * Republishes the store only on the first load or while loading is active, then marks the
     * first load as done and shows the no-store flag.
     */
    private fun onStoreUnchanged() {
        if (isFirstLoad || getLoadingStateLiveData().value == true) {
            showSelectedStore()
        }
        isFirstLoad = false
        showRetry.value = false
        showNoStore.value = true
    }

    /**
     * Returns false when the store could not be taken over.
     */
    private fun saveSelectedStoreAndRefresh(store: StoreItemDBModel): Boolean {
        // The dialog flag is set before the country check, so it stays set even if the method
        // returns false.
        showStoreDialog.value = pendingStoreChange

        if (ensureStoreSelected(store.zip.get())) return false

        saveSelectedStore(store, 101)

        resetStoreState()

        isFirstLoad = false

        mixpanelHelper.trackStoreSelected("Nearest Store", getSelectedStoreSummary(), getSelectedStoreId())

        // Called with false, which makes the coroutine in fetchAccountData clear
        // pendingStoreChange.
        fetchAccountData(false)
        return true
    }

    fun getShowStoreDialogLiveData(): LiveData<Boolean> = showStoreDialog

    fun hideStoreDialog() {
        showStoreDialog.postValue(false)
    }

    fun getRfyIndexLiveData(): LiveData<Int> = rfyIndexLiveData

    fun getFeedItemsLiveData(): LiveData<List<FeedItemDBModel>> = feedItemsLiveData

    /**
     * Reads the last applied value of dealsFeedLiveData, so a feed still waiting in postValue is
     * not seen yet. It returns early without an rfy model or without feed items. The rfy block is
     * merged when it has items. An empty rfy result triggers a non-forced reload, which is skipped
     * while the cache is still fresh for the same store. The rfy index is set with .value, so this
     * must run on the main thread.
     */
    fun updateDealsFeedItems() {
        val deals = getDealsFeedLiveData().value
        val feedItems = deals?.feed
        val justForYou = rfyFacade.getObservableModel()?.get() ?: return
        val data = justForYou.items
        if (feedItems.isNullOrEmpty()) return

        var newFeedItems: List<FeedItemDBModel>? = feedItems.toList()

        if (hasRfyEntry(feedItems)) {
            if (data.isNotEmpty()) {
                // Update the RFY in the deals list
                newFeedItems = RfyFeedMerger.merge(feedItems, justForYou)
            } else {
                val selectStoreData = fetchStoreSelection()
                refreshStoreFeed(selectStoreData?.selectedStore, false)
            }
        }

        if (!newFeedItems.isNullOrEmpty()) {
            feedItemsLiveData.postValue(newFeedItems)
        }

        rfyIndexLiveData.value = findRfyIndex(newFeedItems)
    }

    /**
     * Null entries are skipped; a null list gives false.
     */
    private fun hasRfyEntry(items: List<FeedItemDBModel?>?): Boolean {
        items?.let {
            for (item in it) {
                if (item?.type?.get() == "rfy") {
                    return true
                }
            }
        }
        return false
    }

    private fun hasRewardBrowseCategory(items: List<FeedItemDBModel?>?): Boolean {
        items?.let {
            for (item in it) {
                if (item?.type?.get() == "reward_browse_category") {
                    return true
                }
            }
        }
        return false
    }

    fun getShowEmptyStateLiveData(): LiveData<Boolean> = showEmptyState

    fun getShowLoadingLiveData(): LiveData<Boolean> = showLoading

    fun getShowLocationErrorLiveData(): LiveData<Boolean> = showLocationError

    fun getStoreLocatorVisibleLiveData(): LiveData<Boolean> = storeLocatorVisible

    fun getShowStoreSelectionLiveData(): LiveData<Boolean> = showStoreSelector

    fun getShowNoStoreLiveData(): LiveData<Boolean> = showNoStore

    fun getStoreNameLiveData(): LiveData<String> = storeNameLiveData

    /**
     * A non-null model replaces the feed (firing feedChangeCallback if it is registered), starts
     * the category refresh and is posted. The loading flag is cleared with .value in every case,
     * including a null model.
     */
    private fun loadFeedForStore(storeId: Int?) {
        dealsFeedFacade.loadDealsFeed({ model ->
            if (model != null) {
                dealsFeedItemsObservable.set(model)
                refreshCategories()
                dealsFeedLiveData.postValue(model)
            }
            setLoadingFlag(false)
        }, storeId)
    }

    fun setTitleText(text: String) {
        titleText.postValue(text)
    }

    fun setSubtitleText(text: String) {
        subtitleText.postValue(text)
    }

    fun setStoreSearchActive(viaSearch: Boolean) {
        storeSearchActive.postValue(viaSearch)
    }

    internal suspend fun syncFacadeStore(storeId: Int?) {
        withContext(Dispatchers.IO) {
            loadFeedForStore(storeId)
        }
    }

    /**
     * Only checks that the zip is not blank; no other availability check is made here.
     */
    internal suspend fun checkStoreAvailability(zip: String): Boolean {
        return withContext(Dispatchers.IO) {
            zip.isNotBlank()
        }
    }

    /**
     * With no category list, or an empty one, categories are loaded using the current state or
     * "short" when none is set. Only when categories are already present is the pending deep link
     * opened.
     */
    fun refreshCategories() {
        val categoryData = dealsCategoryFacade.getObservableModel().get()
        if (categoryData?.categoryItems?.size ?: 0 == 0) {
            val state = getCategoryStateLiveData().value ?: "short"
            loadCategoryState(state)
        } else {
            openDeepLinkBundle()
        }
    }

    fun getStoreSearchActiveLiveData(): LiveData<Boolean> = storeSearchActive


    /**
     * Opens DealsCategoryScreen inside DashboardActivity with the deep link arguments. A null
     * bundle is passed on unchanged.
     */
    private fun navigateToDashboard(bundle: Bundle?) {
        val requestBuilder = NavigationRequest.NavigationRequestBuilder()
        requestBuilder.setActivity(DashboardActivity::class.java)
        requestBuilder.setScreen(DealsCategoryScreen::class.java)
        requestBuilder.setArguments(bundle)

        navigationManager.navigate(requestBuilder.build())
    }

    /**
     * With no saved selection, the empty state is shown and nothing is loaded.
     */
    private fun handleStoreSelection() {
        val storeData = fetchStoreSelection()

        if (storeData != null) {
            handleExistingStoreData(storeData)
        } else {
            setEmptyState(true)
        }
    }

    /**
     * After the country check, a location-based store (101) with network and location on shows
     * content instead of the empty state without loading here. If either is off, it falls back to
     * the saved store and its feed. Other selection types always publish the saved store. A
     * selection without a store clears the empty state.
     */
    private fun handleExistingStoreData(storeData: SelectAStoreDBModel) {
        val context = AppInjector.getAppContext()

        if (storeData.selectedStore != null) {
            val zip = storeData.selectedStore?.zip?.get()
            if (ensureStoreSelected(zip)) return

            if (storeData.storeSelectionType == 101) {
                if (ConnectivityStatusHelper.isConnected(context) && LocationTracker.isLocationEnabled()) {
                    setEmptyState(false)
                } else {
                    showLoading.value = true
                    showStoreSelector.value = true
                    showNoStore.value = true
                    selectedStoreLiveData.value = storeData
                    showSelectedStore()
                }
            } else {
                selectedStoreLiveData.value = storeData
                showLoading.value = true
                showStoreSelector.value = true
                showSelectedStore()
            }
        } else {
            setEmptyState(false)
        }
    }

    companion object
}
