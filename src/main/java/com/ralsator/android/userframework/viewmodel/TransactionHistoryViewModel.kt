/*
 * Turns the paged transaction history from the data source into a paged list of transaction rows
 * with month headers between them, cached in the view model scope. loadFilteredTransactions joins
 * the codes into a comma-separated type filter and builds a request that starts at page 1. That
 * request replaces transactionFlow, and then loadState is posted so observers know to collect the
 * new flow. The page counter is kept apart from the request and is changed only by incrementPage
 * and retry.
 */
package com.ralsator.android.userframework.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.server.request.TransactionHistoryRequest
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel.TransactionListItem.SeparatorItem
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel.TransactionListItem.TransactionItemUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import account.data.TransactionHistoryDataSource
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class TransactionHistoryViewModel(private val transactionHistoryRepo: TransactionHistoryDataSource) : ViewModel() {
    sealed class TransactionListItem {
        data class TransactionItemUI(val transactionItem: TransactionItem) : TransactionListItem()
        data class SeparatorItem(val description: String?) : TransactionListItem()
    }

    /**
     * Stays null until the first load, and each load replaces it, so collectors must read it again
     * after loadState fires.
     */
    var transactionFlow: Flow<PagingData<TransactionListItem>>? = null
        private set
    /**
     * Carries no data; posting Unit only signals that a new transactionFlow is ready.
     */
    private val _loadState = MutableLiveData<Unit>()
    val loadState: LiveData<Unit>
        get() = _loadState

    var page: Int = 0


    fun loadFilteredTransactions(codes: List<String>?) {
        // Null codes leave the current flow and loadState untouched, while an empty list still
        // starts a load.
        codes ?: return
        loadFilteredTransactionsByCodes(codes)
    }

    fun incrementPage() {
        page++
    }

    /**
     * Starts the page count again before the list reloads.
     */
    fun retry() {
        page = 0
    }

    /**
     * True only from page 2 on; after retry and one incrementPage the page is 1, so this gives
     * false.
     */
    fun isPastFirstPage(): Boolean {
        return page > 1
    }

    @SuppressLint("NewApi")
    private fun formatDate(dateString: String?, showYear : Boolean): String {
        // A null or unparseable date falls back to the current month. The result is the full
        // English month name, followed by a space and the year when showYear is true.
        var date = DateTimeUtil.convertToLocalDate(dateString, "yyyy-MM-dd")
        date = date ?: LocalDate.now()
        return if (showYear) {
            date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) +
                    " " +
                    date.year
        } else {
            date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        }
    }
    @SuppressLint("NewApi")
    private fun loadTransactionDataWithRequest(request: TransactionHistoryRequest) {
        // Wraps each item as a row, inserts headers between neighbouring rows, then caches the
        // result so collectors share one paging stream.
        transactionFlow =
            transactionHistoryRepo.fetchTransactionHistory(request)
                .map { pagingData ->
                    pagingData.map { TransactionItemUI(it) }
                }
                .map { pagingData ->
                    // Inserts a month (or month and year) header where the transaction date changes
                    pagingData.insertSeparators { before: TransactionItemUI?, after: TransactionItemUI? ->
                        when {
                            // No separator is added after the last item.
                            after == null -> null
                            // The first item always gets a header with the month only, even when
                            // its year differs from the current one.
                            before == null -> SeparatorItem(formatDate(after.transactionItem.date,false))
                            else -> {
                                var beforeDate = DateTimeUtil.convertToLocalDate(before.transactionItem.date, "yyyy-MM-dd")
                                var afterDate = DateTimeUtil.convertToLocalDate(after.transactionItem.date, "yyyy-MM-dd")
                                when {
                                    // When either date cannot be parsed, no header is inserted
                                    // between the two rows.
                                    afterDate == null || beforeDate == null -> null
                                    // The year change is checked before the month checks, so
                                    // crossing a year always gives a header with the year.
                                    with(DateTimeUtil) { afterDate.yearIsBeforeOf(beforeDate, "yyyy-MM-dd") } -> SeparatorItem(
                                        formatDate(after.transactionItem.date, true)
                                    )
                                    (with(DateTimeUtil) { afterDate.sameMonthOf(beforeDate, "yyyy-MM-dd") } && with(DateTimeUtil) { afterDate.sameYearOf(beforeDate, "yyyy-MM-dd") }) -> null
                                    // When the month changes within a year, the year is shown only
                                    // if the after date is not in the current year.
                                    with(DateTimeUtil) { afterDate.monthIsBeforeOf(beforeDate, "yyyy-MM-dd") } -> if (with(DateTimeUtil) { afterDate.isCurrentYear("yyyy-MM-dd") }) SeparatorItem(
                                        formatDate(after.transactionItem.date, false)
                                    ) else SeparatorItem(formatDate(after.transactionItem.date, true))
                                    else -> null
                                }
                            }
                        }
                    }
                }
                .cachedIn(viewModelScope)
        // postValue may be called from any thread, and it runs only after transactionFlow has been
        // assigned.
        _loadState.postValue(Unit)
    }
    private fun loadFilteredTransactionsByCodes(codes: List<String>?) {
        val filterParam = codes?.joinToString(separator = ",")

        loadTransactionDataWithRequest(
            TransactionHistoryRequest(
                type = filterParam,
                page = 1,
                null
            )
        )
    }
}
