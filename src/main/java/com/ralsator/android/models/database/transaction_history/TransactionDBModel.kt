/*
 * Models one page of transaction history: an id, a count, next and previous markers and an
 * observable list of transaction items. convert maps a server response into this shape, passing
 * each server item through TransactionItemDBModel.convert. copy builds a new page whose items are
 * each duplicated by TransactionItemDBModel.copy. getTransactions hands callers a plain list that
 * is detached from the observable one.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.ralsator.android.models.server.transaction_history.TransactionHistorySM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.ArrayList
import java.util.Objects

class TransactionDBModel {
    val id = ObservableString()
    val count = ObservableField<Int>()
    val next = ObservableField<Int>()
    val previous = ObservableField<Int>()
    /**
     * Because this is an ObservableArrayList, adding or removing items notifies bound views.
     */
    val data: ObservableArrayList<TransactionItemDBModel> = ObservableArrayList()

    override fun equals(other: Any?): Boolean {
        var ret = false
        if (other != null && TransactionDBModel::class.java == other.javaClass) {
            val dbModel: TransactionDBModel = other as TransactionDBModel
            if (ObjectUtils.equal(id, dbModel.id) &&
                ObjectUtils.equal(count, dbModel.count) &&
                ObjectUtils.equal(next, dbModel.next) &&
                ObjectUtils.equal(previous, dbModel.previous) &&
                ObjectUtils.equal(data, dbModel.data)
            ) ret = true
        }
        return ret
    }

    /**
     * Copies the entries into a new ArrayList, so callers can add or remove entries without
     * touching data. The item objects themselves are the same instances.
     */
    fun getTransactions(): List<TransactionItemDBModel> {
        val trans: MutableList<TransactionItemDBModel> = ArrayList()
        for (item in data) {
            trans.add(item)
        }

        return trans
    }

    override fun hashCode(): Int {
        return Objects.hash(id.get(), count.get(), next.get(), previous.get(), data)
    }

    companion object {
        /**
         * Returns null when the server model is null, and otherwise a new page.
         */
        fun convert(smModel: TransactionHistorySM?): TransactionDBModel? {
            if (smModel != null) {
                return TransactionDBModel().apply {
                    this.id.set(smModel.id)
                    this.count.set(smModel.count)
                    this.next.set(smModel.next)
                    this.previous.set(smModel.previous)
                    val transactionItemModel = smModel.data
                    // A null or empty server list leaves data empty instead of failing.
                    if (transactionItemModel != null && transactionItemModel.isNotEmpty()) {
                        // Each server item yields one converted entry, in the same order as the
                        // server list.
                        val convert = transactionItemModel.map {
                            TransactionItemDBModel.convert(it)
                        }
                        this.data.addAll(convert)
                    }
                }
            }
            return null
        }

        /**
         * Unlike the other copy functions in this package, this one takes a non-null model and
         * never returns null.
         */
        fun copy(dbModel: TransactionDBModel): TransactionDBModel {
            return TransactionDBModel().apply {
                this.id.set(dbModel.id.get())
                this.count.set(dbModel.count.get())
                this.next.set(dbModel.next.get())
                this.previous.set(dbModel.previous.get())

                val convert = dbModel.data.map {
                    TransactionItemDBModel.copy(it)
                }
                this.data.addAll(convert)
            }
        }
    }
}
