/*
 * Drives a deals list screen for either one cached category or a deal type fetched per store,
 * publishing the full deals, the filtered subset, filters, sort label and empty and rebate flags
 * as LiveData. A caller first calls initialize, which reads the selected store and then either
 * takes the category from the category facade or goes through loadCategoryOrFetch. That method
 * reuses a repository cache or fetches from the REST client in viewModelScope. Loads through
 * loadCategoryOrFetch end in updateDeals, which reapplies the last chosen filter through
 * applyFilter, and that recomputes the rebate and PayPal coach mark state. Sort results arrive
 * through onActivityResult and force a fresh fetch.
 */
package com.ralsator.android.viewmodels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.controllers.activity.DashboardActivity
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.DealsDetailsScreen
import com.ralsator.android.models.database.DealV2Repository
import com.ralsator.android.models.database.DealsCategoryListDBModel.DealsCategoryFullItemDBModel
import com.ralsator.android.models.database.DealsCategoryListDBModel.DealsCategoryFullItemDBModel.Companion.FilterObjectDB
import com.ralsator.android.models.database.DealsItemsDBModel
import com.ralsator.android.models.server.DealsCategorySM
import com.ralsator.android.models.view.SEBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralsator.android.utils.MixpanelHelper
import base.app.core.facades.DealsCategoryFacade
import com.ralsator.android.facades.ProfileFacade
import app.main.core.managers.SelectStoreManager
import com.ralsator.android.managers.navigation.NavigationRequest
import core.app.base.network.DealsFeedRestClient
import app.common.core.base.prefs.Prefs

/**
 * Dependencies are field-injected from ApplicationComponent2 in init, so they are usable from
 * construction onward.
 */
class DealsCategoryDetailsViewModel : SEBaseViewModel() {

    @Inject
    lateinit var dealsRestClient: DealsFeedRestClient

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var sharedPref: Prefs

    @Inject
    lateinit var dealsCategoryFacade: DealsCategoryFacade

    @Inject
    lateinit var selectStoreManager: SelectStoreManager

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    /**
     * Read from the selected store on each loadDealsForState; 0 means no store is selected and
     * stops the load.
     */
    private var storeId: Int? = null

    var typeId: String? = null
        private set

    var categoryId: String? = null
        private set

    private var sortTitle: String? = null

    /**
     * Starts as the All filter, which applyFilter passes through unfiltered, so the first filter
     * pass shows every deal.
     */
    private var selectedFilter = FilterObjectDB("all", "All", 0)
    private lateinit var state: String
    var sortedBy: String? = null

    private var selectedCategory: DealsCategoryFullItemDBModel? = null

    /**
     * Any value other than "type" makes applyFilter match filter keys against deal slugs; "type"
     * matches against the deal type instead.
     */
    private var filterBy = "slugs"
    /**
     * Sort sent by reloadWithSort; stays "rfy" until onActivityResult stores a returned sort.
     */
    private var sortKey = "rfy"
    /**
     * True after a sort result, so later loads skip the cache and keep the current filter list
     * instead of replacing it.
     */
    private var forceReload = false

    private val mutableAvailableFilters = MutableLiveData<List<FilterObjectDB>>()
    val availableFilters: LiveData<List<FilterObjectDB>>
        get() = mutableAvailableFilters

    private val mutableDealsLiveData = MutableLiveData<List<DealsItemsDBModel>>()
    val deals: LiveData<List<DealsItemsDBModel>>
        get() = mutableDealsLiveData


    /**
     * Subset produced by applyFilter; deals keeps the full list, which openDealDetail searches.
     */
    private val mutableFilteredDeals = MutableLiveData<List<DealsItemsDBModel>>()
    val filteredDeals: LiveData<List<DealsItemsDBModel>>
        get() = mutableFilteredDeals


    private val mutableSortLabel = MutableLiveData<String>()
    val sortLabel: LiveData<String>
        get() = mutableSortLabel

