/*
 * Holds a points entry from PointsDataSM as an observable amount, label and subtype. It has
 * null-tolerant convert and copy and value-based hashing.
 */
package com.ralsator.android.models.database.transaction_history

import androidx.databinding.ObservableInt

import com.ralsator.android.models.server.transaction_history.PointsDataSM

import com.ralsator.android.utils.ObjectUtils
import com.pelvitec.eleven.sevenwallet.binding.ObservableString

import java.util.Objects

class PointsItemDBModel {
    /**
     * ObservableInt starts at 0 until convert or copy sets it.
     */
    val amount: ObservableInt = ObservableInt()
    val label: ObservableString = ObservableString()
    val subtype: ObservableString = ObservableString()

    override fun equals(other: Any?): Boolean {
        // Compares exact classes, so subclass instances never match.
        if (other == null || other.javaClass != PointsItemDBModel::class.java) return false
        other as PointsItemDBModel

        return (ObjectUtils.equal(amount, other.amount)
                && ObjectUtils.equal(label, other.label)
                && ObjectUtils.equal(subtype, other.subtype))
    }

    override fun hashCode(): Int {
        return Objects.hash(amount.get(), label.get(), subtype.get())
    }

    companion object {
        fun convert(smModel: PointsDataSM?): PointsItemDBModel? {
            // Null input gives null rather than an empty model.
            if (smModel == null) return null

            val dbModel = PointsItemDBModel()
            dbModel.amount.set(smModel.amount)
            dbModel.label.set(smModel.label)
            // The server's subType feeds subtype.
            dbModel.subtype.set(smModel.subType)
            return dbModel;
        }

        fun copy(dbModel: PointsItemDBModel?): PointsItemDBModel? {
            if (dbModel == null) return null

            val copy = PointsItemDBModel()
            // Field order here does not matter, since each set touches a separate observable on
            // the new instance.
            copy.label.set(dbModel.label.get())
            copy.amount.set(dbModel.amount.get())
            copy.subtype.set(dbModel.subtype.get())
            return copy
        }

    }
}
