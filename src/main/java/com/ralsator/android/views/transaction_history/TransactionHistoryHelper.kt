package com.ralsator.android.views.transaction_history

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralsator.android.R
import com.ralsator.android.models.database.transaction_history.PointsItemDBModel
import com.ralsator.android.models.database.transaction_history.PointsType
import com.ralsator.android.models.database.transaction_history.SavingsItemDBModel
import com.ralsator.android.models.database.transaction_history.TransactionDealsItemDBModel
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

    /** A fuel purchase. */
    @JvmStatic
    fun isFuelType(item: TransactionItemDBModel): Boolean = getTransactionType(item) == TransactionType.FUEL

    /** Paid in the app: the receipt's entry type is "mobile", in any case. */
    @JvmStatic
    fun isMobileType(item: TransactionItemDBModel): Boolean =
        item.receipts.get()?.entryType?.get()?.equals("mobile", ignoreCase = true) ?: false

    /** The icon of a detail page's points block. */
    @JvmStatic
    @DrawableRes
    fun getIconRes(points: PointsItemDBModel): Int = R.drawable.points_icon

    /** The icon of a detail page's savings block. */
    @JvmStatic
    @DrawableRes
    fun getIconRes(savings: SavingsItemDBModel): Int = R.drawable.savings_icon

    /** The icon of a detail page's deals block. */
    @JvmStatic
    @DrawableRes
    fun getIconRes(deals: TransactionDealsItemDBModel): Int = R.drawable.deal_incircle_icon

    /** The deals block's label: singular for one deal, plural otherwise. */
    @JvmStatic
    @StringRes
    fun getDealsTitleRes(deals: TransactionDealsItemDBModel): Int =
        if (deals.count.get() == 1) R.string.dealsSubtitleSingular else R.string.dealsSubtitlePlural

    private fun toPointsType(value: String?): PointsType = when (value) {
        "earned" -> PointsType.EARNED
        "redeemed" -> PointsType.REDEEMED
        "expired" -> PointsType.EXPIRED
        else -> PointsType.UNKNOWN
    }
}