    private val mutableHasRebateDeals = MutableLiveData<Boolean>()
    val hasRebateDeals: LiveData<Boolean>
        get() = mutableHasRebateDeals

    private val mutableSortsEmpty = MutableLiveData<Boolean>()
    val sortsEmpty: LiveData<Boolean>
        get() = mutableSortsEmpty

    private val mutableEmptyMessage = MutableLiveData<String>()
    val emptyMessageText: LiveData<String>
        get() = mutableEmptyMessage

    private val mutableNoDealsShown = MutableLiveData<Boolean>(false)
    val noDeals: LiveData<Boolean>
        get() = mutableNoDealsShown

    private val mutableCoachMarkVisible = MutableLiveData<Boolean>(false)
    val coachMarkVisible: LiveData<Boolean>
        get() = mutableCoachMarkVisible

    private val mutableSearchText = MutableLiveData<String>()
    val searchText: LiveData<String>
        get() = mutableSearchText

    private val mutablePageTitle = MutableLiveData<String>()
    val pageTitle: LiveData<String>
        get() = mutablePageTitle

    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    private fun containsRebate(list: List<DealsItemsDBModel>): Boolean {
        // Case-insensitive, so "Rebate" and "REBATE" both count.
        return list.any { it.type.get().equals("rebate", ignoreCase = true) }
    }

    /**
     * Called after each filter pass with the list being shown; a null list counts as having no
     * rebates.
     */
    private fun updateRebateState(deals: List<DealsItemsDBModel>?) {
        val rebate = containsRebate(deals ?: emptyList())
        mutableHasRebateDeals.value = rebate
        val account = profileFacade.account.get()
        val paypalVerified = account?.paypalVerifiedStatus?.get() ?: false
        val paypalAttempted = account?.paypalVerificationAttempted?.get() ?: false
        // The PayPal coach mark is shown once, for rebate deals and an account without any PayPal verification
        if (shouldShowCoachMark() && rebate && !paypalAttempted && !paypalVerified) {
            mutableCoachMarkVisible.postValue(true)
            // shouldShowCoachMark checks only that this key exists, so storing it stops every
            // later show.
            sharedPref.putBoolean("paypalcoachmark", true)
        }
    }

    /**
     * Must run first: it sets the mode and ids and clears forceReload before the first load.
     */
    fun initialize(state: String, typeId: String?, categoryId: String?) {
        this.state = state
        this.typeId = typeId
        this.categoryId = categoryId
        forceReload = false
        loadDealsForState(this.state)
    }

    private fun shouldShowCoachMark() = !sharedPref.containsKey("paypalcoachmark")


    /**
     * In "category" mode the deals come from the category list already held by
     * dealsCategoryFacade, with no network call; in "type" mode they go through the cache-or-fetch
     * path with the "rfy" sort. Any other state only refreshes sortedBy.
     */
    private fun loadDealsForState(state: String) {

        storeId = selectStoreManager.getSelectAStore()?.getSelectedStore()?.id?.get() ?: 0

        if (storeId == 0) {
            return
        }

        if (state == "category") {
            // Every item whose category equals categoryId is applied in turn, so the last match
            // wins; with no match the LiveData keep their earlier values.
            dealsCategoryFacade.category.get()?.categoryItems?.forEach {
                if (categoryId == it.category) {
                    DealV2Repository.model = it
                    selectedCategory = it
                    mutableDealsLiveData.value = (it.deals ?: ArrayList<DealsItemsDBModel>())
                    mutableAvailableFilters.value =
                        (it.availableFilters ?: ArrayList<FilterObjectDB>())
                    filterBy = it.filterBy ?: "slugs"
                    val sortKey = selectedCategory?.sortedBy
                    val sortKeyTitle =
                            if (sortKey != null && selectedCategory?.availableSorts.orEmpty().containsKey(sortKey))
                                selectedCategory?.availableSorts.orEmpty()[sortKey]
                            else null

                    // The title is looked up by the category's sortedBy key, e.g. sortedBy "price"
                    // with availableSorts mapping "price" to "Lowest Price" gives "Lowest Price";
                    // a missing key falls back to the default label.
                    mutableSortLabel.value = sortKeyTitle ?: "Recommended For You"
                }
            }
            // An empty or never set deals list shows the "noDeals" message key.
            if (mutableDealsLiveData.value.isNullOrEmpty()) {
                mutableEmptyMessage.value = "noDeals"
                mutableNoDealsShown.value = true
            } else {
                mutableNoDealsShown.value = false
            }
            updateRebateState(mutableDealsLiveData.value)
            selectedCategory?.let {
                mutableSortsEmpty.value = it.availableSorts.orEmpty().isEmpty()
            }
        } else if (state == "type") {
            loadCategoryOrFetch(null, typeId, storeId, "rfy", false)
        }

        selectedCategory?.let {
            sortedBy = it.sortedBy
        }
    }

