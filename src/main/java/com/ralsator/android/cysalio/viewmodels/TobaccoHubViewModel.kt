/*
 * Loads a tobacco deals feed and a browse-tobacco model from two repositories, publishes them as
 * LiveData, and splices browse categories into the feed. On construction it reads the selected
 * store and the cached account, then runs the feed loader and the browse loader one after the
 * other. manualRefresh repeats both network loads, while refreshLocal rereads the ids and prefers
 * cached data, falling back to a fetch. Each loader has its own UiState, and a call that arrives
 * while that state is LoadingState returns at once. Both loaders share the isLoading flag, which
 * each one sets and clears through setLoading.
 */
package com.ralsator.android.cysalio.viewmodels

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.UiState
import app.repository.AccountRepository
import app.repository.BrowseTobaccoRepository
import app.repository.SelectedStoreCache
import app.repository.TobaccoHubDataSource
import app.res2.ResourceIds
import com.ralsator.android.secommon.viewmodel.BaseObservableViewModel
import com.ralsator.android.sedatalayer.models.database.BrowseTobaccoDBModel
import com.ralsator.android.sedatalayer.models.database.DealsCategoryDBModel
import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.sedatalayer.models.database.FilterItemDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TobaccoHubViewModel(
    private val browseTobaccoRepository: BrowseTobaccoRepository,
    private val tobaccoHubRepository: TobaccoHubDataSource,
    private val selectedStoreRepository: SelectedStoreCache,
    private val accountRepository: AccountRepository
) : BaseObservableViewModel() {
    companion object {
    }

    private val _feedList = MutableLiveData<List<DealsFeedItemDBModel>>()
    private val _browseFeed = MutableLiveData<List<DealsFeedItemDBModel>>()
    private val _browseTobacco = MutableLiveData<BrowseTobaccoDBModel?>()
    /**
     * Each loader posts true when it starts and posts false at every exit from its IO block.
     */
    private var _isLoading = MutableLiveData(false)
    private var _position = MutableLiveData(0)
    private var _titleResId = MutableLiveData<Int?>(ResourceIds.defaultTitle)
    private val _selectedFilter = MutableLiveData<FilterItemDBModel?>()


    /**
     * Holds one default icon id, which data binding reads through the Bindable getter.
     */
    @get:Bindable
    val iconIds = intArrayOf(ResourceIds.defaultIcon)


    /**
     * Stays null until updateStoreId finds a selected store; until then the loaders pass the
     * fallback store id.
     */
    private var storeId: String? = null
    private var loyaltyId: String? = null
    /**
     * Only the loaders read and write these two states, using them as re-entry guards; EmptyState
     * marks a finished load.
     */
    private val feedUiState = MutableLiveData<UiState>(UiState.IdleState)
    private val browseUiState = MutableLiveData<UiState>(UiState.IdleState)

    /**
     * Both loads suspend, so the browse load starts only after the feed load's IO block has
     * finished; skipAgeCheck = true skips the repositories' cache checks.
     */
    init {
        viewModelScope.launch {
            updateStoreId()
            updateLoyaltyId()
            loadFeedDataFromAPI(skipAgeCheck = true)
            loadBrowseTobaccoFromAPI(skipAgeCheck = true)
        }
    }

    val feedList: LiveData<List<DealsFeedItemDBModel>>
        get() = _feedList

    val browseFeed: LiveData<List<DealsFeedItemDBModel>>
        get() = _browseFeed

    val browseTobacco: LiveData<BrowseTobaccoDBModel?>
        get() = _browseTobacco

    val position: LiveData<Int>
        get() = _position

    val titleResId: LiveData<Int?>
        get() = _titleResId

    val selectedFilter: LiveData<FilterItemDBModel?>
        get() = _selectedFilter

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private fun updateLoyaltyId() {
        val account = accountRepository.getCachedAccount()
        loyaltyId = account?.loyaltyId
    }

    /**
     * With no selected store, storeId keeps whatever value it had before.
     */
    private fun updateStoreId() {
        val store = selectedStoreRepository.getSelectedStore()
        if(store != null){
            // Fallback store id when the selected store has none
            storeId = store.storeDBModel?.id ?: "37126"
        }
    }

    private suspend fun loadBrowseTobaccoFromAPI(skipAgeCheck: Boolean) {
        // The guard and the switch to LoadingState both run before the switch to Dispatchers.IO,
        // so a second call made while this load is pending sees LoadingState here and returns.
        if(browseUiState.value == UiState.LoadingState) {
            return
        }
        setLoading(true)
        browseUiState.value = UiState.LoadingState
        withContext(Dispatchers.IO) {
            // When skipAgeCheck is true, this test is skipped and the network is always called;
            // when it is false and isCacheStale reports true, the method posts EmptyState and
            // fetches nothing.
            if(browseTobaccoRepository.isCacheStale() && !skipAgeCheck) {
                browseUiState.postValue(UiState.EmptyState)
                setLoading(false)
                return@withContext
            }
            val result =
                browseTobaccoRepository.fetchBrowseTobacco(
                    loyaltyId.toString(),
                    storeId ?: "37126"
                )
            // A null result posts ErrorState. The loading flag is still cleared below.
            if(result == null) {
                browseUiState.postValue(UiState.ErrorState)
            }
            // A successful response publishes the model only if it is non-null, so an empty
            // success leaves the earlier _browseTobacco value in place.
            result?.let {
                val success = it.response?.isSuccessful == true
                if(success) {
                    browseUiState.postValue(UiState.EmptyState)
                    if(result.model != null) {
                        _browseTobacco.postValue(result.model)
                    }
                } else {
                    browseUiState.postValue(UiState.ErrorState)
                }
            }
            setLoading(false)
        }
    }

    /**
     * With no cached model, this launches a network load with skipAgeCheck = false, so that load
     * is still subject to the cache check.
     */
    private fun loadBrowseTobaccoFromCache() {
        val browseModel = browseTobaccoRepository.getCachedBrowseTobacco()
        if(browseModel != null) {
            _browseTobacco.postValue(browseModel)
        } else {
            fetchBrowseTobacco()
        }
    }


    private suspend fun loadFeedDataFromAPI(skipAgeCheck: Boolean) {
        if(feedUiState.value == UiState.LoadingState) {
            return
        }
        feedUiState.value = UiState.LoadingState
        setLoading(true)
        withContext(Dispatchers.IO) {
            // When skipAgeCheck is false and isCached returns true, no request is made and the
            // existing _feedList is kept.
            if(tobaccoHubRepository.isCached() && !skipAgeCheck) {
                feedUiState.postValue(UiState.EmptyState)
                setLoading(false)
                return@withContext
            }
            val result =
                tobaccoHubRepository.fetchTobaccoHub(
                    storeId ?: "37126"
                )
            // A null result counts as a failure here, so it posts ErrorState.
            val success = result?.response?.isSuccessful == true

            if(success) {
                feedUiState.postValue(UiState.EmptyState)
                // A successful response with a null feedList leaves _feedList unchanged.
                result?.model?.feedList?.let { feedList ->
                    _feedList.postValue(feedList)
                }
            } else {
                feedUiState.postValue(UiState.ErrorState)
            }
            setLoading(false)
        }
    }

    /**
     * The cache is used only when both the result and its feedList are non-null; otherwise a
     * network load is launched.
     */
    private fun loadFeedFromCache() {
        val result = tobaccoHubRepository.getCachedTobaccoHub()
        val feedModel = result?.feedList
        if(result != null && feedModel != null) {
            _feedList.postValue(feedModel)
        } else {
            fetchTobaccoHub()
        }
    }

    fun manualRefresh() {
        viewModelScope.launch {
            loadFeedDataFromAPI(skipAgeCheck = true)
            loadBrowseTobaccoFromAPI(skipAgeCheck = true)
        }
    }

    fun setBrowseFeed(it: List<DealsFeedItemDBModel>) {
        _browseFeed.postValue(it)
    }
    fun insertBrowseCategories() {
        _browseTobacco.value?.let {
            insertFeedItems(buildFeedList(it))
        }

    }
    /**
     * The first item of type "reward_browse_category" is replaced in place by the inserted items,
     * e.g. [A, P, B] with [F, C1] gives [A, F, C1, B]. Without that item, a copy of the feed is
     * posted unchanged; if feedList has no value yet, nothing is posted.
     */
    fun insertFeedItems(feedListInsert: List<DealsFeedItemDBModel>) {
        feedList.value?.let {
            val feedList = it.toMutableList()
            var index = -1
            for (item in feedList) {
                if(item.type == "reward_browse_category") {
                    index = feedList.indexOf(item)
                    break
                }
            }
            if(index != -1) {
                feedList.removeAt(index)
                feedList.addAll(index, feedListInsert)
            }
            _browseFeed.postValue(feedList)
        }
    }
    /**
     * The value is set on the caller's thread, and the feed is rebuilt only when
     * insertBrowseCategories is called next.
     */
    fun selectFilter(filterItemDBModel: FilterItemDBModel) {
        _selectedFilter.value = filterItemDBModel
    }

    /**
     * The ids are refreshed first so that any fallback fetch launched by the cache loaders uses
     * the current store and loyalty ids.
     */
    fun refreshLocal() {
        updateStoreId()
        updateLoyaltyId()
        loadFeedFromCache()
        loadBrowseTobaccoFromCache()
    }

    /**
     * postValue lets this be called from the IO blocks, but the update reaches observers only
     * later, on the main thread.
     */
    private fun setLoading(loading: Boolean) {
        _isLoading.postValue(loading)
    }

    /**
     * Builds one category per entry of availableCategories, in that order, each holding the deals
     * whose subCategories contain that entry, so one deal can appear in several categories. For
     * example, categories [X, Y] and a deal tagged [X, Y] put that deal in both. If either list is
     * null, the result is empty.
     */
    private fun buildCategories(browseTobaccoDBModel: BrowseTobaccoDBModel) : List<DealsCategoryDBModel> {
        val rValue = mutableListOf<DealsCategoryDBModel>()
        val availableCategories = browseTobaccoDBModel.availableCategories ?: return listOf()
        val deals = browseTobaccoDBModel.deals ?: return listOf()
        for(category in availableCategories) {
            val dealList = mutableListOf<DealsItemDBModel>()
            for(deal in deals) {
                if(deal.subCategories?.contains(category) == true) {
                    dealList.add(deal)
                }
            }
            val categoryModel = DealsCategoryDBModel().apply {
                this.deals = dealList
                title = category
                this.category = category
            }
            rValue.add(categoryModel)
        }
        return rValue
    }


    /**
     * Sets isSelected on each filter in place: with no selection, "JFY" is marked selected; any
     * other filter is selected only if its key equals the selected filter's key. The filter row
     * comes first, then one item per category that still has deals after filterDeals.
     */
    fun buildFeedList(model: BrowseTobaccoDBModel): List<DealsFeedItemDBModel>{
        val rValue = mutableListOf<DealsFeedItemDBModel>()
        model.filters.forEach {
            if(it.key == "JFY" && _selectedFilter.value == null) {
                it.isSelected = true
                return@forEach
            }
            it.isSelected = it.key == _selectedFilter.value?.key
        }
        val topFilters =
            DealsFeedItemDBModel(model.filters)
        rValue.add(topFilters)
        val categories = buildCategories(model)
        for(category in categories) {
            val filteredCategory = filterDeals(category)
            val categoryItem = DealsFeedItemDBModel(filteredCategory)
            if(filteredCategory.deals.isNotEmpty()) {
                rValue.add(categoryItem)
            }
        }
        return rValue
    }

    /**
     * With the default skipAgeCheck = false, the repository's cache check can end the load without
     * a request.
     */
    fun fetchBrowseTobacco(skipAgeCheck: Boolean = false) {
        viewModelScope.launch {
            loadBrowseTobaccoFromAPI(skipAgeCheck)
        }
    }
    fun fetchTobaccoHub(skipAgeCheck: Boolean = false) {
        viewModelScope.launch {
            loadFeedDataFromAPI(skipAgeCheck)
        }
    }

    /**
     * With no selection, or with the "JFY" filter selected, the same category instance is
     * returned. Otherwise it returns a copy that keeps only the deals whose type equals the filter
     * key; for example, key "cigar" keeps deals of type "cigar" and drops the rest.
     */
    private fun filterDeals(category: DealsCategoryDBModel): DealsCategoryDBModel {
        val filterList = mutableListOf<DealsItemDBModel>()
        val selectedFilterListItem = _selectedFilter.value ?: return category
        if(selectedFilterListItem.key == "JFY") {
            return category
        }
        for(item in category.deals) {
            if(item.type == selectedFilterListItem.key) {
                filterList.add(item)
            }
        }
        return category.copy(deals = filterList.toList())
    }



}
