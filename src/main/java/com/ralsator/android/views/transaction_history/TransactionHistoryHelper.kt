package com.ralsator.android.views.transaction_history

import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.database.transaction_history.TransactionType

/**
 * Reads a transaction history item's kind from the values the server sent.
 */
object TransactionHistoryHelper {

    /**
     * The item's type by its server value ("fuel", "instore", ...); a missing or unknown value
     * gives UNKNOWN.
     */
    @JvmStatic
    fun getTransactionType(item: TransactionItemDBModel): TransactionType {
        val type = item.type.get()
        return TransactionType.values().firstOrNull { it.value == type } ?: TransactionType.UNKNOWN
    }
}
