/*
 * Holds one savings entry of a transaction as observable amount, label and description fields. The
 * entry is built from a server model by convert or duplicated by copy. Both factories return null
 * for null input, so an owning transaction item can keep its savings slot null.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableDouble

import com.ralsator.android.models.server.transaction_history.SavingsDataSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class SavingsItemDBModel {

    val amount = ObservableDouble()
    val label = ObservableString()
    val description = ObservableString()

    /**
     * Only an object of exactly this class can match, so a subclass instance never equals a base
     * instance. After that check, each field pair is handed to ObjectUtils.equal.
     */
    override fun equals(other: Any?): Boolean {
        var ret = false
        if (other != null && other.javaClass == SavingsItemDBModel::class.java) {
            val savingsItemDBModel: SavingsItemDBModel = other as SavingsItemDBModel
            if (ObjectUtils.equal(amount, savingsItemDBModel.amount) &&
                ObjectUtils.equal(label, savingsItemDBModel.label) &&
                ObjectUtils.equal(description, savingsItemDBModel.description)
            ) ret = true
        }
        return ret
    }

    /**
     * Hashes the unwrapped values, so two models holding the same amount, label and description
     * produce the same hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(amount.get(), label.get(), description.get())
    }

    companion object {

        fun convert(smModel: SavingsDataSM?): SavingsItemDBModel? {
            if (smModel == null) return null
            val item = SavingsItemDBModel().apply {
                amount.set(smModel.amount)
                label.set(smModel.label)
                description.set(smModel.description)
            }
            return item
        }

        fun copy(dbModel: SavingsItemDBModel?): SavingsItemDBModel? {
            if (dbModel == null) return null
            val item = SavingsItemDBModel().apply {
                // Each value is read with get and set on the new instance's own observables, so
                // the copy shares no observable with the source and listeners on one are not told
                // of changes to the other.
                amount.set(dbModel.amount.get())
                label.set(dbModel.label.get())
                description.set(dbModel.description.get())
            }
            return item
        }
    }
}
