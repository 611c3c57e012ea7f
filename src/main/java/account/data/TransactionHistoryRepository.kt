/*
 * Exposes transaction history as paged flows backed by TransactionPagingSource.
 * fetchTransactionHistory builds a Pager over the rest client and request. fetchTransactions
 * adapts an older TransactionRequest into that call. It then maps each loaded TransactionItem into
 * a TransactionItemDBModel, so older screens get the same pages in their model type.
 */
package account.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ralsator.android.userframework.model.database.TransactionItem
import com.ralsator.android.userframework.model.server.request.TransactionHistoryRequest
import androidx.paging.map
import com.ralsator.android.controllers.application.AppGraphEntryPoint
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import shared.mobile.app.repositories.TransactionRequest
import restclients.TransactionHistoryRestClient
import datasource.TransactionPagingSource

class TransactionHistoryRepository(private val transactionHistoryRestClient: TransactionHistoryRestClient) :
    TransactionHistoryDataSource {

    /** The older version's screens build it on the app graph's rest client. */
    constructor() : this(EntryPointAccessors.fromApplication(AppInjector.getAppContext(),
        AppGraphEntryPoint::class.java).transactionHistoryRestClient())

    companion object {
        const val PAGE_SIZE = 8
    }

    override fun fetchTransactionHistory(
        transactionHistoryRequest: TransactionHistoryRequest
    ): Flow<PagingData<TransactionItem>> {
        // Pages load five items at a time, and placeholders are off, so the paging data holds only
        // loaded rows. The factory lambda builds a fresh TransactionPagingSource whenever the
        // Pager asks for one, each sharing the same client and request.
        return Pager(
            config = PagingConfig(
                pageSize = 5,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                TransactionPagingSource(
                    transactionHistoryRestClient,
                    transactionHistoryRequest
                )
            }


        ).flow
    }

    /**
     * The older version's query: its filter ids as the type and its country, rows as
     * TransactionItemDBModels.
     */
    fun fetchTransactions(request: TransactionRequest): Flow<PagingData<TransactionItemDBModel>> {
        // An empty filter id is passed as null rather than an empty string.
        val type = request.filterID.ifEmpty { null }
        // The outer map walks the flow and the inner map converts each item of every page, so
        // paging state is kept.
        return fetchTransactionHistory(TransactionHistoryRequest(type, 1, request.country))
            .map { page -> page.map { toDBModel(it) } }
    }

    /**
     * Each field is copied through its holder's set call; id is set only when present, so a null
     * id leaves the model's default.
     */
    private fun toDBModel(item: TransactionItem): TransactionItemDBModel {
        val model = TransactionItemDBModel()
        item.id?.let { model.id.set(it) }
        model.type.set(item.type)
        model.title.set(item.title)
        model.subTitle.set(item.subTitle)
        model.name.set(item.name)
        model.titleColor.set(item.titleColor)
        model.date.set(item.date)
        model.timeStamp.set(item.timeStamp)
        model.subtype.set(item.subtype)
        return model
    }
}