    /**
     * Uses the stored sortKey and forceReload, so after a sort result it fetches again instead of
     * reading the cache.
     */
    fun reloadWithSort() {
        loadCategoryOrFetch(categoryId, typeId, storeId, sortKey, forceReload)
    }

    fun setSearchText(text: String) {
        mutableSearchText.postValue(text)
    }

    /**
     * Serves a cached category or fetches one asynchronously; the cache is consulted only when
     * forceReload is false.
     */
    private fun loadCategoryOrFetch(
        categoryId: String?,
        typeId: String?,
        storeId: Int?,
        sortedBy: String?,
        forceReload: Boolean
    ) {


        // Cached categories are keyed by type id followed by store id
        val modelFromMap = DealV2Repository.shortcutMap[typeId + storeId]
        // The two parts are joined as text, so typeId "12" with store 5 gives key "125", and a
        // null typeId gives "null5".
        if (modelFromMap != null && !forceReload) {
            selectedCategory = DealV2Repository.shortcutMap[typeId + storeId]
            DealV2Repository.model = selectedCategory
            updateDeals(forceReload, sortedBy)
            selectedCategory?.let {
                mutableSortsEmpty.value = it.availableSorts.orEmpty().isEmpty()
                this.sortedBy = it.sortedBy
            }

            updateRebateState(mutableFilteredDeals.value)
        } else {
            // The fetch runs in viewModelScope, so it is cancelled with the view model; results
            // are applied once the suspend call returns.
            viewModelScope.launch {
                val response = try {
                    fetchCategory(categoryId, storeId, typeId, sortedBy)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure ends the launch quietly, leaving every LiveData at its
                    // previous value.
                    return@launch
                }
                selectedCategory = DealsCategoryFullItemDBModel.convert(response)
                updateDeals(forceReload, sortedBy)
                if (mutableDealsLiveData.value.isNullOrEmpty()) {
                    mutableEmptyMessage.value = "noDeals"
                    mutableNoDealsShown.value = true
                } else {
                    mutableNoDealsShown.value = false
                }
                selectedCategory?.let {
                    mutableSortsEmpty.value = it.availableSorts.orEmpty().isEmpty()
                }
                updateRebateState(mutableFilteredDeals.value)
            }
        }

    }

    /**
     * Runs the REST call on Dispatchers.Default, off the caller's thread; its exceptions reach the
     * catch blocks in loadCategoryOrFetch.
     */
    internal suspend fun fetchCategory(categoryId: String?, storeId: Int?, typeId: String?, sortedBy: String?): DealsCategorySM {
        return withContext(Dispatchers.Default) {
            dealsRestClient.getDealsCategory(categoryId, storeId, typeId, sortedBy)
        }
    }

    fun setPageTitle(text: String) {
        mutablePageTitle.postValue(text)
    }

