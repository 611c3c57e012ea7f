/*
 * Holds the store location of a transaction: id, address, city, state, country and postal code,
 * each an observable string. convert fills it from a server store model, and copy fills it from
 * another instance. Both return null for null input and set the six fields in the same order.
 * equals and hashCode cover the same six fields, so a new field must be added to both factories
 * and both methods together.
 */
package com.ralsator.android.models.database.transaction_history

import com.ralsator.android.models.server.transaction_history.TransactionStoreDataSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class TransactionStoreItemDBModel {
    val id = ObservableString()
    val address = ObservableString()
    val city = ObservableString()
    val state = ObservableString()
    val country = ObservableString()
    val postalCode = ObservableString()

    override fun equals(other: Any?): Boolean {
        var ret = false
        // Requires an exact class match, so a subclass instance never compares equal to this
        // class.
        if (other != null && other.javaClass == TransactionStoreItemDBModel::class.java) {
            val dbModel: TransactionStoreItemDBModel = other as TransactionStoreItemDBModel
            if (ObjectUtils.equal(id, dbModel.id) &&
                ObjectUtils.equal(address, dbModel.address) &&
                ObjectUtils.equal(city, dbModel.city) &&
                ObjectUtils.equal(state, dbModel.state) &&
                ObjectUtils.equal(country, dbModel.country) &&
                ObjectUtils.equal(postalCode, dbModel.postalCode)
            ) ret = true
        }
        return ret
    }

    override fun hashCode(): Int {
        // Hashes the string values, so stores with equal text hash alike no matter which
        // observable instances hold that text.
        return Objects.hash(id.get(), address.get(), city.get(), state.get(), country.get(), postalCode.get())
    }

    companion object {
        fun convert(smModelTransaction: TransactionStoreDataSM?): TransactionStoreItemDBModel? {
            if (smModelTransaction == null) return null
            val dbModelTransactionStore = TransactionStoreItemDBModel().apply {
                id.set(smModelTransaction.id)
                address.set(smModelTransaction.address)
                city.set(smModelTransaction.city)
                state.set(smModelTransaction.state)
                country.set(smModelTransaction.country)
                postalCode.set(smModelTransaction.postalCode)
            }
            return dbModelTransactionStore
        }

        fun copy(dbModelTransaction: TransactionStoreItemDBModel?): TransactionStoreItemDBModel? {
            if (dbModelTransaction == null) return null
            val dbModelTransactionStore = TransactionStoreItemDBModel().apply {
                // The values go into the new instance's own observables, so listeners registered
                // on the source are not carried over to the copy.
                id.set(dbModelTransaction.id.get())
                address.set(dbModelTransaction.address.get())
                city.set(dbModelTransaction.city.get())
                state.set(dbModelTransaction.state.get())
                country.set(dbModelTransaction.country.get())
                postalCode.set(dbModelTransaction.postalCode.get())
            }
            return dbModelTransactionStore
        }
    }
}
