/*
 * Holds an observable description taken from a transaction detail item. It has value-based hashing
 * and a copy that builds fresh observables.
 */
package com.ralsator.android.models.database.transaction_history

import com.ralsator.android.models.server.transaction_history.TransactionDetailItemSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class DealsItemDataDBModel {
    val description: ObservableString = ObservableString()

    override fun equals(other: Any?): Boolean {
        // Compares exact classes, so subclass instances never match.
        if (other == null || other.javaClass != DealsItemDataDBModel::class.java) return false
        other as DealsItemDataDBModel

        return (ObjectUtils.equal(description, other.description))
    }

    override fun hashCode(): Int {
        // Hashes the held string rather than the observable object.
        return Objects.hashCode(description.get())
    }

    companion object {
        fun convert(smModelTransaction: TransactionDetailItemSM): DealsItemDataDBModel {
            val dbModel = DealsItemDataDBModel()
            dbModel.description.set(smModelTransaction.description)
            return dbModel
        }

        /**
         * Builds a new instance with its own ObservableString set to the same value, so setting
         * either one later does not change the other.
         */
        fun copy(dbModel: DealsItemDataDBModel): DealsItemDataDBModel {
            val copy = DealsItemDataDBModel()
            copy.description.set(dbModel.description.get())
            return copy;
        }

    }
}
