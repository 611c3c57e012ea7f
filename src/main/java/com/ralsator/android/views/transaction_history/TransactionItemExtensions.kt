package com.ralsator.android.views.transaction_history

import androidx.annotation.StringRes
import com.ralsator.android.R
import com.ralsator.android.models.database.transaction_history.PointsItemDBModel
import com.ralsator.android.models.database.transaction_history.ReceiptItemDBModel
import com.ralsator.android.models.database.transaction_history.SavingsItemDBModel
import com.ralsator.android.models.database.transaction_history.TransactionDealsItemDBModel
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel
import com.ralsator.android.models.database.transaction_history.TransactionType

/** The points block stands out when the points are not zero. */
fun PointsItemDBModel.isPointsEmphasized(): Boolean = amount.get() != 0

/** The savings block stands out when there is a saving. */
fun SavingsItemDBModel.isSavingsEmphasized(): Boolean = amount.get() != 0.0

/** The deals block stands out when deals were used. */
fun TransactionDealsItemDBModel.isDealsEmphasized(): Boolean = count.get() != 0

/** The deals block's label: singular for one deal, plural otherwise. */
@StringRes
fun TransactionDealsItemDBModel.getDealValueStringId(): Int =
    if (count.get() == 1) R.string.dealsSubtitleSingular else R.string.dealsSubtitlePlural

/** A points transaction. */
fun TransactionItemDBModel.isMainTypePoint(): Boolean =
    TransactionHistoryHelper.getTransactionType(this) == TransactionType.POINTS

/** A receipt line that takes off the line above it: its amount is negative ("-1.50"). */
fun ReceiptItemDBModel.isSpecialSubType(): Boolean = amount.get()?.startsWith("-") ?: false

/** A receipt line that belongs to the line above it: a fee, which has no quantity. */
fun ReceiptItemDBModel.isSpecialBar(): Boolean = quantity.get() == null