    /**
     * sortTitle receives the requested sort key; only whether it is null matters, because the
     * label is looked up from the category's own sortedBy.
     */
    private fun updateDeals(forceReload: Boolean, sortTitle: String?) {

        filterBy = selectedCategory?.filterBy?: "slugs"
        // Copies into a new list, so the published value is a separate list object from the
        // category's deals.
        val deals = ArrayList<DealsItemsDBModel>().apply {
            selectedCategory?.deals?.forEach { add(it) }
        }
        mutableDealsLiveData.value = deals
        // On a forced reload the filter list is kept, so a sort change does not reset it.
        if (!forceReload) {
            mutableAvailableFilters.value = selectedCategory?.availableFilters ?: emptyList()
        }
        if (sortTitle != null) {
            val sortKey = selectedCategory?.sortedBy
            val sortKeyTitle =
                    if (sortKey != null && selectedCategory?.availableSorts.orEmpty().containsKey(sortKey))
                        selectedCategory?.availableSorts.orEmpty()[sortKey]
                    else null

            mutableSortLabel.value = sortKeyTitle ?: "Recommended For You"
        }
        // Reapplying the stored filter keeps the user's choice across reloads and sort changes.
        applyFilter(selectedFilter)
    }


    /**
     * Reports the filter to Mixpanel under categoryId, or typeId when there is no category, on
     * every call including reloads.
     */
    fun applyFilter(filter: FilterObjectDB) {
        selectedFilter = filter
        val currentDeals = mutableDealsLiveData.value
        val filteredDeals = mutableListOf<DealsItemsDBModel>()

        val isGroupByKey = filterBy != "type"
        categoryId?.let {
            mixpanelHelper.trackFilter(filter.title, categoryId.toString())
        } ?: run {
            if (typeId != null) {
                mixpanelHelper.trackFilter(filter.title, typeId.toString())
            }
        }

        // The All check compares the title, not the key; the full list is published unchanged.
        if (selectedFilter.title == "All") {
            mutableFilteredDeals.value = currentDeals
            updateRebateState(mutableFilteredDeals.value)
            return
        }

        currentDeals?.forEach { deal ->
            if (isGroupByKey) {
                // Slugs are compared to the filter key ignoring case.
                deal.slugs.forEach { slug ->
                    if (slug.equals(filter.key, ignoreCase = true)) {
                        filteredDeals.add(deal)
                    }
                }
            } else {
                if (deal.type.get().equals(filter.key, ignoreCase = true)) {
                    filteredDeals.add(deal)
                }
            }
        }
        mutableFilteredDeals.value = filteredDeals
        updateRebateState(mutableFilteredDeals.value)
    }

    /**
     * Searches the full deals list, not the filtered one, and navigates for each item whose id
     * matches.
     */
    fun openDealDetail(detailId: String) {
        val deals = mutableDealsLiveData.value
        deals?.forEach { item ->
            if (item.id.get() == detailId)
                navigateTo(bundleOf("model" to item))
        }
    }

    /**
     * Opens DealsDetailsScreen inside DashboardActivity with the given bundle.
     */
    private fun navigateTo(bundle: Bundle) {
        navigationManager.navigate(
        NavigationRequest.NavigationRequestBuilder()
                .setTargetClass(DashboardActivity::class.java)
                .setScreenClass(DealsDetailsScreen::class.java)
                .setBundle(bundle)
                .build()
        )
    }

    fun dismissCoachMark() {
        mutableCoachMarkVisible.postValue(false)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 111 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes the text "null" here, while the reload below passes the raw
            // extra, which may be null.
            sortKey = data?.getStringExtra("sort").toString()
            forceReload = true
            categoryId?.let {
                mixpanelHelper.trackSort(sortKey, categoryId.toString())
            } ?: run {
                typeId?.let {
                    mixpanelHelper.trackSort(sortKey, typeId.toString())
                }
            }
            loadCategoryOrFetch(categoryId, typeId, storeId, data?.getStringExtra("sort"), forceReload)
            // Stored after the reload has started; the shown label itself comes from updateDeals.
            sortTitle = data?.getStringExtra("sort title")
        }
    }

}
