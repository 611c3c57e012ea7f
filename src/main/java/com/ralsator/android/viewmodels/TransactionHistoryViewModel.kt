/*
 * Holds a paged transaction list with date separators, and tracks whether that list loaded. On the
 * lifecycle ON_CREATE event it logs a screen view, then builds a paging query from the current
 * filters and the profile country. updateFilters rebuilds that query. Each build replaces the held
 * flow and posts refreshSignal, so observers must read getPagedItems again after the signal. The
 * view reports paging LoadState back through updateResponseStatus, and row taps go through
 * selectTransaction and clearSelectedTransaction.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shared.library.android.common.formatting.toLongDate
import shared.library.android.common.formatting.toShortDate
import com.app.core.model.ReferringScreen
import com.ralsator.android.facades.ProfileFacade
import com.ralsator.android.utils.MixpanelHelper
import account.data.TransactionHistoryRepository
import shared.mobile.app.repositories.TransactionRequest
import com.ralsator.android.userframework.repo.datasource.remote.TransactionEmptyFailure
import javax.inject.Inject

/**
 * A null list means no filters. The init block fills profileFacade and mixpanelHelper through
 * injection before any lifecycle callback can use them.
 */
class TransactionHistoryViewModel(
    list: List<String>?,
    private val transactionRepo: TransactionHistoryRepository,
    private val referringScreen: ReferringScreen
) : ViewModel(), LifecycleObserver {

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    private var filters: List<String> = list ?: emptyList()
    /**
     * Null until the first query starts and again right after clearHistory, so callers of
     * getPagedItems must handle null.
     */
    private var _pagedItems: Flow<PagingData<ListItem>>? = null
    private val _refreshSignal = MutableLiveData<Unit>()
    private val _selectedTransaction = MutableLiveData<TransactionItemDBModel?>()
    private val _responseStatus = MutableLiveData<ResponseStatus>()

    init {
        ApplicationComponent2.component().inject(this)
    }

    fun getPagedItems(): Flow<PagingData<ListItem>>? {
        return _pagedItems
    }

    val refreshSignal: LiveData<Unit>
        get() = _refreshSignal

    val selectedTransaction: LiveData<TransactionItemDBModel?>
        get() = _selectedTransaction

    fun getResponseStatus(): LiveData<ResponseStatus> = _responseStatus

    /**
     * The list's refresh state as the response status; a first page with no rows is no failure.
     */
    fun updateResponseStatus(state: LoadState) {
        // An empty first page does not count as a failure. For example, an Error carrying
        // TransactionEmptyFailure yields ResponseStatus(false, false, false, false), since it is
        // neither Loading nor NotLoading.
        val failed = state is LoadState.Error && state.error !is TransactionEmptyFailure
        _responseStatus.value = ResponseStatus(state is LoadState.Loading, state is LoadState.NotLoading, false, failed)
    }

    /** Pages come from the server only, so isCacheResponse stays false. */
    data class ResponseStatus(val isLoading: Boolean, val isSuccess: Boolean, val isCacheResponse: Boolean, val isFailure: Boolean)

    private fun getProfileCountry(): String {
        /**
         * Needs a loaded profile with a country; if either is missing, the !! throws.
         */
        return profileFacade.shortProfileModel.get()?.country?.get()!!
    }

    private fun clearHistory() {
        _pagedItems = null
    }

    private fun trackScreenView() {
        mixpanelHelper.trackScreen(referringScreen.value)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateViewModel() {
        trackScreenView()
        loadTransactions(filters)
    }

    private fun loadTransactions(list: List<String>) {
        // Filters are sent as one comma-joined string, so ["a", "b"] becomes "a,b".
        val filterID = list.joinToString(",")
        startPagedQuery(TransactionRequest(filterID, getProfileCountry()))
    }

    fun clearSelectedTransaction() {
        _selectedTransaction.value = null
    }

    fun updateFilters(newFilters: List<String>?) {
        // A null list keeps the current filters and the current query untouched.
        newFilters ?: return
        filters = newFilters
        clearHistory()
        loadTransactions(filters)
    }

    private fun startPagedQuery(request: TransactionRequest) {
        // Each PagingData is wrapped row by row and then given date separators.
        // cachedIn(viewModelScope) makes collectors of this flow share the pages already loaded,
        // instead of each collector loading its own.
        _pagedItems = transactionRepo.fetchTransactions(request).map { page ->
            val result = page.map { ListItem.TransactionItem(it) }
            // A separator is inserted wherever the statement date changes between two rows
            return@map result.insertSeparators<ListItem.TransactionItem, ListItem> { before: ListItem.TransactionItem?, after: ListItem.TransactionItem? ->
                if (after == null || before == null) return@insertSeparators null
                // The first and last rows get no separator, because one neighbour is null there.
                // The header shows the later row's date in long form, so it sits above the first
                // row of each new date.
                val aStatement = before.transaction.date.get()
                val bStatement = after.transaction.date.get()
                if (aStatement != bStatement) {
                    ListItem.SeparatorItem(formatTransactionDate(bStatement, true))
                } else null
            }
        }.cachedIn(viewModelScope)

        // postValue may be called from any thread. It tells observers that a new flow now sits in
        // _pagedItems.
        _refreshSignal.postValue(Unit)
    }

    private fun formatTransactionDate(date: String?, dateBefore: Boolean): String? {
        // Both branches parse the input as yyyy-MM-dd. true gives the long form and false the
        // short form; only true is passed in this class.
        return if (dateBefore) date.toLongDate("yyyy-MM-dd")
        else date.toShortDate("yyyy-MM-dd")
    }

    /**
     * A list row is either one transaction or a date header between transactions.
     */
    sealed class ListItem {
        data class TransactionItem(val transaction: TransactionItemDBModel) : ListItem()
        data class SeparatorItem(val description: String?) : ListItem()
    }

    fun selectTransaction(model: TransactionItemDBModel) {
        _selectedTransaction.value = model
    }

    companion object {
        private val TAG = TransactionHistoryViewModel::class.java.simpleName
    }
}
