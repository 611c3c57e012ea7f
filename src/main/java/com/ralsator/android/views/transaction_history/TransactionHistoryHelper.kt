package com.ralsator.android.views.transaction_history

import com.ralsator.android.models.database.transaction_history.PointsType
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

    /** The points kind of the item's own subtype ("earned", "redeemed", "expired"). */
    @JvmStatic
    fun getPointsType(item: TransactionItemDBModel): PointsType = toPointsType(item.subtype.get())

    /** The status of the item's points: the kind of their subtype. */
    @JvmStatic
    fun getTransactionStatus(item: TransactionItemDBModel): PointsType =
        toPointsType(item.points.get()?.subtype?.get())

    /** A points transaction shows no store. */
    @JvmStatic
    fun shouldHideStore(item: TransactionItemDBModel): Boolean =
        getTransactionType(item) == TransactionType.POINTS

    private fun toPointsType(value: String?): PointsType = when (value) {
        "earned" -> PointsType.EARNED
        "redeemed" -> PointsType.REDEEMED
        "expired" -> PointsType.EXPIRED
        else -> PointsType.UNKNOWN
    }
}
