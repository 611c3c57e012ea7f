/*
 * Holds the deals attached to a transaction: a count and an observable list of deal entries.
 * convert builds it from a server deal model, mapping each server entry through
 * DealsItemDataDBModel.convert. copy rebuilds it by passing each stored entry through
 * DealsItemDataDBModel.copy. Both return null for null input, which leaves the owning transaction
 * item's deals slot null.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt

import com.ralsator.android.models.server.transaction_history.TransactionDealDataSM

import com.ralsator.android.utils.ObjectUtils

import java.util.Objects

class TransactionDealsItemDBModel {

    /**
     * count is set on its own, separately from items, and nothing here checks it against the list
     * size.
     */
    val count = ObservableInt()
    val items = ObservableArrayList<DealsItemDataDBModel>()

    override fun equals(other: Any?): Boolean {
        var ret = false
        if (other != null && other.javaClass == TransactionDealsItemDBModel::class.java) {
            val dbModel: TransactionDealsItemDBModel = other as TransactionDealsItemDBModel
            if (ObjectUtils.equal(count, dbModel.count) &&
                ObjectUtils.equal(items, dbModel.items)
            ) ret = true
        }
        return ret
    }

    override fun hashCode(): Int {
        // Combines the count value with the list itself, so the list's own hashCode decides the
        // second part.
        return Objects.hash(count.get(), items)
    }

    companion object {
        fun convert(smModelTransaction: TransactionDealDataSM?): TransactionDealsItemDBModel? {
            if (smModelTransaction == null) return null
            val dbModelTransactionDealsItem = TransactionDealsItemDBModel().apply {
                this.count.set(smModelTransaction.count)

                val collect =
                    smModelTransaction.itemTransactions.map { DealsItemDataDBModel.convert(it) }
                this.items.addAll(collect)
            }

            return dbModelTransactionDealsItem
        }

        fun copy(dbModelTransaction: TransactionDealsItemDBModel?): TransactionDealsItemDBModel? {
            if (dbModelTransaction == null) return null
            val dbModelTransactionDealsItem = TransactionDealsItemDBModel().apply {
                this.count.set(dbModelTransaction.count.get())

                val collect =
                    dbModelTransaction.items.map { DealsItemDataDBModel.copy(it) }
                this.items.addAll(collect)
            }

            return dbModelTransactionDealsItem
        }
    }
}
